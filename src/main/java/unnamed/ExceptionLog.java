/*
 * Log record for one exception, holding its name, reason and stack frames plus the order id, time
 * and thread info that BaseLog reads through b, d and c. a extends the base JSON object with name,
 * reason and a stack-trace array built by GlTextureUtils. equals, hashCode and toString cover all
 * six fields.
 */
package unnamed;

import io.shipbook.shipbooksdk.Models.BaseLog;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;
import kotlin.jvm.internal.Intrinsics;

public final class ExceptionLog extends BaseLog {

    public static final int LOG_TYPE = 0;

    public final String name;
    public final String reason;
    public final List<SerializableStackFrame> stackTrace;
    public int orderId;
    public final Date time;
    public final BaseLog.ThreadInfo threadInfo;

    public ExceptionLog(String name, String reason, ArrayList stackTrace, int orderId, Date time, BaseLog.ThreadInfo threadInfo) {
        super("exception");
        // Only time and threadInfo are checked here. name and reason may be null, in which case
        // putOpt leaves them out of the JSON. stackTrace must be non-null because hashCode
        // dereferences it.
        Intrinsics.checkNotNullParameter(time, "time");
        Intrinsics.checkNotNullParameter(threadInfo, "threadInfo");
        this.name = name;
        this.reason = reason;
        this.stackTrace = stackTrace;
        this.orderId = orderId;
        this.time = time;
        this.threadInfo = threadInfo;
        // Replaces the raw order id stored just above with the value BaseLog.e derives from it.
        this.orderId = BaseLog.e(orderId);
    }

    @Override
    public int b() {
        return this.orderId;
    }

    @Override
    public Date d() {
        return this.time;
    }

    @Override
    public BaseLog.ThreadInfo c() {
        return this.threadInfo;
    }

    @Override
    public JSONObject a() throws JSONException {
        JSONObject o = super.a();
        o.putOpt("name", this.name);
        o.putOpt("reason", this.reason);
        o.put("stackTrace", GlTextureUtils.toJsonArray(this.stackTrace));
        return o;
    }

    public String toString() {
        return "Exception(name=" + this.name + ", reason=" + this.reason + ", stackTrace=" + this.stackTrace + ", orderId=" + this.b() + ", time=" + this.d() + ", threadInfo=" + this.c() + ")";
    }

    public int hashCode() {
        String name = this.name;
        // Chains the fields with multiplier 31, where a null name or reason counts as 0. Example:
        // if every field hashes to 0 and orderId is 5, the steps give 0, 0, (0*31+5)*31 = 155,
        // then 155*31 = 4805, and finally 4805.
        int result = (name != null ? name.hashCode() : 0) * 31;
        String reason = this.reason;
        result = (result + (reason != null ? reason.hashCode() : 0)) * 31;
        result = ((this.stackTrace.hashCode() + result) * 31 + this.orderId) * 31;
        result = (this.time.hashCode() + result) * 31;
        return this.threadInfo.hashCode() + result;
    }

    public boolean equals(Object o) {
        // Compares the same six fields that hashCode uses, so equal logs always hash alike.
        // Intrinsics.areEqual treats two nulls as equal.
        if (this == o) {
            return true;
        } else if (!(o instanceof ExceptionLog)) {
            return false;
        } else {
            ExceptionLog other = (ExceptionLog) o;
            if (!Intrinsics.areEqual(this.name, other.name)) {
                return false;
            } else if (!Intrinsics.areEqual(this.reason, other.reason)) {
                return false;
            } else if (!Intrinsics.areEqual(this.stackTrace, other.stackTrace)) {
                return false;
            } else if (this.orderId != other.orderId) {
                return false;
            } else if (!Intrinsics.areEqual(this.time, other.time)) {
                return false;
            } else {
                return Intrinsics.areEqual(this.threadInfo, other.threadInfo);
            }
        }
    }
}
