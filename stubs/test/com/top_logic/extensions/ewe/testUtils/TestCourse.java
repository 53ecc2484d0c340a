package test.com.top_logic.extensions.ewe.testUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * Stand-in for the platform's expected course of a workflow: activity names, branches flattened.
 */
public class TestCourse {

	private final List<Object> activities = new ArrayList<>();

	public TestCourse(Object[] course) {
		add(course);
	}

	private void add(Object[] course) {
		for (Object entry : course) {
			if (entry instanceof Object[]) {
				add((Object[]) entry);
			} else {
				activities.add(entry);
			}
		}
	}

	public List<Object> getActivities() {
		return activities;
	}

}
