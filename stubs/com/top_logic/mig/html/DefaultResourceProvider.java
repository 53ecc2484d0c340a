package com.top_logic.mig.html;

/**
 * Stand-in for the platform's default resource provider: an object's label is its string.
 */
public class DefaultResourceProvider implements ResourceProvider {

	public static final DefaultResourceProvider INSTANCE = new DefaultResourceProvider();

	@Override
	public String getLabel(Object object) {
		return String.valueOf(object);
	}

}
