package com.top_logic.basic.config;

/**
 * Stand-in for the platform's configuration of an implementation class.
 */
public interface ImplementationConfig {

	Class<?> getImplementationClass();

	void setImplementationClass(Class<?> implementationClass);

}
