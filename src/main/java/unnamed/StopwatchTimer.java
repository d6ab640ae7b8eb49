package unnamed;

import java.util.concurrent.TimeUnit;

/**
 * Measures elapsed time from a fixed origin to the latest mark, both in System.nanoTime units, and
 * reports it as text.
 */
public class StopwatchTimer {
    public final long originNanos;
    public Long markNanos;

    public StopwatchTimer(long j, Long markNanos) {
        this.originNanos = j;
        this.markNanos = markNanos;
    }

    /**
     * Does nothing here; subclasses may override to deliver the reading.
     */
    public void report(String str, TimerListener timerListener) {
    }

    public void mark() {
        markNanos = Long.valueOf(System.nanoTime());
    }

    @Override
    public final String toString() {
        Long mark = markNanos;
        // Truncates to whole microseconds, then divides by 1000 to get milliseconds. Example:
        // 2,345,678 ns becomes 2345 µs, so the output is "2.345".
        Double d = mark != null ? Double.valueOf(TimeUnit.NANOSECONDS.toMicros(mark.longValue() - originNanos) / 1000.0d) : null;
        // With no mark set, the output is "-1.0".
        return String.valueOf(d == null ? -1.0d : d.doubleValue());
    }
}
