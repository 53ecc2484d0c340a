package test.com.top_logic.extensions.ewe;

import com.top_logic.extensions.ewe.model.WorkflowProcess;

import junit.framework.Test;
import junit.framework.TestCase;
import junit.framework.TestSuite;

import test.com.top_logic.extensions.ewe.testUtils.TestCourse;

/**
 * Stand-in for the platform's base test of workflows.
 */
public abstract class AbstractEWETest extends TestCase {

	public AbstractEWETest(String name) {
		super(name);
	}

	public static Test abstractEWETestSuite(Class<? extends TestCase> testClass) {
		return new TestSuite(testClass);
	}

	protected void execTestWFCourse(WorkflowProcess process, EWETestHelper.TestDataContainer data, TestCourse course) {
		// Compares the flattened expected activities with the run's course, in order.
		assertEquals(course.getActivities(), process.run(data::getValues));
	}

}
