package com.top_logic.basic.config;

/**
 * Stand-in for the platform's instantiation context, handed to configured implementations.
 */
public interface InstantiationContext {
}
