package com.top_logic.basic.core.workspace;

/**
 * Stand-in for the platform's module layout: where the web application lies, seen from the project root.
 */
public interface ModuleLayoutConstants {

	String WEBAPP_DIR = "src/main/webapp";

}
