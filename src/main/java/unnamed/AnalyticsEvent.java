/*
 * Base for an analytics event with a fixed name and parameter map; subclasses define how the event
 * is sent to a log and how its parameters are replaced.
 */
package unnamed;

import io.shipbook.shipbooksdk.Models.BaseLog;

import java.util.Map;

public abstract class AnalyticsEvent {
    public final String name;

    public final Map<String, Object> params;

    public AnalyticsEvent(String name, Map<String, ?> params) {
        this.name = name;
        this.params = (Map<String, Object>) params;
    }

    public abstract void send(BaseLog log);

    public abstract void setParams(Map<String, ?> params);
}
