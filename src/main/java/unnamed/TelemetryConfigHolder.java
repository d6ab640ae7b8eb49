/*
 * Holds telemetry configuration as a lazily created, process-wide singleton. DEFAULT_CONFIG is
 * built once with all-zero and false values. The config field starts out null until it is
 * assigned.
 */
package unnamed;

import com.google.android.gms.common.internal.RootTelemetryConfiguration;

public final class TelemetryConfigHolder {
    public static TelemetryConfigHolder instance;

    public static final RootTelemetryConfiguration DEFAULT_CONFIG;

    static {
        DEFAULT_CONFIG = new RootTelemetryConfiguration(0, false, false, 0, 0);
    }
    public RootTelemetryConfiguration config;

    /**
     * Gets the singleton instance of {@link TelemetryConfigHolder}.
     */
    public static synchronized TelemetryConfigHolder getInstance() {
        // synchronized ensures that concurrent first calls create only one instance.
        if (instance == null) {
            instance = new TelemetryConfigHolder();
        }
        return instance;
    }
}
