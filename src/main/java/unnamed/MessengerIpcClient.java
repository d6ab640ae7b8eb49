/*
 * Process-wide client that numbers outgoing messages and queues BundleRequest objects on a current
 * MessengerQueue. State guarded by the instance lock includes the current queue and the next id,
 * so enqueue and nextId are synchronized. The single instance is built lazily under the class lock
 * and runs on one scheduled thread.
 */
package unnamed;

import android.content.Context;
import android.util.Log;

import com.google.android.gms.internal.cloudmessaging.zze;

import java.util.concurrent.Executors;
import java.util.concurrent.ScheduledExecutorService;

import javax.annotation.concurrent.GuardedBy;

public final class MessengerIpcClient {
    @GuardedBy(value="MessengerIpcClient.class")
    public static MessengerIpcClient instance = null;
    public final Context context;
    public final ScheduledExecutorService scheduledExecutor;
    @GuardedBy(value="this")
    public MessengerQueue queue = new MessengerQueue(this);
    @GuardedBy(value="this")
    public int nextMessageId = 1;

    public MessengerIpcClient(Context context, ScheduledExecutorService scheduledExecutor) {
        this.scheduledExecutor = scheduledExecutor;
        // Keeps only the application context, so the instance does not hold the caller's context.
        this.context = context.getApplicationContext();
    }

    public static synchronized MessengerIpcClient getInstance(Context context) {
        // The context given on later calls is ignored once the instance exists.
        if (instance == null) {
            zze.zza();
            instance = new MessengerIpcClient(context, Executors.unconfigurableScheduledExecutorService(Executors.newScheduledThreadPool(1, new NamedThreadFactory3("MessengerIpcClient"))));
        }
        return instance;
    }

    /**
     * Ids start at 1 and rise by one per call. After Integer.MAX_VALUE the int wraps to
     * Integer.MIN_VALUE.
     */
    public final synchronized int nextId() {
        int id;
        id = this.nextMessageId;
        this.nextMessageId = id + 1;
        return id;
    }

    public final synchronized CompletionSource enqueue(BundleRequest bundleRequest) {
        // The debug text is only built when isLoggable allows this tag at level 3.
        if (Log.isLoggable("MessengerIpcClient", 3)) {
            String request = String.valueOf(bundleRequest);
            // 9 is the length of "Queueing ", so the builder is sized for the whole message.
            StringBuilder stringBuilder = new StringBuilder(request.length() + 9);
            stringBuilder.append("Queueing ");
            stringBuilder.append(request);
            Log.d("MessengerIpcClient", stringBuilder.toString());
        }
        if (!this.queue.tryEnqueue(bundleRequest)) {
            // the current queue refused the request, so replace it and retry once
            MessengerQueue messengerQueue = new MessengerQueue(this);
            this.queue = messengerQueue;
            messengerQueue.tryEnqueue(bundleRequest);
        }
        // The caller gets the request's task whichever queue accepted it.
        return bundleRequest.taskSource.task;
    }
}
