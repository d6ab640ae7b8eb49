/*
 * Receives the outcome of a user name lookup by contact number for the transfer fragment. On
 * success it stores the name and calls requestAmount. On failure it clears the name and passes the
 * error to processErrorResponse with true.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.transfer.TransferBaseFragment;
import com.syvitia.quickride.androidapp.usermgmt.UserNameGettingWithContactNoRetrofit;

public final class TransfereeNameReceiver implements UserNameGettingWithContactNoRetrofit.UserNameReceiver {
    public final TransferBaseFragment fragment;

    public TransfereeNameReceiver(TransferBaseFragment transferBaseFragment) {
        this.fragment = transferBaseFragment;
    }

    @Override
    public final void receivedUserName(String userName) {
        // The name is stored first, so it is already set when requestAmount runs.
        this.fragment.transfereeUserName = userName;
        this.fragment.requestAmount();
    }

    @Override
    public final void receivingUserNameFailed(Throwable th) {
        this.fragment.transfereeUserName = null;
        this.fragment.processErrorResponse(th, true);
    }
}
