package com.top_logic.tool.boundsec;

import com.top_logic.basic.config.ImplementationConfig;
import com.top_logic.layout.DisplayContext;
import com.top_logic.mig.html.layout.LayoutComponent;

import java.util.Map;

/**
 * Stand-in for the platform's command handler: a command of a component.
 */
public interface CommandHandler {

	/**
	 * Configuration of a {@link CommandHandler}.
	 */
	interface Config extends ImplementationConfig {
	}

	HandlerResult handleCommand(DisplayContext context, LayoutComponent component, Object model,
			Map<String, Object> arguments);

}
