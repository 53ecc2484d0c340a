package com.top_logic.basic;

import java.util.logging.Handler;
import java.util.logging.LogRecord;
import java.util.logging.SimpleFormatter;
import java.util.logging.StreamHandler;

/**
 * Stand-in for the platform's logger: sends java.util.logging output to the console.
 */
public class Logger {

	public static void configureStdout() {
		java.util.logging.Logger root = java.util.logging.Logger.getLogger("");
		for (Handler handler : root.getHandlers()) {
			root.removeHandler(handler);
		}
		// Removes every root handler and adds one that flushes standard output after each
		// published record.
		root.addHandler(new StreamHandler(System.out, new SimpleFormatter()) {
			@Override
			public synchronized void publish(LogRecord record) {
				super.publish(record);
				flush();
			}
		});
	}

}
