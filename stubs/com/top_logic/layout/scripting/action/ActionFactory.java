package com.top_logic.layout.scripting.action;

import com.top_logic.basic.config.ImplementationConfig;
import com.top_logic.basic.config.TypedConfiguration;
import com.top_logic.layout.scripting.runtime.ActionContext;
import com.top_logic.layout.scripting.runtime.action.SimpleActionOp;
import com.top_logic.layout.tree.model.DefaultMutableTLTreeNode;
import com.top_logic.layout.tree.model.TLTreeModel;
import com.top_logic.mig.html.HTMLTree;
import com.top_logic.mig.html.ResourceProvider;
import com.top_logic.mig.html.layout.LayoutComponent;

import java.util.HashMap;
import java.util.Map;

import junit.framework.TestCase;

/**
 * Stand-in for the platform's factory of scripted actions.
 */
public class ActionFactory {

	public static SimpleActionOp simpleAction(Class<? extends SimpleActionOp> type) {
		// Each time the action runs, a new instance is made through the type's no-argument
		// constructor.
		return context -> type.getConstructor().newInstance().performTest(context);
	}

	public static SimpleActionOp selectObject(String tree, String label, ImplementationConfig labels) {
		return context -> {
			HTMLTree component = tree(context, tree);
			DefaultMutableTLTreeNode node = find(((TLTreeModel) component.getModel()).getRoot(), label,
				TypedConfiguration.createImplementation(labels));
			TestCase.assertNotNull("No node '" + label + "' in " + tree, node);
			component.setSelected(node);
		};
	}

	public static SimpleActionOp tabSwitch(String component, int index) {
		return context -> context.getMainLayout().getComponentByName(component).switchTab(index);
	}

	public static SimpleActionOp checkSelection(String tree, String label, ImplementationConfig labels) {
		return context -> TestCase.assertEquals(label,
			TypedConfiguration.<ResourceProvider> createImplementation(labels).getLabel(tree(context, tree).getSelected()));
	}

	public static SimpleActionOp commandAction(String component, String command, Map<String, ?> arguments) {
		return context -> {
			LayoutComponent target = context.getMainLayout().getComponentByName(component);
			// In this stub, no display context is passed, the arguments go in as a copy, and the
			// handler's result is ignored.
			target.getCommand(command).handleCommand(null, target, target.getModel(), new HashMap<>(arguments));
		};
	}

	private static HTMLTree tree(ActionContext context, String name) {
		return (HTMLTree) context.getMainLayout().getComponentByName(name);
	}

	private static DefaultMutableTLTreeNode find(DefaultMutableTLTreeNode node, String label, ResourceProvider labels) {
		if (label.equals(labels.getLabel(node))) {
			return node;
		}
		for (DefaultMutableTLTreeNode child : node.getChildren()) {
			DefaultMutableTLTreeNode found = find(child, label, labels);
			if (found != null) {
				return found;
			}
		}
		return null;
	}

}
