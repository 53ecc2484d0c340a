package test.com.top_logic.extensions.ewe;

import com.top_logic.extensions.ewe.model.WorkflowProcess;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import junit.framework.TestCase;

/**
 * Stand-in for the platform's helper of workflow tests.
 */
public class EWETestHelper {

	public static final int ANY_COUNT = -1;

	private static final String ANY_ACTIVITY = "__ANY_ACTIVITY__";

	public static WorkflowProcess createWorkflow(TestDataContainer data) {
		return new WorkflowProcess(data.processName, data.definition);
	}

	/**
	 * A workflow definition to test and the values that its activities set.
	 */
	public static class TestDataContainer {

		private String fileName;

		private String version;

		private String id;

		private String processName;

		private List<String> definition;

		private final List<Object[]> values = new ArrayList<>();

		public TestDataContainer setWorkflowDefinitionFileName(String name) {
			fileName = name;
			return this;
		}

		public TestDataContainer setWorkflowVersion(String workflowVersion) {
			version = workflowVersion;
			return this;
		}

		public TestDataContainer setWorkflowId(String workflowId) {
			id = workflowId;
			return this;
		}

		public TestDataContainer setProcessName(String name) {
			processName = name;
			return this;
		}

		/**
		 * Sets the key to the value on the pass through the activity after count earlier ones.
		 */
		public TestDataContainer setActivityValue(String activity, int count, String key, Object value) {
			values.add(new Object[] { activity, count, key, value });
			return this;
		}

		public TestDataContainer initContext() throws IOException {
			definition = Files.readAllLines(Paths.get(fileName));
			TestCase.assertEquals("workflow " + id + " " + version, definition.get(0));
			return this;
		}

		/**
		 * The values to set on the given pass (0 = first) through the activity.
		 */
		public Map<String, Object> getValues(String activity, int pass) {
			Map<String, Object> result = new HashMap<>();
			for (Object[] value : values) {
				int count = (Integer) value[1];
				if ((value[0].equals(activity) || value[0].equals(ANY_ACTIVITY)) && (count == ANY_COUNT || count == pass)) {
					result.put((String) value[2], value[3]);
				}
			}
			return result;
		}

	}

}
