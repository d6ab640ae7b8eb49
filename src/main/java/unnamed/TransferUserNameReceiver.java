/*
 * Passes the result of a user name lookup back to a TransferBaseFragment: a found name is stored
 * and the transfer goes ahead, while a failure clears the name and hands the error to the
 * fragment.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.transfer.TransferBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.UserNameGettingWithContactNoRetrofit;

public final class TransferUserNameReceiver implements UserNameGettingWithContactNoRetrofit.UserNameReceiver {
    public final TransferBaseFragment fragment;

    public TransferUserNameReceiver(TransferBaseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void receivedUserName(String userName) {
        TransferBaseFragment transferBaseFragment = this.fragment;
        // Stored first so the name is in place when transferAmount is called.
        transferBaseFragment.transfereeUserName = userName;
        transferBaseFragment.transferAmount();
    }

    @Override
    public final void receivingUserNameFailed(Throwable th) {
        TransferBaseFragment transferBaseFragment = this.fragment;
        // Cleared so a name from an earlier lookup does not outlive a failed one.
        transferBaseFragment.transfereeUserName = null;
        transferBaseFragment.processErrorResponse(th, true);
    }
}
