package com.top_logic.knowledge.wrap.person;

/**
 * Stand-in for the platform's person manager, which knows the person "root".
 */
public class PersonManager {

	private static final PersonManager MANAGER = new PersonManager();

	private final Person root = new Person("root");

	public static PersonManager getManager() {
		return MANAGER;
	}

	public Person getRoot() {
		return root;
	}

}
