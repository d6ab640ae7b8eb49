/*
 * Serves three unrelated roles, each chosen by the method called. As a continuation it saves a
 * fresh messaging token and announces it when it changed. As a completion listener it clears a
 * pending request and cancels its scheduled future. Its toString formats a deep-link request taken
 * from an Intent. target, key and value are cast differently in each role, so the objects passed
 * in must match the method that will be used.
 */
package unnamed;

import android.content.Intent;
import android.content.SharedPreferences;
import android.net.Uri;
import android.util.Log;

import com.google.android.gms.tasks.Task;
import com.google.firebase.messaging.FirebaseMessaging;

import java.util.concurrent.Future;
import java.util.concurrent.ScheduledFuture;

public final class TokenTask implements GmsTaskCompleteListener, TaskContinuation {
    /**
     * Only toString reads kind: 0 gives the deep-link format, and any other value falls back to
     * Object.toString.
     */
    public int kind;
    public final Object target;
    public final String key;
    public final Object value;

    public TokenTask(Object target, String key, Object value, int kind) {
        this.kind = kind;
        this.target = target;
        this.key = key;
        this.value = value;
    }

    /**
     * key is the scope, value is the previously cached token, and result is the newly fetched
     * token string.
     */
    @Override
    public final Task then(Object result) {
        FirebaseMessaging firebaseMessaging = (FirebaseMessaging) this.target;
        String scope = this.key;
        com.google.firebase.messaging.a_2.a_3 cachedToken = (com.google.firebase.messaging.a_2.a_3) this.value;
        String token = (String) result;
        com.google.firebase.messaging.a_2 store = FirebaseMessaging.c(firebaseMessaging.d);
        FirebaseAppInfo firebaseAppInfo = firebaseMessaging.a;
        firebaseAppInfo.checkNotDeleted();
        // The default app gets an empty subtype; any other app uses its persistence key, so each
        // app's tokens are stored under separate keys.
        String subtype = "[DEFAULT]".equals(firebaseAppInfo.name) ? "" : firebaseAppInfo.getPersistenceKey();
        String appVersion = firebaseMessaging.j.a();
        // Encoding and writing happen under the store's lock so concurrent saves cannot
        // interleave. If encoding yields null, nothing is written.
        synchronized (store) {
            String encoded = com.google.firebase.messaging.a_2.a_3.a(System.currentTimeMillis(), token, appVersion);
            if (encoded != null) {
                SharedPreferences.Editor edit = store.a.edit();
                edit.putString(com.google.firebase.messaging.a_2.a(subtype, scope), encoded);
                // commit writes synchronously, so the token is stored before the comparison below.
                edit.commit();
            }
        }
        // The new-token intent is sent only for the default app, and only when there was no cached
        // token or its value differs from the new one.
        if (cachedToken == null || !token.equals(cachedToken.a)) {
            FirebaseAppInfo firebaseAppInfo2 = firebaseMessaging.a;
            firebaseAppInfo2.checkNotDeleted();
            if ("[DEFAULT]".equals(firebaseAppInfo2.name)) {
                if (Log.isLoggable("FirebaseMessaging", 3)) {
                    firebaseAppInfo2.checkNotDeleted();
                    String valueOf = String.valueOf(firebaseAppInfo2.name);
                    Log.d("FirebaseMessaging", valueOf.length() != 0 ? "Invoking onNewToken for app: ".concat(valueOf) : new String("Invoking onNewToken for app: "));
                }
                Intent intent = new Intent("com.google.firebase.messaging.NEW_TOKEN");
                intent.putExtra("token", token);
                new MessageIntentDispatcher(firebaseMessaging.d).processIntent(intent);
            }
        }
        // Returns an already completed task carrying the same token, whether or not it changed.
        return TaskResults.forResult(token);
    }

    @Override
    public final void onComplete(Task task) {
        // The entry is removed under the registry's lock first; cancel(false) then stops the
        // scheduled future without interrupting it if it is already running.
        PendingTopicRegistry pendingTopicRegistry = (PendingTopicRegistry) this.target;
        String str = this.key;
        Future future = (ScheduledFuture) this.value;
        synchronized (pendingTopicRegistry.pendingRequests) {
            pendingTopicRegistry.pendingRequests.remove(str);
        }
        future.cancel(false);
    }

    @Override
    public final String toString() {
        switch (this.kind) {
            case 0:
                // Null parts are left out. For example, an Intent with only an action "VIEW" gives
                // "NavDeepLinkRequest{ action=VIEW }".
                StringBuilder sb = new StringBuilder("NavDeepLinkRequest{");
                Uri uri = (Uri) this.target;
                if (uri != null) {
                    sb.append(" uri=");
                    sb.append(String.valueOf(uri));
                }
                String str = this.key;
                if (str != null) {
                    sb.append(" action=");
                    sb.append(str);
                }
                String str2 = (String) this.value;
                if (str2 != null) {
                    sb.append(" mimetype=");
                    sb.append(str2);
                }
                sb.append(" }");
                String sb2 = sb.toString();
                return sb2;
            default:
                return super.toString();
        }
    }

    /**
     * Maps the Intent's data, action and type onto target, key and value, with kind 0 for the
     * deep-link format.
     */
    public TokenTask(Intent intent) {
        this(intent.getData(), intent.getAction(), intent.getType(), 0);
    }
}
