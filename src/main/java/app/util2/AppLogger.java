/*
 * Forwards info messages to a java.util.logging Logger named after this class.
 */
package app.util2;

import java.util.logging.Logger;

public class AppLogger {
	private static Logger logger = Logger.getLogger(AppLogger.class.getName());

	public static void info(String message) {
		if (logger != null) {
			logger.info(message);
		}
	}
}
