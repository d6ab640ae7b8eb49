package unnamed;

/**
 * One static Object, created at class load, usable as a shared monitor.
 */
public final class SyncLock {
    public static final Object LOCK = new Object();

    public SyncLock() {
    }
}
