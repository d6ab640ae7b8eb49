/*
 * Callable that builds a MessagingSubscriber from the stored messaging, metadata, config and
 * executor objects plus a CredentialsManager. The manager is shared between calls through a weak
 * reference guarded by the CredentialsManager class lock. It is created and initialized again only
 * on first use or after the previous one has been garbage-collected.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.messaging.FirebaseMessaging;

import java.lang.ref.Reference;
import java.lang.ref.WeakReference;
import java.util.concurrent.Callable;
import java.util.concurrent.ScheduledExecutorService;
import java.util.concurrent.ScheduledThreadPoolExecutor;

public final class TokenStoreCallable implements Callable {

    public final Context context;
    public final ScheduledExecutorService executor;
    public final FirebaseMessaging messaging;
    public final MessagingMetadata store;
    public final ConfigProvider configProvider;

    /**
     * Parameter order differs from field order; heartBeatInfo is stored as store.
     */
    public TokenStoreCallable(Context context, FirebaseMessaging firebaseMessaging, ConfigProvider cp, MessagingMetadata heartBeatInfo, ScheduledThreadPoolExecutor scheduledThreadPoolExecutor) {
        this.context = context;
        executor = scheduledThreadPoolExecutor;
        messaging = firebaseMessaging;
        store = heartBeatInfo;
        configProvider = cp;
    }

    @Override
    public final Object call() {
        CredentialsManager manager;
        // Reuse the shared instance while it is still weakly reachable.
        synchronized (CredentialsManager.class) {
            Reference reference = CredentialsManager.instanceRef;
            if (reference != null) {
                // get returns null once the manager has been collected, and the check below treats
                // that the same as having no reference.
                manager = (CredentialsManager) reference.get();
            } else {
                manager = null;
            }
            if (manager == null) {
                // Mode 0 is Context.MODE_PRIVATE.
                SharedPreferences sharedPreferences = this.context.getSharedPreferences("com.google.android.gms.appid", 0);
                manager = new CredentialsManager(sharedPreferences, this.executor);
                // initialize runs inside the lock and before the reference is published, so no
                // other caller can receive an uninitialized manager.
                manager.initialize();
                CredentialsManager.instanceRef = new WeakReference<>(manager);
            }
        }
        return new MessagingSubscriber(
                this.messaging,
                this.store,
                manager,
                this.configProvider,
                this.context,
                this.executor
        );
    }
}
