/*
 * Turns a Simpl zero-click token into a linked wallet. onSuccess sends the token and the user id
 * to the server through LinkSimplWalletRetrofit, whose receiver stores the result and redraws the
 * recharge screen, while onFailure shows an alert. The fragment, cache and user id are fixed at
 * construction and read again by the nested receiver when the server answers.
 */
package unnamed;

import android.util.Log;

import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenAuthorization;
import com.lansaro.android.zeroClickSdk.SimplZeroClickTokenListener;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.linkedwallet.LinkSimplWalletForwarder;
import com.syvitia.quickride.androidapp.linkedwallet.EmptyDialogActionListener;
import com.syvitia.quickride.androidapp.linkedwallet.LinkSimplWalletRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

/**
 * The Simpl zero-click token for linking from the recharge screen: the token links the wallet on
 * the server, the linked wallet is kept in the cache and the screen's wallet rows are refreshed.
 * Without a token the link-failed alert is shown.
 */
public final class ZeroClickTokenCallback implements SimplZeroClickTokenListener {
    public final RechargeFragment fragment;
    public final UserDataCache cache;
    public final long userId;

    public ZeroClickTokenCallback(RechargeFragment fragment, UserDataCache cache, long userId) {
        this.fragment = fragment;
        this.cache = cache;
        this.userId = userId;
    }

    @Override
    public void onSuccess(SimplZeroClickTokenAuthorization authorization) {
        // The user id is sent as its decimal string, so 42 is sent as "42".
        new LinkSimplWalletRetrofit(String.valueOf(userId), authorization.getZeroClickToken(), fragment.activity,
                new LinkSimplWalletForwarder(new LinkSimplWalletRetrofit.LinkSimplWalletReceiver() {
                    @Override
                    public void failed(Throwable error) {
                        // A failed link is only logged. Unlike a token failure, it shows no alert.
                        Log.e(RechargeFragment.class.getName(), "Linking Simpl failed", error);
                    }

                    @Override
                    public void succeed(LinkedWallet linkedWallet) {
                        // With a null cache the wallet isn't stored, yet the screen's wallet rows
                        // are still refreshed.
                        if (cache != null) {
                            cache.storeLinkedWalletDetails(linkedWallet);
                        }
                        fragment.initializeLinkedWalletVisibility(userId);
                    }
                }, fragment.activity));
    }

    @Override
    public void onFailure(Throwable throwable) {
        Log.e(RechargeFragment.class.getName(), "Simpl zero-click token failed", throwable);
        // The alert's text comes from the simpl_link_failed string, and its only button label is
        // "OK GOT IT".
        QuickRideModalDialog.displayNextStepAlertDialog(fragment.activity, fragment.activity.getResources().getString(R.string.simpl_link_failed),
                null, null, "OK GOT IT", null, new EmptyDialogActionListener(), true, false);
    }
}
