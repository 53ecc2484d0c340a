package com.top_logic.layout;

/**
 * Stand-in for the platform's display context, handed to commands.
 */
public interface DisplayContext {
}
