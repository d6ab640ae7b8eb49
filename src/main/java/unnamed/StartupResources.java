/*
 * Holds one resource identifier, assigned once in the static initializer.
 */
package unnamed;

/**
 * Startup IDs.
 */
public final class StartupResources {
    public static final int androidx_startup;

    static {
        androidx_startup = 0x7f1400be;
    }
}
