/*
 * Client side of a binder interface identified by the descriptor string. Each method writes the
 * interface token and its arguments into a Parcel, sends it with a fixed transaction code, and
 * reads back either nothing or one result. The remote side must read the values in the same order,
 * since the parcel carries them only in sequence.
 */
package unnamed;

import android.os.IBinder;
import android.os.IInterface;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.common.internal.ICancelToken;
import com.google.android.gms.internal.plus.zza;
import com.google.android.gms.internal.plus.zzc;

import java.util.ArrayList;

public final class PlusServiceProxy extends zza implements PlusService {
    public PlusServiceProxy(IBinder iBinder) {
        // This descriptor is written as the interface token at the head of every request parcel.
        super(iBinder, "com.google.android.gms.plus.internal.IPlusService");
    }

    @Override
    public final void sendPersonList(DataHolderResultCallback dataHolderResultCallback, ArrayList arrayList) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        zzc.zza(obtainAndWriteInterfaceToken, dataHolderResultCallback);
        obtainAndWriteInterfaceToken.writeStringList(arrayList);
        // Code 34; the ReturnVoid helper reads only the exception header of the reply, with no
        // result body.
        transactAndReadExceptionReturnVoid(34, obtainAndWriteInterfaceToken);
    }

    @Override
    public final ICancelToken requestCancelToken(DataHolderResultCallback dataHolderResultCallback, int firstOption, int secondOption, String str) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        zzc.zza(obtainAndWriteInterfaceToken, dataHolderResultCallback);
        obtainAndWriteInterfaceToken.writeInt(firstOption);
        obtainAndWriteInterfaceToken.writeInt(secondOption);
        // A constant -1 sits between the two options and the string; its position matters, because
        // dropping it would shift the string into the wrong slot for the reader.
        obtainAndWriteInterfaceToken.writeInt(-1);
        obtainAndWriteInterfaceToken.writeString(str);
        Parcel transactAndReadException = transactAndReadException(16, obtainAndWriteInterfaceToken);
        IBinder binder = transactAndReadException.readStrongBinder();
        ICancelToken token;
        // A null binder in the reply gives a null token rather than an exception.
        if (binder == null) {
            token = null;
        } else {
            // If the token object lives in this process, queryLocalInterface returns it and it is
            // used directly; otherwise the raw binder is wrapped in a new n.
            IInterface localInterface = binder.queryLocalInterface("com.google.android.gms.common.internal.ICancelToken");
            token = localInterface instanceof ICancelToken ? (ICancelToken) localInterface
                    : new com.google.android.gms.common.internal.n(binder);
        }
        // The reply is recycled only after the binder has been read from it, since reading from a
        // recycled parcel is invalid.
        transactAndReadException.recycle();
        return token;
    }

    @Override
    public final void submitRequest(RideCallbackStatus rideCallbackStatus) throws RemoteException {
        Parcel obtainAndWriteInterfaceToken = obtainAndWriteInterfaceToken();
        zzc.zza(obtainAndWriteInterfaceToken, rideCallbackStatus);
        transactAndReadExceptionReturnVoid(19, obtainAndWriteInterfaceToken);
    }

    @Override
    public final String getAccountName() throws RemoteException {
        // Code 5 sends only the interface token and reads a single string from the reply.
        Parcel transactAndReadException = transactAndReadException(5, obtainAndWriteInterfaceToken());
        String readString = transactAndReadException.readString();
        transactAndReadException.recycle();
        return readString;
    }

    @Override
    public final void clearAccount() throws RemoteException {
        transactAndReadExceptionReturnVoid(6, obtainAndWriteInterfaceToken());
    }
}
