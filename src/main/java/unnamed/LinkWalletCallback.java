/*
 * Receives the outcome of a wallet-link request for a recharge fragment. On success it stores the
 * linked wallet in the user data cache and then asks the fragment to refresh linked-wallet
 * visibility for the stored user id. On failure it passes the error, together with the activity,
 * to the shared error processor.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.linkedwallet.LinkSimplWalletRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.LinkedWallet;

public final class LinkWalletCallback implements LinkSimplWalletRetrofit.LinkSimplWalletReceiver {
    public final RechargeFragment caller;
    public final UserDataCache cacheInstance;
    public final long userId;
    public final AppCompatActivity activity;

    public LinkWalletCallback(RechargeFragment caller, UserDataCache cacheInstance, long userId, AppCompatActivity activity) {
        this.caller = caller;
        this.cacheInstance = cacheInstance;
        this.userId = userId;
        this.activity = activity;
    }

    @Override
    public void succeed(LinkedWallet linkedWallet) {
        // The wallet is stored before the refresh, so the refresh that follows runs after the
        // cache already holds the new wallet.
        this.cacheInstance.storeLinkedWalletDetails(linkedWallet);
        this.caller.initializeLinkedWalletVisibility(this.userId);
    }

    @Override
    public void failed(Throwable exception) {
        ErrorProcessUtil.processException(this.activity, exception, false, null);
    }
}
