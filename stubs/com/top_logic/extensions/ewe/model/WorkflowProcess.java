package com.top_logic.extensions.ewe.model;

import java.util.ArrayDeque;
import java.util.ArrayList;
import java.util.Deque;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.function.BiFunction;

/**
 * Stand-in for the platform's workflow engine: a process of a definition in the demo's line format.
 */
public class WorkflowProcess {

	/**
	 * This stub stops a run after this many activities, so a looping definition gives a cut-off
	 * course instead of running forever.
	 */
	private static final int MAX_STEPS = 1000;

	private final String name;

	private final List<String[]> transitions = new ArrayList<>();

	private final Set<String> joins = new HashSet<>();

	public WorkflowProcess(String name, List<String> definition) {
		this.name = name;
		// The first line is skipped without a check; each other line is split on single spaces,
		// with no check of its format.
		for (String line : definition.subList(1, definition.size())) {
			String[] words = line.split(" ");
			if (words[0].equals("join")) {
				joins.add(words[1]);
			} else {
				transitions.add(words);
			}
		}
	}

	/**
	 * Runs the process from StartActivity, depth first, and returns the activities passed.
	 */
	public List<String> run(BiFunction<String, Integer, Map<String, Object>> values) {
		List<String> course = new ArrayList<>();
		Map<String, Object> variables = new HashMap<>();
		Map<String, Integer> passes = new HashMap<>();
		Map<String, Integer> arrived = new HashMap<>();
		Deque<String> next = new ArrayDeque<>();
		next.push("StartActivity");
		while (!next.isEmpty() && course.size() < MAX_STEPS) {
			String activity = next.pop();
			if (joins.contains(activity) && arrived.merge(activity, 1, Integer::sum) < incoming(activity)) {
				continue;
			}
			arrived.remove(activity);
			course.add(activity);
			variables.putAll(values.apply(activity, passes.merge(activity, 1, Integer::sum) - 1));
			List<String> targets = targets(activity, variables, true);
			if (targets.isEmpty()) {
				targets = targets(activity, variables, false);
			}
			for (int i = targets.size() - 1; i >= 0; i--) {
				next.push(targets.get(i));
			}
		}
		return course;
	}

	private long incoming(String activity) {
		return transitions.stream().filter(transition -> transition[1].equals(activity)).count();
	}

	/**
	 * The targets of the activity's conditional transitions that match, or of its unconditional ones.
	 */
	private List<String> targets(String activity, Map<String, Object> variables, boolean conditional) {
		List<String> result = new ArrayList<>();
		for (String[] transition : transitions) {
			if (transition[0].equals(activity) && (transition.length == 3) == conditional
				&& (!conditional || transition[2].equals(condition(transition[2], variables)))) {
				result.add(transition[1]);
			}
		}
		return result;
	}

	private static String condition(String condition, Map<String, Object> variables) {
		String key = condition.substring(0, condition.indexOf('='));
		return key + "=" + variables.get(key);
	}

}
