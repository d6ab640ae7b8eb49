package unnamed;

import android.content.Context;
import android.util.Log;

import java.util.HashMap;
import java.util.Map;

/**
 * Run-time state of the embedded document/face capture SDK, one per process: switches read by the
 * capture screens, the listeners and reporters the host app may register, and the feature
 * configuration last fetched from the SDK's server (see BackgroundTask). Every listener is
 * optional; callers check for null before use.
 */
public final class AppConfigHolder {
    public static AppConfigHolder instance;

    /** Analytics of capture sessions is collected. */
    public boolean analyticsEnabled;
    /** Screen events (such as back presses) are reported. */
    public boolean enabled;
    /** Capture results are tracked. */
    public boolean trackingEnabled;
    /** The host's listener is told about retries and errors. */
    public boolean isListenerEnabled;

    public SdkListener listener;
    public SdkListener hyperSnapSDKListeners;
    public Reporter errorMonitor;
    public Reporter errorReporter;
    public ExceptionListener exceptionListener;
    public SensorCollector sensorCollector;
    public SensorDataManager sensorDataManager = new SensorDataManager();
    public SessionTracker sessionTracker;
    /** Feature name to setting, replaced as a whole by each successful fetch. */
    public HashMap featureConfigs = new HashMap();

    public static synchronized AppConfigHolder getInstance() {
        if (instance == null) {
            instance = new AppConfigHolder();
        }
        return instance;
    }

    public Map<String, Object> getFeatureConfig() {
        return featureConfigs;
    }

    /**
     * The boolean entries of the feature configuration, for example "analytics" -> false.
     */
    public Map<String, Boolean> getFeatureFlags() {
        Map<String, Boolean> flags = new HashMap<>();
        for (Object key : featureConfigs.keySet()) {
            Object value = featureConfigs.get(key);
            if (value instanceof Boolean) {
                flags.put(String.valueOf(key), (Boolean) value);
            }
        }
        return flags;
    }

    public ErrorHandler getErrorHandler(Context context) {
        return new ErrorHandler(context);
    }

    public AnalyticsTracker getAnalyticsTracker(Context context) {
        return AnalyticsTracker.getInstance();
    }

    public ScreenEvents withContext(Context context) {
        return new ScreenEvents(context);
    }

    /** Callbacks of the host app for a capture flow. */
    public interface SdkListener {
        void onFailure();

        void onRetry();

        void onError();
    }

    public interface Reporter {
        void report();

        void reportError();
    }

    public interface ExceptionListener {
        void onException();
    }

    public interface SensorCollector {
        void start();
    }

    public interface SessionTracker {
        void endSession();
    }

    /** Holds the name of the sensor data archive that goes with the next upload. */
    public static final class SensorDataManager {
        public String zipFileName;

        public void setZipFileName(String zipFileName) {
            this.zipFileName = zipFileName;
        }
    }

    /** Reports a failed SDK call to the registered error reporter, if any. */
    public static final class ErrorHandler {
        public final Context context;

        public ErrorHandler(Context context) {
            this.context = context;
        }

        public void handle() {
            Reporter reporter = getInstance().errorReporter;
            if (reporter != null) {
                reporter.reportError();
            } else {
                Log.e("AppConfigHolder", "SDK call failed in " + context);
            }
        }
    }

    /** Screen events of the capture activities. */
    public static final class ScreenEvents {
        public final Context context;

        public ScreenEvents(Context context) {
            this.context = context;
        }

        public void notifyBackPressed() {
            AppConfigHolder holder = getInstance();
            if (holder.enabled && holder.sessionTracker != null) {
                holder.sessionTracker.endSession();
            }
        }
    }
}
