package com.top_logic.mig.html;

import com.top_logic.mig.html.layout.LayoutComponent;

/**
 * Stand-in for the platform's model builder, which gives a component its model.
 */
public interface ModelBuilder {

	Object getModel(Object businessModel, LayoutComponent component);

}
