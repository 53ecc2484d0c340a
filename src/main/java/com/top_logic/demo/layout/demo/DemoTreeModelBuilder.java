package com.top_logic.demo.layout.demo;

import com.top_logic.layout.tree.model.DefaultMutableTLTreeNode;
import com.top_logic.mig.html.ModelBuilder;
import com.top_logic.mig.html.layout.LayoutComponent;

/**
 * {@link ModelBuilder} of the one demo tree that all demo trees share.
 */
public class DemoTreeModelBuilder implements ModelBuilder {

	private static DefaultMutableTLTreeNode root;

	/**
	 * Drops the demo tree; the next {@link #getModel(Object, LayoutComponent)} builds a new one.
	 */
	public static void resetModel() {
		root = null;
	}

	/**
	 * The root of the demo tree: three levels of three nodes, "Node 1" to "Node 3.3.3".
	 */
	@Override
	public Object getModel(Object businessModel, LayoutComponent component) {
		if (root == null) {
			root = new DefaultMutableTLTreeNode("Root");
			addChildren(root, "Node ", 3);
		}
		return root;
	}

	private static void addChildren(DefaultMutableTLTreeNode parent, String prefix, int levels) {
		for (int i = 1; i <= 3; i++) {
			DefaultMutableTLTreeNode child = parent.createChild(prefix + i);
			if (levels > 1) {
				addChildren(child, prefix + i + ".", levels - 1);
			}
		}
	}

}
