/*
 * Holds one day in milliseconds, 86,400,000, computed through TimeUnit.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class DurationConstants {
    public static final long DAY_IN_MILLIS = TimeUnit.DAYS.toMillis(1);
}
