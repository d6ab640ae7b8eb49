/*
 * Runs a zabw task against an m client held only through a weak reference, so once the client has
 * been collected the task does nothing.
 */
package unnamed;

import com.google.android.gms.common.api.internal.m;
import com.google.android.gms.common.api.internal.zabw;

import java.lang.ref.WeakReference;

public final class WeakAutoConnectTask extends zabw {
    public final WeakReference<m> clientRef;

    public WeakAutoConnectTask(m client){
        clientRef = new WeakReference<>(client);
    }

    @Override
    public void a() {
        m client = clientRef.get();
        if (client == null)
            return;

        // Locking client.b covers both the check of i and the call to y, and the finally releases
        // the lock even if y throws.
        client.b.lock();
        try {
            if (client.i)
                client.y();
        } finally {
            client.b.unlock();
        }
    }
}
