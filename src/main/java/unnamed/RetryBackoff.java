/*
 * Tracks failed server responses and decides when the next retry may run: onResponse counts
 * failures and sets nextAttemptTime from nextDelay, isRetryAllowed compares that time with now,
 * and reset clears the count. Every method is synchronized on the instance.
 */
package unnamed;

import java.util.concurrent.TimeUnit;
import java.util.regex.Pattern;

public final class RetryBackoff {
    public static final long ONE_DAY_MILLIS = TimeUnit.HOURS.toMillis(24);
    public static final long THIRTY_MINUTES_MILLIS = TimeUnit.MINUTES.toMillis(30);
    public long nextAttemptTime;
    public final InstallationUtils config;
    public int failureCount;

    /**
     * Creates the shared ClockSource and InstallationUtils singletons on first use and keeps the
     * latter as config.
     */
    public RetryBackoff() {
        if (ClockSource.instance == null) {
            Pattern pattern = InstallationUtils.PATTERN;
            ClockSource.instance = new ClockSource(6);
        }
        ClockSource clock = ClockSource.instance;
        if (InstallationUtils.instance == null) {
            InstallationUtils.instance = new InstallationUtils(clock);
        }
        this.config = InstallationUtils.instance;
    }

    public final synchronized void reset() {
        this.failureCount = 0;
    }

    public final synchronized void onResponse(int responseCode) {
        // Success codes and 401 or 404 clear the failure count instead of backing off.
        if ((responseCode >= 200 && responseCode < 300) || responseCode == 401 || responseCode == 404) {
            reset();
            return;
        }
        this.failureCount++;
        // nextDelay runs after the increment, so the first failure already uses a failureCount of
        // 1.
        long nextDelay = nextDelay(responseCode);
        this.config.clock.getClass();
        this.nextAttemptTime = System.currentTimeMillis() + nextDelay;
    }

    public final synchronized boolean isRetryAllowed() {
        boolean z;
        // With no recorded failures a retry is always allowed; otherwise only once the clock is
        // strictly past nextAttemptTime.
        if (this.failureCount != 0) {
            this.config.clock.getClass();
            if (System.currentTimeMillis() <= this.nextAttemptTime) {
                z = false;
                return z;
            }
        }
        z = true;
        return z;
    }

    public final synchronized long nextDelay(int responseCode) {
        long delay;
        // Rate limiting and server errors back off exponentially; anything else waits a day.
        if (!(responseCode == 429 || (responseCode >= 500 && responseCode < 600))) {
            delay = ONE_DAY_MILLIS;
        } else {
            // Example: with failureCount 3 this is 8, plus 0 to 999 random millis, giving 8 to
            // 1007 ms; the 30-minute cap applies only once 2^failureCount exceeds 1,800,000, at a
            // count of 21.
            double pow = Math.pow(2.0d, (double) this.failureCount);
            this.config.getClass();
            delay = (long) Math.min(pow + ((long) (Math.random() * 1000.0d)), (double) THIRTY_MINUTES_MILLIS);
        }
        return delay;
    }
}
