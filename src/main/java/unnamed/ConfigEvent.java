/*
 * Log record for a screen orientation event, carrying an order id, a timestamp and the thread it
 * came from. The constructor rejects a missing orientation, time or thread info through Checks,
 * then sets all fields; only orderId stays writable. The JSON adds orientation to the base record
 * named configEvent.
 */
package unnamed;

import io.shipbook.shipbooksdk.Models.BaseLog;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class ConfigEvent extends AbstractLog {
    public static final int TYPE = 0;
    public final ScreenOrientation orientation;
    public int orderId;
    public final Date time;
    public final BaseLog.ThreadInfo threadInfo;

    public ConfigEvent(ScreenOrientation orientation,
                       int logId,
                       Date time,
                       BaseLog.ThreadInfo threadInfo) {
        super("configEvent");
        Checks.checkParameter(orientation, "orientation");
        Checks.checkParameter(time, "time");
        Checks.checkParameter(threadInfo, "threadInfo");
        this.orientation = orientation;
        this.orderId = logId;
        this.time = time;
        this.threadInfo = threadInfo;
        // The stored order id is BaseLog.e applied to logId, and it replaces the plain logId
        // assigned above.
        this.orderId = BaseLog.e(logId);
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        JSONObject json = super.toJson();
        // Only orientation is added here; orderId, time and threadInfo are not written by this
        // method.
        json.put("orientation", this.orientation);
        return json;
    }

    @Override
    public final int getOrderId() {
        return this.orderId;
    }

    @Override
    public final BaseLog.ThreadInfo getThreadInfo() {
        return this.threadInfo;
    }

    @Override
    public final Date getTime() {
        return this.time;
    }

    @Override
    public final String toString() {
        return "ConfigEvent(orientation=" + this.orientation + ", orderId=" + this.orderId + ", time=" + this.time + ", threadInfo=" + this.threadInfo + ")";
    }

    @Override
    public final int hashCode() {
        // Combines orientation, orderId, time and threadInfo with a multiplier of 31, the same
        // four fields equals compares, so equal events hash alike.
        int result = (this.orientation.hashCode() * 31 + this.orderId) * 31;
        result = (this.time.hashCode() + result) * 31;
        return this.threadInfo.hashCode() + result;
    }

    @Override
    public final boolean equals(Object other) {
        if (this != other) {
            if (other instanceof ConfigEvent) {
                ConfigEvent event = (ConfigEvent) other;
                // Orientation is compared by reference, time and threadInfo through
                // Checks.areEqual.
                if (this.orientation == event.orientation && this.orderId == event.orderId && Checks.areEqual(this.time, event.time) && Checks.areEqual(this.threadInfo, event.threadInfo)) {
                    return true;
                }
            }

            return false;
        } else {
            return true;
        }
    }
}
