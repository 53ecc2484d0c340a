/*
 * Removes the node currently selected in an HTMLTree from its parent, then announces the removal
 * as a model-deleted event fired by the same component.
 */
package test.com.top_logic.demo.mig.html;

import com.top_logic.basic.config.InstantiationContext;
import com.top_logic.layout.DisplayContext;
import com.top_logic.layout.tree.model.DefaultMutableTLTreeNode;
import com.top_logic.mig.html.HTMLTree;
import com.top_logic.mig.html.layout.LayoutComponent;
import com.top_logic.tool.boundsec.AbstractCommandHandler;
import com.top_logic.tool.boundsec.CommandHandler;
import com.top_logic.tool.boundsec.HandlerResult;

import java.util.Map;

/**
 * {@link CommandHandler} that deletes the selected node in the tree.
 */
public class DeleteSelectedCommand extends AbstractCommandHandler {

	public DeleteSelectedCommand(InstantiationContext context, CommandHandler.Config config) {
		super(context, config);
	}

	/**
	 * {@link HandlerResult#DEFAULT_RESULT}.
	 */
	@Override
	public HandlerResult handleCommand(DisplayContext aContext, LayoutComponent aComponent, Object model,
			Map<String, Object> someArguments) {
		// Both casts require an HTMLTree whose selection is a DefaultMutableTLTreeNode; any other
		// type throws ClassCastException.
		DefaultMutableTLTreeNode selectedNode =
			(DefaultMutableTLTreeNode) ((HTMLTree) aComponent).getSelected();
		DefaultMutableTLTreeNode parent = selectedNode.getParent();
		// A selected root has no parent; with assertions disabled, the next line then throws a
		// NullPointerException.
		assert parent != null : "no parent. Maybe root is selected?";
		parent.removeChild(parent.getIndex(selectedNode));
		// The event is fired only after the node is detached, and it carries the removed node as
		// the deleted model.
		aComponent.fireModelDeletedEvent(selectedNode, aComponent);
		return HandlerResult.DEFAULT_RESULT;
	}

}
