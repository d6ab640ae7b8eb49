/*
 * An abstract nanosecond time source; SYSTEM reads LoggerHolder.DEFAULT_VALUE, discards it, and
 * returns System.nanoTime.
 */
package unnamed;

public abstract class NanoClock {

    public static final NanoClock SYSTEM = new NanoClock() {
        @Override
        public final long nanoTime() {
            int ignored = LoggerHolder.DEFAULT_VALUE;
            return System.nanoTime();
        }
    };

    public abstract long nanoTime();
}
