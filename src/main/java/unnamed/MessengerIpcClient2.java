/*
 * Serves two roles, chosen by constructor, that share the two fields. Built from an IBinder, it
 * reads the binder's interface descriptor and wraps the binder as a platform Messenger or as a
 * zzd; any other descriptor is logged and throws RemoteException. Built from a
 * PendingTopicRegistry and a Bundle, it acts as a Task continuation. When task.r() is true and the
 * bundle from task.n() has a google.messenger key, it sends the stored bundle as a new request and
 * returns that task; otherwise it returns the original task.
 */
package unnamed;

import android.os.Bundle;
import android.os.IBinder;
import android.os.Messenger;
import android.os.Parcelable;
import android.os.RemoteException;
import android.util.Log;

import com.google.android.gms.cloudmessaging.zzd;
import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.Task;

public final class MessengerIpcClient2 implements Continuation {
    public final Object serviceRef;
    public final Parcelable messenger;

    public MessengerIpcClient2(IBinder iBinder) throws RemoteException {
        String descriptor = iBinder.getInterfaceDescriptor();
        if ("android.os.IMessenger".equals(descriptor)) {
            this.serviceRef = new Messenger(iBinder);
            this.messenger = null;
        } else if ("com.google.android.gms.iid.IMessengerCompat".equals(descriptor)) {
            this.messenger = new zzd(iBinder);
            this.serviceRef = null;
        } else {
            // A null descriptor becomes the text "null", so the log still names what was received.
            String descriptorText = String.valueOf(descriptor);
            // Both branches produce the same message text; the check only skips concatenating an
            // empty string.
            Log.w("MessengerIpcClient", descriptorText.length() != 0 ? "Invalid interface descriptor: ".concat(descriptorText) : new String("Invalid interface descriptor: "));
            throw new RemoteException();
        }
    }

    public MessengerIpcClient2(PendingTopicRegistry pendingTopicRegistry, Bundle bundle) {
        this.serviceRef = pendingTopicRegistry;
        this.messenger = bundle;
    }

    @Override
    public final Object then(Task task) {
        PendingTopicRegistry serviceRef = (PendingTopicRegistry)this.serviceRef;
        Bundle extras = (Bundle)this.messenger;
        // Any other case falls through and returns the given task unchanged.
        if (task.r()) {
            Bundle bundle = (Bundle)task.n();
            if (bundle != null && bundle.containsKey("google.messenger")) {
                // The extras stored at construction are sent, not the returned bundle.
                // Runnable::run executes continuations on whichever thread invokes them.
                task = serviceRef.sendRequest(extras).s(Runnable::run, RpcContinuations.DEFAULT);
            }
        }
        return task;
    }
}
