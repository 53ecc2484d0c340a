package com.top_logic.layout.scripting.runtime;

import com.top_logic.knowledge.wrap.person.Person;
import com.top_logic.layout.scripting.runtime.action.SimpleActionOp;
import com.top_logic.mig.html.layout.MainLayout;

/**
 * Stand-in for the platform's session: a logged-in person and the main layout shown to it.
 */
public class ApplicationSession implements ActionContext {

	private final Person person;

	private MainLayout mainLayout;

	public ApplicationSession(Person person, MainLayout mainLayout) {
		this.person = person;
		this.mainLayout = mainLayout;
	}

	@Override
	public MainLayout getMainLayout() {
		return mainLayout;
	}

	/**
	 * Checked exceptions come back wrapped in RuntimeException; runtime exceptions pass through
	 * unchanged.
	 */
	public void process(SimpleActionOp action) {
		try {
			action.performTest(this);
		} catch (RuntimeException ex) {
			throw ex;
		} catch (Exception ex) {
			throw new RuntimeException(ex);
		}
	}

	public void invalidate() {
		mainLayout = null;
	}

	public void tearDown() {
		invalidate();
	}

}
