/*
 * Runs each demo workflow definition end to end and checks the order of activities it passes
 * through. Every test first builds a TestCourse that lists the expected activity names. It then
 * fills an EWETestHelper.TestDataContainer with the definition file, version, id, process name and
 * activity values, and calls initContext after the last setter. EWETestHelper.createWorkflow
 * builds the process from that container, and execTestWFCourse drives the process against the
 * course using the same container. main routes logging to stdout before it runs the suite.
 */
package test.com.top_logic.demo.ewe;

import com.top_logic.basic.Logger;
import com.top_logic.basic.core.workspace.ModuleLayoutConstants;
import com.top_logic.extensions.ewe.model.WorkflowProcess;

import junit.framework.Test;
import junit.textui.TestRunner;

import test.com.top_logic.extensions.ewe.AbstractEWETest;
import test.com.top_logic.extensions.ewe.EWETestHelper;
import test.com.top_logic.extensions.ewe.testUtils.TestCourse;

/**
 * Tests for the demo workflows.
 */
public class TestDemoWorkflow extends AbstractEWETest {

    /**
     * Creates a {@link TestDemoWorkflow}.
     */
    public TestDemoWorkflow(String aName) {
        super(aName);
    }

    /**
     * Test One Step Demo Workflow.
     */
    public void testOneStepDemoWorkflow() throws Exception {
		// The one-step definition is expected to go from start to the single StepOneTask and then
		// to the end.
		TestCourse theCourse = new TestCourse(new Object[] {
			"StartActivity", "StepOneTask", "EndActivity"});

		// The "__ANY_ACTIVITY__" entry binds "root" under "__ASSIGNEE_KEY__" with
		// EWETestHelper.ANY_COUNT as its count, and every test here sets that same entry.
		EWETestHelper.TestDataContainer theTDC = new EWETestHelper.TestDataContainer().setWorkflowDefinitionFileName(
				ModuleLayoutConstants.WEBAPP_DIR + "/WEB-INF/data/workflow/one_step_demo_workflow.tlw")
				.setWorkflowVersion("0.1")
				.setWorkflowId("one_step_demo")
				.setProcessName("one_step_demo")
				.setActivityValue("__ANY_ACTIVITY__",
					EWETestHelper.ANY_COUNT, "__ASSIGNEE_KEY__", "root")
				.initContext();
		WorkflowProcess theProcess = EWETestHelper.createWorkflow(theTDC);

		execTestWFCourse(theProcess, theTDC, theCourse);
    }

    /**
     * Test Three Step Demo Workflow.
     */
    public void testThreeStepDemoWorkflow() throws Exception {
		// StepOneTask appears twice: the first pass is expected to lead to StepTwoTaskB and the
		// second to StepTwoTaskA.
		TestCourse theCourse = new TestCourse(new Object[] {
			"StartActivity", "StepOneTask", "StepTwoTaskB", "StepOneTask", "StepTwoTaskA", "EndActivity"});

		EWETestHelper.TestDataContainer theTDC = new EWETestHelper.TestDataContainer().setWorkflowDefinitionFileName(
				ModuleLayoutConstants.WEBAPP_DIR + "/WEB-INF/data/workflow/three_step_demo_workflow.tlw")
				.setWorkflowVersion("0.1")
				.setWorkflowId("three_step_demo")
				.setProcessName("three_step_demo")
				.setActivityValue("__ANY_ACTIVITY__",
					EWETestHelper.ANY_COUNT, "__ASSIGNEE_KEY__", "root")
				.setActivityValue("StepOneTask",
					1,         "ok",                true)
				.initContext();
		WorkflowProcess theProcess = EWETestHelper.createWorkflow(theTDC);

		execTestWFCourse(theProcess, theTDC, theCourse);
    }

    /**
     * Test Exception Demo Workflow, completing normally.
     */
    public void testExceptionDemo1Workflow() throws Exception {
		// For normal completion, ChooseTask leads to ResultTask and then to EndActivity.
		TestCourse theCourse = new TestCourse(new Object[] {
			"StartActivity", "ChooseTask", "ResultTask", "EndActivity"});

		EWETestHelper.TestDataContainer theTDC = new EWETestHelper.TestDataContainer().setWorkflowDefinitionFileName(
				ModuleLayoutConstants.WEBAPP_DIR + "/WEB-INF/data/workflow/exception_demo_workflow.tlw")
				.setWorkflowVersion("0.1")
				.setWorkflowId("exception_demo")
				.setProcessName("exception_demo1")
				.setActivityValue("__ANY_ACTIVITY__",
					EWETestHelper.ANY_COUNT, "__ASSIGNEE_KEY__", "root")
				.setActivityValue("ChooseTask",
					EWETestHelper.ANY_COUNT, "return", "completed")
				.initContext();
		WorkflowProcess theProcess = EWETestHelper.createWorkflow(theTDC);

		execTestWFCourse(theProcess, theTDC, theCourse);
    }

    /**
     * Test Exception Demo Workflow, ending in the error task.
     */
    public void xtestExceptionDemo2Workflow() throws Exception {
		// This course stops at ErrorTask and never reaches EndActivity.
		TestCourse theCourse = new TestCourse(new Object[] {
			"StartActivity", "ChooseTask", "ErrorTask"});

		EWETestHelper.TestDataContainer theTDC = new EWETestHelper.TestDataContainer().setWorkflowDefinitionFileName(
				ModuleLayoutConstants.WEBAPP_DIR + "/WEB-INF/data/workflow/exception_demo_workflow.tlw")
				.setWorkflowVersion("0.1")
				.setWorkflowId("exception_demo")
				.setProcessName("exception_demo1")
				.setActivityValue("__ANY_ACTIVITY__",
					EWETestHelper.ANY_COUNT, "__ASSIGNEE_KEY__", "root")
				.setActivityValue("ChooseTask",
					EWETestHelper.ANY_COUNT, "return", "fatal")
				.initContext();
		WorkflowProcess theProcess = EWETestHelper.createWorkflow(theTDC);

		execTestWFCourse(theProcess, theTDC, theCourse);
    }

    /**
     * Test Split/Join Demo Workflow.
     */
    public void testSplitJoinDemoWorkflow() throws Exception {
		// The nested array after TaskA holds two branches with one step each, TaskB and TaskC, and
		// TaskD and EndActivity follow the branch group.
		TestCourse theCourse = new TestCourse(new Object[] {
			"StartActivity", "TaskA", 
			new Object []{
				new Object[] {"TaskB"},
				new Object[] {"TaskC"}
			},
			"TaskD", "EndActivity"});

		EWETestHelper.TestDataContainer theTDC = new EWETestHelper.TestDataContainer().setWorkflowDefinitionFileName(
				ModuleLayoutConstants.WEBAPP_DIR + "/WEB-INF/data/workflow/split_join_demo_workflow.tlw")
				.setWorkflowVersion("0.1")
				.setWorkflowId("split_join_demo")
				.setProcessName("split_join_demo")
				.setActivityValue("__ANY_ACTIVITY__",
					EWETestHelper.ANY_COUNT, "__ASSIGNEE_KEY__", "root")
				.initContext();
		WorkflowProcess theProcess = EWETestHelper.createWorkflow(theTDC);

		execTestWFCourse(theProcess, theTDC, theCourse);
	}

    /**
     * Die Test-Suite.
     */
    public static Test suite () {
        return abstractEWETestSuite(TestDemoWorkflow.class);
    }

    /**
     * Main-Programm.
     */
    public static void main (String[] args) {
		Logger.configureStdout();
        TestRunner.run(suite());
    }
    
}
