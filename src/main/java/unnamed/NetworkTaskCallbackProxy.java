/*
 * Binder client proxy that sends an integer result to a remote callback object over IPC, using the
 * INetworkTaskCallback interface token.
 */
package unnamed;

import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

public final class NetworkTaskCallbackProxy implements MessageSender {
    public final IBinder binder;

    public NetworkTaskCallbackProxy(IBinder iBinder) {
        super();
        this.binder = iBinder;
    }

    @Override
    public final void notifyResult(int result) {
        Parcel data = Parcel.obtain();
        Parcel reply = Parcel.obtain();
        try {
            data.writeInterfaceToken("com.google.android.gms.gcm.INetworkTaskCallback");
            data.writeInt(result);
            // Transaction code 2 with flags 0 is a synchronous call. readException then rethrows
            // here any exception reported by the remote side.
            this.binder.transact(2, data, reply, 0);
            reply.readException();
        } catch (RemoteException e) {
            throw new RuntimeException(e);
        } finally {
            // Both parcels are recycled even when the call fails.
            data.recycle();
            reply.recycle();
        }
    }
}
