/*
 * Holds a shared duration of three minutes in milliseconds, which is 180000.
 */
package unnamed;

import java.util.concurrent.TimeUnit;

public final class Timeouts {
    public static final long threeMinutesInMillis = TimeUnit.MINUTES.toMillis(3);
}
