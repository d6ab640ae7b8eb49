/*
 * Log record for a screen event holding a name, order id, time and thread info. Its JSON is the
 * base record's JSON plus the name, and equality and hashing use all four fields.
 */
package unnamed;

import io.shipbook.shipbooksdk.Models.BaseLog;

import java.util.Date;

import org.json.JSONException;
import org.json.JSONObject;

public final class ScreenEvent extends AbstractLog {

    public static final int SCREEN_EVENT_TYPE;
    public final String name;
    public int orderId;
    public final Date time;
    public final BaseLog.ThreadInfo threadInfo;

    static {
        SCREEN_EVENT_TYPE = 0;
    }

    public ScreenEvent(String name, int orderId, Date time, BaseLog.ThreadInfo threadInfo) {
        super("screenEvent");
        this.name = name;
        this.orderId = orderId;
        this.time = time;
        this.threadInfo = threadInfo;
        // The passed order id is replaced by whatever BaseLog.e returns for it, so getOrderId,
        // equals and hashCode all see that result rather than the argument.
        this.orderId = BaseLog.e(orderId);
    }

    @Override
    public final int getOrderId() {
        return this.orderId;
    }

    @Override
    public final JSONObject toJson() throws JSONException {
        // Only name is added here; the other fields appear in the JSON only if the base toJson
        // writes them.
        JSONObject baseJson = super.toJson();
        baseJson.put("name", name);
        return baseJson;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ScreenEvent)) {
            return false;
        }

        ScreenEvent otherScreenEvent = (ScreenEvent) other;

        if (!ObjectChecks.areEqual(name, otherScreenEvent.name)) {
            return false;
        }
        if (orderId != otherScreenEvent.orderId) {
            return false;
        }
        if (!ObjectChecks.areEqual(time, otherScreenEvent.time)) {
            return false;
        }
        if (!ObjectChecks.areEqual(threadInfo, otherScreenEvent.threadInfo)) {
            return false;
        }
        return true;
    }

    @Override
    public final int hashCode() {
        // name, time and threadInfo must be non-null here because each is dereferenced directly,
        // unlike in equals; the usual 31-multiplier fold combines them with orderId.
        int result = name.hashCode();
        result = result * 31 + orderId;
        result = result * 31 + time.hashCode();
        result = result * 31 + threadInfo.hashCode();
        return result;
    }

    @Override
    public final String toString() {
        return "ScreenEvent(name=" + name + ", orderId=" + orderId + ", time=" + time + ", threadInfo=" + threadInfo + ')';
    }

    @Override
    public final BaseLog.ThreadInfo getThreadInfo() {
        return threadInfo;
    }

    @Override
    public final Date getTime() {
        return time;
    }
}
