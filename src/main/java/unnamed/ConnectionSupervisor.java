/*
 * Tracks service connections per client key so that every caller using the same key shares one
 * connection status. d registers a caller: on first use of a key it creates and binds a new
 * status, and otherwise it reuses the existing one according to its state. c removes a caller and,
 * once none remain, queues message 0 for the key after a delay; a later d for that key removes the
 * pending message. All reads and writes of the status map happen while holding a lock on the map.
 */
package unnamed;

import android.content.Context;
import android.os.Looper;
import android.os.Message;

import com.google.android.gms.common.internal.GmsClientSupervisor;
import com.google.android.gms.internal.common.zzi;

import java.util.HashMap;
import java.util.concurrent.Executor;

import javax.annotation.concurrent.GuardedBy;

public final class ConnectionSupervisor extends GmsClientSupervisor {
    /**
     * The application context is kept rather than the caller's context, so it outlives any single
     * component.
     */
    public final Context appContext;
    /**
     * Set to 300000 ms, that is 5 minutes, in the constructor.
     */
    public final long maxBindTimeMillis;
    public final ServiceConnectionTracker connectionTracker;
    @GuardedBy("connectionStatus")
    public final HashMap<GmsClientKey, ServiceConnectionStatus> connectionStatusMap = new HashMap();
    /**
     * 5000 ms wait between the last caller leaving a key and delivery of the delayed message for
     * that key.
     */
    public final long unbindDelayMillis;
    public volatile zzi handler;

    public ConnectionSupervisor(Context context, Looper looper) {
        ServiceConnectionHandler serviceConnectionHandler = new ServiceConnectionHandler(this);
        this.appContext = context.getApplicationContext();
        this.handler = new zzi(looper, serviceConnectionHandler);
        this.connectionTracker = ServiceConnectionTracker.getInstance();
        this.unbindDelayMillis = 5000L;
        this.maxBindTimeMillis = 300000L;
    }

    @Override
    public final void c(GmsClientKey gmsClientKey, com.google.android.gms.common.internal.j jVar) {
        ServiceConnectionStatus connectionStatus;
        // Releasing an unknown key, or a caller that is not registered under that key, throws
        // IllegalStateException; both checks run under the map lock.
        synchronized (this.connectionStatusMap) {
            connectionStatus = connectionStatusMap.get(gmsClientKey);
            if (connectionStatus == null) {
                throw new IllegalStateException("Nonexistent connection status for service config: ".concat(gmsClientKey.toString()));
            } else if (connectionStatus.connections.containsKey(jVar)) {
                connectionStatus.connections.remove(jVar);
                if (connectionStatus.connections.isEmpty()) {
                    // unbind later, once no connection is left
                    Message obtainMessage = this.handler.obtainMessage(0, gmsClientKey);
                    handler.sendMessageDelayed(obtainMessage, this.unbindDelayMillis);
                }
            } else {
                throw new IllegalStateException("Trying to unbind a GmsServiceConnection  that was not bound before.  config=".concat(gmsClientKey.toString()));
            }
        }
    }

    /**
     * Returns the status's bound flag as it stands after any bind attempt made in this call.
     */
    @Override
    public final boolean d(GmsClientKey gmsClientKey, com.google.android.gms.common.internal.j jVar, String str, Executor executor) {
        synchronized (this.connectionStatusMap) {
            ServiceConnectionStatus connectionStatus = this.connectionStatusMap.get(gmsClientKey);
            if (connectionStatus == null) {
                connectionStatus = new ServiceConnectionStatus(this, gmsClientKey);
                connectionStatus.connections.put(jVar, jVar);
                connectionStatus.bind(str, executor);
                this.connectionStatusMap.put(gmsClientKey, connectionStatus);
            } else {
                // Cancels a message queued by c when the key's last caller left, so this caller
                // joins the existing entry.
                this.handler.removeMessages(0, gmsClientKey);
                if (connectionStatus.connections.containsKey(jVar)) {
                    throw new IllegalStateException("Trying to bind a GmsServiceConnection that was already connected before.  config=".concat(gmsClientKey.toString()));
                }
                connectionStatus.connections.put(jVar, jVar);
                // In state 1 the new caller is told at once of the existing component name and
                // binder; in state 2 the bind is attempted again; any other state only adds the
                // caller.
                int i = connectionStatus.state;
                if (i == 1) {
                    jVar.onServiceConnected(connectionStatus.componentName, connectionStatus.binder);
                } else if (i == 2) {
                    connectionStatus.bind(str, executor);
                }
            }
            return connectionStatus.bound;
        }
    }

}
