package com.top_logic.knowledge.wrap.person;

/**
 * Stand-in for the platform's person, an account that logs in.
 */
public class Person {

	private final String name;

	public Person(String name) {
		this.name = name;
	}

}
