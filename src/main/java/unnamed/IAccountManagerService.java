/*
 * Binder interface with three remote calls: two pass an Account or an account name to a
 * WorkAccountCallback, and one sets auto-sync.
 */
package unnamed;

import android.accounts.Account;
import android.os.IInterface;
import android.os.RemoteException;

public interface IAccountManagerService extends IInterface {
    void notifyAccount(WorkAccountCallback workAccountCallback, Account account) throws RemoteException;

    void notifyAccountName(WorkAccountCallback workAccountCallback, String str) throws RemoteException;

    void setAutoSync(boolean z) throws RemoteException;
}
