package com.top_logic.mig.html;

/**
 * Stand-in for the platform's resource provider, which labels objects.
 */
public interface ResourceProvider {

	String getLabel(Object object);

}
