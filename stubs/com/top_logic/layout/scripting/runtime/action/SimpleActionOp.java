package com.top_logic.layout.scripting.runtime.action;

import com.top_logic.layout.scripting.runtime.ActionContext;

/**
 * Stand-in for the platform's scripted action: a step that a session runs.
 */
public interface SimpleActionOp {

	void performTest(ActionContext context) throws Exception;

}
