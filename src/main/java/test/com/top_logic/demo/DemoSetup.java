package test.com.top_logic.demo;

import com.top_logic.basic.core.workspace.ModuleLayoutConstants;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import test.com.top_logic.layout.scripting.ApplicationTestSetup;

/**
 * Setup of tests that run in the demo application.
 */
public class DemoSetup {

	/**
	 * The test class's suite in the demo application, with the demo's main layout.
	 */
	public static Test createDemoSetup(Class<? extends TestCase> testClass) {
		return new ApplicationTestSetup(new TestSuite(testClass),
			ModuleLayoutConstants.WEBAPP_DIR + "/WEB-INF/layouts/DemoLayout.xml");
	}

}
