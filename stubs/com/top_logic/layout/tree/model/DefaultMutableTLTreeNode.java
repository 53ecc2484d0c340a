package com.top_logic.layout.tree.model;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform's tree node: a business object with a parent and children.
 */
public class DefaultMutableTLTreeNode {

	private final Object businessObject;

	private DefaultMutableTLTreeNode parent;

	private final List<DefaultMutableTLTreeNode> children = new ArrayList<>();

	public DefaultMutableTLTreeNode(Object businessObject) {
		this.businessObject = businessObject;
	}

	public Object getBusinessObject() {
		return businessObject;
	}

	public DefaultMutableTLTreeNode getParent() {
		return parent;
	}

	public List<DefaultMutableTLTreeNode> getChildren() {
		// Returns the live child list, so a change made through it leaves the children's parent
		// links as they were.
		return children;
	}

	public int getIndex(DefaultMutableTLTreeNode child) {
		return children.indexOf(child);
	}

	public DefaultMutableTLTreeNode createChild(Object childObject) {
		DefaultMutableTLTreeNode child = new DefaultMutableTLTreeNode(childObject);
		child.parent = this;
		children.add(child);
		return child;
	}

	public void removeChild(int index) {
		children.remove(index).parent = null;
	}

}
