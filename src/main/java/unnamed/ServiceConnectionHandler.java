/*
 * Processes delayed messages for a supervisor's map of service connection states keyed by client
 * key. Message 0 unbinds and drops an entry whose connection list has become empty. Message 1
 * reports an entry still in state 3 as timed out and delivers a disconnect for it. Both hold the
 * map's lock, so they cannot interleave with other code synchronizing on it.
 */
package unnamed;

import android.content.ComponentName;
import android.content.Context;
import android.os.Handler;
import android.os.Message;
import android.util.Log;
import com.google.android.gms.common.internal.Preconditions;

public final class ServiceConnectionHandler implements Handler.Callback {

    public final GmsClientSupervisor2 owner;

    public ServiceConnectionHandler(GmsClientSupervisor2 owner) {
        this.owner = owner;
    }

    @Override
    public final boolean handleMessage(Message msg) {
        switch (msg.what) {
            case 0:
                synchronized (owner.connectionStatusMap) {
                    GmsClientKey k = (GmsClientKey) msg.obj;
                    ServiceConnectionState2 state = (ServiceConnectionState2) owner.connectionStatusMap.get(k);
                    // The entry may have been removed or gained connections since the message was
                    // posted; either way it is left alone.
                    if (state == null) return true;
                    boolean isEmpty = state.connections.isEmpty();
                    if (!isEmpty) return true;
                    if (state.isBound) {
                        // Any pending message 1 for this key is cancelled first, so the timeout
                        // path cannot run for an entry being unbound.
                        state.supervisor.handler.removeMessages(1, state.key);
                        GmsClientSupervisor2 vendor = state.supervisor;
                        Context context = vendor.appContext;
                        ConnectionTracker tracker = vendor.connectionTracker;
                        tracker.c(context, state);
                        state.isBound = false;
                        state.state = 2;
                    }
                    owner.connectionStatusMap.remove(k);
                    return true;
                }
            case 1:
                synchronized (owner.connectionStatusMap) {
                    GmsClientKey key2 = (GmsClientKey) msg.obj;
                    ServiceConnectionState2 state2 = (ServiceConnectionState2) owner.connectionStatusMap.get(key2);
                    // Only an entry still in state 3 counts as timed out; otherwise the message is
                    // stale.
                    if (state2 == null || state2.state != 3) return true;
                    String key2Str = String.valueOf(key2);
                    Exception exception = new Exception();
                    Log.e("GmsClientSupervisor", "Timeout waiting for ServiceConnection callback ".concat(key2Str), exception);
                    ComponentName componentName = state2.componentName;
                    if (componentName == null) {
                        key2.getClass();
                        componentName = null;
                    }
                    // With no recorded component name, one is built from the key's package name
                    // with class "unknown", and checkNotNull throws if that package name is null.
                    if (componentName == null) {
                        String str = key2.packageName;
                        Preconditions.checkNotNull(str);
                        componentName = new ComponentName(str, "unknown");
                    }
                    state2.onServiceDisconnected(componentName);
                }
                return true;
            default:
                return false;
        }
    }
}
