/*
 * Stand-in for io.shipbook.shipbooksdk.Models.BaseLog of the shipbook logging SDK
 * (io.shipbook:shipbooksdk), which no registry serves. Written from its callers: the base of a log
 * record, with its type, order number, time and thread.
 */
package io.shipbook.shipbooksdk.Models;

import android.os.Looper;

import org.json.JSONException;
import org.json.JSONObject;

import java.util.Date;
import java.util.concurrent.atomic.AtomicInteger;

public abstract class BaseLog {
    private static final AtomicInteger ORDER = new AtomicInteger();

    private final String type;

    public BaseLog(String type) {
        this.type = type;
    }

    /** The order number to store: the given one, or the next of this process when it is 0. */
    public static int orderIdFor(int orderId) {
        return orderId != 0 ? orderId : ORDER.incrementAndGet();
    }

    public String getType() {
        return type;
    }

    public abstract int getOrderId();

    public abstract Date getTime();

    public abstract ThreadInfo getThreadInfo();

    public JSONObject toJson() throws JSONException {
        JSONObject json = new JSONObject();
        json.put("type", type);
        json.put("orderId", getOrderId());
        json.put("time", getTime().getTime());
        json.put("threadInfo", getThreadInfo().toJson());
        return json;
    }

    /** The thread that a record was made on. */
    public static class ThreadInfo {
        private final String threadName;
        private final long threadId;
        private final boolean isMain;

        /** The calling thread. */
        public ThreadInfo() {
            Thread thread = Thread.currentThread();
            this.threadName = thread.getName();
            this.threadId = thread.getId();
            Looper mainLooper = Looper.getMainLooper();
            this.isMain = mainLooper != null && mainLooper.getThread() == thread;
        }

        public String getThreadName() {
            return threadName;
        }

        public long getThreadId() {
            return threadId;
        }

        public boolean isMain() {
            return isMain;
        }

        public JSONObject toJson() throws JSONException {
            JSONObject json = new JSONObject();
            json.put("threadName", threadName);
            json.put("threadId", threadId);
            json.put("isMain", isMain);
            return json;
        }
    }
}
