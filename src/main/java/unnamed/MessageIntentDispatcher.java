/*
 * Delivers a messaging intent in one of two ways: by binding to a service through one shared,
 * lazily created connector, or by running IntentCallable directly and continuing with
 * TaggedDelegate. processIntent first replaces a Base64 "gcm.rawData64" extra with a decoded
 * "rawData" byte array. It then picks the bind path only on Oreo or later with a target SDK of at
 * least 26, and only when the intent lacks flag bit 268435456.
 */
package unnamed;

import android.content.Context;
import android.content.Intent;
import android.util.Base64;
import android.util.Log;

import com.google.android.gms.tasks.Task;

import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class MessageIntentDispatcher {

    /**
     * Guards the lazy creation of serviceConnector, so concurrent callers end up sharing a single
     * connector.
     */
    public static final Object lock = new Object();

    @GuardedBy("lock")
    public static com.google.firebase.messaging.c_2 serviceConnector;
    public final Context context;

    public MessageIntentDispatcher(Context context) {
        this.context = context;
    }

    public static Task<Integer> startBackgroundIntent(Context context, Intent intent) {
        if (Log.isLoggable("FirebaseMessaging", 3)) {
            Log.d("FirebaseMessaging", "Binding to service");
        }
        com.google.firebase.messaging.c_2 connector;
        synchronized (lock) {
            // Created only on the first call, with that caller's context. Later calls reuse it
            // whatever context they pass.
            if (serviceConnector == null) {
                Context context1 = context;
                serviceConnector = new com.google.firebase.messaging.c_2(context1);
            }
            connector = serviceConnector;
        }

        Task task = null;
        task = connector.b(intent);

        // Runnable::run makes the continuation run on whichever thread completes the connector's
        // task.
        task = task.j(Runnable::run, MessagingTaskContinuations.bindFallback);
        return task;
    }

    public final Task<Integer> processIntent(Intent intent) {
        String rawData64 =  intent.getStringExtra("gcm.rawData64");
        if (rawData64 != null) {
            // Base64.decode throws IllegalArgumentException on malformed input. The encoded extra
            // is removed afterwards so it is not decoded again.
            intent.putExtra("rawData", Base64.decode(rawData64, 0));
            intent.removeExtra("gcm.rawData64");
        }

        // Example: an Oreo device with target SDK 26 and an intent without the flag bit takes the
        // bind path. The same intent with target SDK 25 runs directly.
        boolean needsStartService = AndroidVersions.isOreoOrLater() && context.getApplicationInfo().targetSdkVersion >= 26;
        int flags =  (268435456 & intent.getFlags());
        Task task = null;
        switch (needsStartService && (flags == 0) ? 1 : 0) {
            case 1:
                task = startBackgroundIntent(this.context, intent);

                break;
            default:
                Executor executor = Runnable::run;
                task = TaskResults.call(new IntentCallable(this.context, intent, 1), executor).k(executor, new TaggedDelegate(this.context, intent, 6));
        }
        return task;
    }
}
