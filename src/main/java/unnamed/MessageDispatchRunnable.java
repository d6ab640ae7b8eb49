/*
 * Runnable that does one of several unrelated jobs, picked by the type fixed at construction, with
 * the target object cast to whatever that job needs. Type 0 drains a messenger queue by sending
 * each pending request as an IPC message, and type 1 runs a plain Runnable. Types 2 to 6 copy a
 * task state, advance a cache store, fire a completion callback, clean versioned cache
 * directories, and persist a string collection to SharedPreferences. Any other type logs that a
 * messaging service was slow with an intent.
 */
package unnamed;

import android.content.Context;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Message;
import android.os.Messenger;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzd;

import java.io.File;
import java.io.IOException;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

public final class MessageDispatchRunnable implements Runnable {

    @Override
    public void run() {
        switch (type) {
            case 0:
                MessengerQueue messengerQueue = (MessengerQueue) target;

                // While the queue is in state 2, takes pending requests one by one,
                // arms a timeout for each and sends it. Once no request is left,
                // onQueueEmpty() is called and the loop ends.
                while (true) {
                    BundleRequest bundleRequest;
                    synchronized (messengerQueue) {

                        // The state is rechecked under the queue's lock on every pass, so draining
                        // stops as soon as the queue leaves state 2.
                        if (messengerQueue.state != 2)
                            return;

                        if (messengerQueue.pendingRequests.isEmpty()) {
                            messengerQueue.onQueueEmpty();
                            return;
                        }

                        // Polling, registering in activeRequests by id and arming a 30-second
                        // RequestTimeoutTask all happen under the lock, so the request is tracked
                        // before it is sent; the send itself runs outside the lock.
                        bundleRequest = (BundleRequest) messengerQueue.pendingRequests.poll();
                        messengerQueue.activeRequests.put(bundleRequest.requestId, bundleRequest);
                        messengerQueue.client.executor.schedule(
                                new RequestTimeoutTask(messengerQueue, bundleRequest, 0),
                                30L, TimeUnit.SECONDS);
                    }

                    // Level 3 is Log.DEBUG; the text is only built when debug logging is enabled.
                    if (Log.isLoggable("MessengerIpcClient", 3)) {
                        String valueOf = String.valueOf(bundleRequest);
                        Log.d("MessengerIpcClient", new StringBuilder(
                                8 + valueOf.length()).append("Sending ")
                                .append(valueOf).toString());
                    }

                    Context context = messengerQueue.client.context;
                    Messenger messenger = messengerQueue.replyMessenger;
                    BundleRequest request = bundleRequest;

                    // The message carries the request's what and its id in arg1, replies go to the
                    // queue's reply messenger, and the bundle holds the oneWay flag, this app's
                    // package name and the request data.
                    Message message = Message.obtain();
                    message.what = request.what;
                    message.arg1 = request.requestId;
                    message.replyTo = messenger;
                    Bundle bundle = new Bundle();
                    bundle.putBoolean("oneWay", request.isOneWay());
                    bundle.putString("pkg", context.getPackageName());
                    bundle.putBundle("data", request.data);
                    message.setData(bundle);

                    try {
                        MessengerTarget messengerTarget = messengerQueue.target;
                        // serviceRef is preferred over the fallback messenger; when both are null
                        // the IllegalStateException is not caught here and leaves run.
                        if (messengerTarget.serviceRef != null) {
                            ((Messenger) messengerTarget.serviceRef).send(message);
                            continue;
                        } else {
                            zzd fallback = (zzd) messengerTarget.messenger;
                            if (fallback == null)
                                throw new IllegalStateException("Both messengers are null");
                            ((Messenger) fallback.a).send(message);
                        }
                    } catch (RemoteException e2) {
                        // A RemoteException only fails the queue with code 2; the loop then goes
                        // on and returns on its next pass if the state is no longer 2.
                        messengerQueue.fail(2, e2.getMessage());
                    }
                }

            case 1:
                // Priority 0 is the default thread priority, so the wrapped Runnable runs at
                // default priority whatever the thread had before.
                android.os.Process.setThreadPriority(0);
                ((Runnable) target).run();
                break;

            case 2:
                TaskCompletion task = (TaskCompletion) target;
                task.currentState = task.nextState;
                break;

            case 3:
                CacheStore cacheStore = ((NotificationHolder) target).store;
                cacheStore.activeTask = null;
                cacheStore.processNext();
                break;

            case 4:
                releaseCallback();
                break;

            case 5:
                CacheCleaner cleaner = (CacheCleaner) target;
                // For each cache directory that can be listed, cleans it, finds its latest version
                // and, when that differs from the current version, drops a stale.tmp marker in
                // that version's subdirectory; e.g. current 5 and latest 4 gives 4/stale.tmp.
                // Every entry of the directory is then cleaned too.
                for (File file : (ArrayList<File>) cleaner.listCacheDirs()) {
                    // listFiles returns null for a non-directory or on an I/O error, and such
                    // entries are skipped.
                    if(file.listFiles() == null)
                        continue;
                    CacheCleaner.cleanUp(file);
                    long version = CacheCleaner.latestVersion(file, false);
                    if(cleaner.versionSource.currentVersion() != version) {
                        // Marks the found version directory as stale
                        File file2 = new File(new File(file, String.valueOf(version)), "stale.tmp");

                        try {
                            // A marker that cannot be written only logs a warning; cleanup
                            // continues.
                            file2.createNewFile();
                        } catch(IOException unused) {
                            Object[] emptyarr = new Object[0];
                            CacheCleaner.logger.warn("Could not write staleness marker.", emptyarr);
                        }
                    }

                    File[] allents = file.listFiles();
                    for(File file3 : allents)
                        CacheCleaner.cleanUp(file3);
                }
                break;

            case 6:
                saveStringSet();
                break;

            default:
                // Any type above 6 lands here: it logs the intent's action as too slow, then calls
                // d(null) on the task's b.
                com.google.firebase.messaging.c_2.a_2 intentTask = (com.google.firebase.messaging.c_2.a_2) target;
                String action = intentTask.a.getAction();
                StringBuilder sb = new StringBuilder(
                        String.valueOf(action).length() + 61);
                sb.append("Service took too long to process intent: ")
                        .append(action)
                        .append(" App may get closed.");
                Log.w("FirebaseMessaging", sb.toString());
                intentTask.b.d(null);
                break;
        }
        return;

    }

    public final int type;
    public final Object target;

    public MessageDispatchRunnable(Object target, int type) {
        this.type = type;
        this.target = target;
    }


    /**
     * The callback runs while the listener's lock is held, and a null callback makes this a no-op.
     */
    private void releaseCallback() {
        GuardedTaskListener listener = (GuardedTaskListener) target;
        synchronized (listener.lock) {
            CompletionCallback callback = listener.completionCallback;
            if (callback == null)
                return;
            callback.onComplete();
        }
    }


    /**
     * Shorthand for type 1, which runs the given Runnable at default thread priority.
     */
    public MessageDispatchRunnable(Runnable target) {
        this.type = 1;
        this.target = target;
    }

    private void saveStringSet() {
        // Joins all values, each followed by the separator, and stores them under the key

        String joined = "";
        // The join and commit happen under the lock on the values collection, so code locking on
        // it cannot change it mid-join; for values a and b with separator ',' the stored string is
        // 'a,b,' with a trailing separator, and commit writes synchronously.
        synchronized (((PrefsStore) this.target).values) {
            StringBuilder sb = new StringBuilder();
            Iterator<String> iterator = ((PrefsStore) this.target).values.iterator();
            while (iterator.hasNext()) {
                sb.append(iterator.next()).append(((PrefsStore) this.target).separator);
            }
            joined = sb.toString();
            SharedPreferences.Editor editor = ((PrefsStore) this.target).preferences.edit();
            editor.putString(((PrefsStore) this.target).key, joined).commit();
        }

    }
}
