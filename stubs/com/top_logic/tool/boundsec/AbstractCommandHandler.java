package com.top_logic.tool.boundsec;

import com.top_logic.basic.config.InstantiationContext;

/**
 * Stand-in for the platform's base class of configured command handlers.
 */
public abstract class AbstractCommandHandler implements CommandHandler {

	public AbstractCommandHandler(InstantiationContext context, Config config) {
	}

}
