/*
 * Returns the current wall-clock time in milliseconds from System.currentTimeMillis.
 */
package unnamed;

public final class SystemUtils {

    public static long currentTimeMillis() {
        return System.currentTimeMillis();
    }
}
