/*
 * Binder client for the work-account service interface named in the constructor. Each method takes
 * a Parcel from zza(), writes its arguments in a fixed order, and passes the Parcel to zzc with
 * its own code: 1 for setAutoSync, 2 for notifyAccountName, 3 for notifyAccount. The service reads
 * arguments in the same order, so changing a write order or a code breaks calls.
 */
package unnamed;

import android.accounts.Account;
import android.os.IBinder;
import android.os.Parcel;
import android.os.RemoteException;

import com.google.android.gms.internal.auth.zza;
import com.google.android.gms.internal.auth.zzc;

public final class WorkAccountServiceProxy extends zza implements IAccountManagerService {
    public WorkAccountServiceProxy(IBinder iBinder) {
        // The descriptor must match the interface name the service expects on each incoming call.
        super(iBinder, "com.google.android.gms.auth.account.IWorkAccountService");
    }

    @Override
    public final void notifyAccount(WorkAccountCallback workAccountCallback, Account account) throws RemoteException {
        Parcel parcel = zza();
        // The callback is written before the account, the order the service reads them in.
        zzc.zzd(parcel, workAccountCallback);
        zzc.zzc(parcel, account);
        zzc(3, parcel);
    }

    @Override
    public final void notifyAccountName(WorkAccountCallback workAccountCallback, String accountName) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzd(parcel, workAccountCallback);
        // The name is written as a plain string after the callback.
        parcel.writeString(accountName);
        zzc(2, parcel);
    }

    @Override
    public final void setAutoSync(boolean autoSync) throws RemoteException {
        Parcel parcel = zza();
        zzc.zzb(parcel, autoSync);
        zzc(1, parcel);
    }
}
