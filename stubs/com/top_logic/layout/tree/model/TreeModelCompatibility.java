package com.top_logic.layout.tree.model;

/**
 * Stand-in for the platform's adapter of tree models.
 */
public class TreeModelCompatibility {

	/**
	 * The model itself when it is a {@link TLTreeModel}, else a model whose root is the given node.
	 */
	public static TLTreeModel asTreeModel(Object model) {
		return model instanceof TLTreeModel ? (TLTreeModel) model : () -> (DefaultMutableTLTreeNode) model;
	}

}
