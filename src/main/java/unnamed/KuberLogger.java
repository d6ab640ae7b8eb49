/*
 * Static front for metric logging: both methods forward to kuberMetricsLogger once it has been
 * assigned, and drop the event silently while it is null.
 */
package unnamed;

import com.amazon.apay.instrumentation.logger.CrashEventsLogger;
import com.amazon.apay.instrumentation.logger.KuberMetricEventsLogger;

public final class KuberLogger {

    public static CrashEventsLogger crashEventsLogger;
    public static KuberMetricEventsLogger kuberMetricsLogger;


    public static void logMetric(String name, String value) {
        if (kuberMetricsLogger != null) {
            kuberMetricsLogger.addMetricEvent(name, value);
        }
    }

    /**
     * Same null rule as logMetric, passing the extra status and type through unchanged.
     */
    public static void logMetricDetailed(String name, String value,
                                         String addStatus, String type) {
        if (kuberMetricsLogger != null) {
            kuberMetricsLogger.addMetricEvent(name, value, addStatus, type);
        }
    }
}
