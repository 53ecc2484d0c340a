package com.top_logic.layout.tree.model;

/**
 * Stand-in for the platform's tree model.
 */
public interface TLTreeModel {

	DefaultMutableTLTreeNode getRoot();

}
