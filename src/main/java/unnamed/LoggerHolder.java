/*
 * Holds a constant of 0 and fetches a Logger named after this class when the class loads.
 */
package unnamed;

import java.util.logging.Logger;

public final class LoggerHolder {
	public static final int DEFAULT_VALUE;

	static {
		DEFAULT_VALUE = 0;
		Logger.getLogger(LoggerHolder.class.getName());
	}
}
