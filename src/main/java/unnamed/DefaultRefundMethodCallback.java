/*
 * Handles the result of loading account preferences when a default refund method is needed. With
 * preferences, it reports their default refund wallet to the listener. Without them, it opens the
 * dialog for choosing a wallet. A failed request reports null.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.recharge.GetAccountPreferenceRetrofit;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.domain.model.AccountPreferences;

public final class DefaultRefundMethodCallback implements GetAccountPreferenceRetrofit.AccountPreferencesReceiver {
    public final LinkedWalletModalDialog.SelectDefaultRefundMethodListner listener;
    public final long requestId;
    public final AppCompatActivity activity;

    public DefaultRefundMethodCallback(AppCompatActivity activity, long requestId, LinkedWalletModalDialog.SelectDefaultRefundMethodListner listener) {
        this.listener = listener;
        this.requestId = requestId;
        this.activity = activity;
    }

    @Override
    public void accountPreferencesReceived(AccountPreferences accountPreferences) {
        // A null result sends the user to the selection dialog, passing the same activity, request
        // id and listener so the dialog's choice reaches the same caller.
        if (accountPreferences == null) {
            LinkedWalletModalDialog.displaySelectDefaultRefundWalletDialog(activity, requestId, listener);
        } else {
            listener.defaultRefundMethodUpdated(accountPreferences.getDefaultRefundWallet());
        }
    }

    @Override
    public void failed(Throwable th) {
        // Failure is reported as a null wallet instead of opening the dialog, so the listener must
        // accept null.
        listener.defaultRefundMethodUpdated(null);
    }
}
