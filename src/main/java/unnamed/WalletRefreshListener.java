/*
 * Reacts to linked-wallet list events for PaymentsMethodsView. Selecting "AMAZONPAY" while the
 * user cache exists and no wallet of that type is linked starts a linking call and returns without
 * notifying the view. Any other id, an already linked wallet or a missing cache notifies the view
 * of the chosen payment method. Both remove events reload the wallets.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.recharge.AmazonPayUtill;
import com.syvitia.quickride.androidapp.account.recharge.LinkedWalletsAdapter;
import com.syvitia.quickride.androidapp.linkedwallet.PaymentsMethodsView;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.StringUtil;

public final class WalletRefreshListener implements LinkedWalletsAdapter.RefreshAdapter {
    public final PaymentsMethodsView view;

    @Override
    public final void refreshAdapter(String walletId) {
        // The cache is checked for null before it is asked for a linked wallet of this type.
        if ("AMAZONPAY".equalsIgnoreCase(walletId) && UserDataCache.getCacheInstance() != null && UserDataCache.getCacheInstance().getLinkedWalletOfUserOfType(walletId) == null) {
            PaymentsMethodsView paymentsMethodsView = this.view;
            AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
            // If the current activity is not the home activity, no result callback is registered,
            // but the linking call below still runs.
            if (activity instanceof QuickRideHomeActivity) {
                ((QuickRideHomeActivity) activity).setOnActivityResultCallback(paymentsMethodsView);
            }
            // A new code verifier is made on each attempt, kept in the view's linkSource field and
            // passed unchanged to the call.
            paymentsMethodsView.linkSource = StringUtil.generateCodeVerifier();
            // The current activity is fetched again here, not reused from the local variable
            // above.
            AmazonPayUtill.callAmazonPay(QuickRideApplication.getInstance().getCurrentActivity(), paymentsMethodsView.linkSource);
            return;
        }
        if ("CASH".equalsIgnoreCase(walletId)) {
            this.view.notifyPaymentMethodChanged(walletId);
        } else {
            this.view.notifyPaymentMethodChanged(walletId);
        }
    }

    @Override
    public final void removeWallet() {
        // Both removal callbacks reload the wallet list in the same way.
        this.view.initializeWallets();
    }

    @Override
    public final void removeWalletDefault() {
        this.view.initializeWallets();
    }

    public WalletRefreshListener(PaymentsMethodsView paymentsMethodsView) {
        this.view = paymentsMethodsView;
    }
}
