package com.top_logic.tool.boundsec;

/**
 * Stand-in for the platform's result of a command.
 */
public class HandlerResult {

	public static final HandlerResult DEFAULT_RESULT = new HandlerResult();

}
