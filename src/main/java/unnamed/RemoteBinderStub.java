/*
 * Base Binder that checks incoming transactions and routes them to onTransactInternal, which
 * subclasses override to handle each transaction code.
 */
package unnamed;

import android.os.Binder;
import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

public class RemoteBinderStub extends Binder implements IInterface {

    public RemoteBinderStub(String descriptor) {
        attachInterface(this, descriptor);
    }

    @Override
    public final boolean onTransact(int code, Parcel data, Parcel reply, int flags) throws RemoteException{
        // Codes above the last user transaction are handled by Binder itself first
        if (code > 16777215) {
            if (super.onTransact(code, data, reply, flags)) {
                return true;
            }
        } else {
            // For ordinary codes, the caller's interface token must match the descriptor attached
            // in the constructor, or enforceInterface throws.
            data.enforceInterface(getInterfaceDescriptor());
        }
        // System codes that Binder itself did not handle also reach this call, with no interface
        // check. The reply parcel and flags are not passed on.
        return onTransactInternal(code, data);
    }

    @Override
    public final IBinder asBinder(){
        return this;
    }

    public boolean onTransactInternal(int code, Parcel data) throws RemoteException {
        throw null;
    }

}
