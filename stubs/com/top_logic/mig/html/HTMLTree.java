package com.top_logic.mig.html;

import com.top_logic.layout.tree.model.DefaultMutableTLTreeNode;
import com.top_logic.layout.tree.model.TLTreeModel;
import com.top_logic.layout.tree.model.TreeModelCompatibility;
import com.top_logic.mig.html.layout.LayoutComponent;

import org.w3c.dom.Element;

/**
 * Stand-in for the platform's tree component: the tree of its "modelBuilder" and one selected node.
 */
public class HTMLTree extends LayoutComponent {

	private final ModelBuilder builder;

	private Object selected;

	public HTMLTree(Element element) throws ReflectiveOperationException {
		super(element);
		builder = (ModelBuilder) Class.forName(element.getAttribute("modelBuilder")).getConstructor().newInstance();
		buildModel();
	}

	private void buildModel() {
		setModel(TreeModelCompatibility.asTreeModel(builder.getModel(null, this)));
	}

	public Object getSelected() {
		return selected;
	}

	public void setSelected(Object node) {
		selected = node;
	}

	/**
	 * Sets the model and drops a selection that it does not hold.
	 */
	@Override
	public void setModel(Object model) {
		super.setModel(model);
		if (!below(selected, root())) {
			selected = null;
		}
	}

	@Override
	protected void handleModelEvent(Object changedModel, boolean deleted) {
		if (deleted && below(selected, changedModel)) {
			selected = null;
		}
	}

	/**
	 * Rebuilds the model and takes the selection of the selectable master, which must lie in it.
	 */
	@Override
	protected void onShow() {
		buildModel();
		HTMLTree master = (HTMLTree) getSelectableMaster();
		if (master != null) {
			selected = master.getSelected();
			if (selected != null && !below(selected, root())) {
				throw new AssertionError("Selection of " + master.getName() + " is not in the model of " + getName());
			}
		}
	}

	private Object root() {
		return ((TLTreeModel) getModel()).getRoot();
	}

	private static boolean below(Object node, Object top) {
		for (DefaultMutableTLTreeNode ancestor = (DefaultMutableTLTreeNode) node; ancestor != null;
				ancestor = ancestor.getParent()) {
			if (ancestor == top) {
				return true;
			}
		}
		return false;
	}

}
