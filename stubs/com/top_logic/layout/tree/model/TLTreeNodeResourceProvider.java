package com.top_logic.layout.tree.model;

import com.top_logic.basic.config.ImplementationConfig;
import com.top_logic.basic.config.InstantiationContext;
import com.top_logic.mig.html.ResourceProvider;

/**
 * Stand-in for the platform's labels of tree nodes: the label of the node's business object.
 */
public class TLTreeNodeResourceProvider implements ResourceProvider {

	/**
	 * Configuration of a {@link TLTreeNodeResourceProvider}.
	 */
	public interface Config extends ImplementationConfig {

		ResourceProvider getTargetResourceProvider();

		void setTargetResourceProvider(ResourceProvider provider);

	}

	private final ResourceProvider target;

	public TLTreeNodeResourceProvider(InstantiationContext context, Config config) {
		target = config.getTargetResourceProvider();
	}

	@Override
	public String getLabel(Object node) {
		return target.getLabel(((DefaultMutableTLTreeNode) node).getBusinessObject());
	}

}
