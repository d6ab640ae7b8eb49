/*
 * Both callbacks dismiss the progress dialog first, so it closes whatever the outcome. A non-null
 * result is stored in the view model before populateSettingsViews redraws the views from it.
 * Without showMessage the save runs silently: there is no toast on success and errors are not
 * shown.
 */
package com.syvitia.quickride.androidapp.qrwallet;

import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.retrofit.UpdateQRWalletSettingsRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.ppiwallet.PPIWalletUserSettings;

/**
 * Result of saving the wallet settings: the saved settings replace the screen's copy and the
 * views are filled again; with showMessage the user is told the outcome.
 */
public final class WalletSettingsUpdateReceiver implements UpdateQRWalletSettingsRetrofit.QRWalletSettingsUpdateReceiver {
    public final QRWalletSettingsFragment fragment;
    public final boolean showMessage;
    public final ProgressDialog progressDialog;

    public WalletSettingsUpdateReceiver(QRWalletSettingsFragment fragment, boolean showMessage, ProgressDialog progressDialog) {
        this.fragment = fragment;
        this.showMessage = showMessage;
        this.progressDialog = progressDialog;
    }

    @Override
    public void preferenceUpdated(PPIWalletUserSettings ppiWalletUserSettings) {
        progressDialog.dismiss();
        // A null result keeps the previous settings, yet the success toast is still shown when
        // showMessage is set.
        if (ppiWalletUserSettings != null) {
            fragment.binding.getViewmodel().setPPIWalletUserSettings(ppiWalletUserSettings);
            // This must come after the view model update, because the views are redrawn from the
            // stored settings.
            fragment.populateSettingsViews();
        }
        if (showMessage) {
            Toast.makeText(fragment.activity, R.string.qr_wallet_settings_updated, Toast.LENGTH_SHORT).show();
        }
    }

    @Override
    public void updateFailed(Throwable error) {
        progressDialog.dismiss();
        if (showMessage) {
            ErrorProcessUtil.processException(fragment.activity, error, false, null);
        }
    }
}
