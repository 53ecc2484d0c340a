package com.top_logic.layout.scripting.runtime;

import com.top_logic.mig.html.layout.MainLayout;

/**
 * Stand-in for the platform's action context: what a scripted action works on.
 */
public interface ActionContext {

	MainLayout getMainLayout();

}
