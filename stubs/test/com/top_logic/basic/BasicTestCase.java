package test.com.top_logic.basic;

import junit.framework.AssertionFailedError;
import junit.framework.TestCase;

/**
 * Stand-in for the platform's base test case.
 */
public abstract class BasicTestCase extends TestCase {

	/**
	 * When set, each test prints the time it took.
	 */
	public static boolean SHOW_TIME;

	@Override
	protected void runTest() throws Throwable {
		long start = System.currentTimeMillis();
		super.runTest();
		if (SHOW_TIME) {
			System.out.println(getName() + ": " + (System.currentTimeMillis() - start) + " ms");
		}
	}

	public static void fail(String message, Throwable cause) {
		AssertionFailedError error = new AssertionFailedError(message);
		error.initCause(cause);
		throw error;
	}

}
