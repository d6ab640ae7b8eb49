/*
 * Handles the Link button of a wallet picker. The chosen wallet is read from the static
 * LinkedWalletModalDialog.selectedWalletViewId, not from the clicked view, so the click depends on
 * that shared value; LinkWalletDialogCancelListener resets it to -1 when the picker is cancelled.
 * The id is mapped to a wallet type string and passed with the stored options to
 * LinkedWalletModalDialog.openLinkDialog, whose callback runs the caller's primary action.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * "Link" on the wallet picker: opens the linking flow of the wallet whose button was tapped last
 * (LinkedWalletModalDialog.selectedWalletViewId); a linked wallet ends in the caller's primary action.
 */
public final class LinkWalletClickListener implements View.OnClickListener {
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final boolean showAddMoneyDialog;
    public final AppCompatActivity activity;
    public final String phoneNumber;
    public final Dialog dialog;
    public final long necessaryTopUpAmount;

    public LinkWalletClickListener(QuickRideModalDialog.ModelDialogActionListener actionListener, boolean showAddMoneyDialog,
                                   AppCompatActivity activity, String phoneNumber, Dialog dialog, long necessaryTopUpAmount) {
        this.actionListener = actionListener;
        this.showAddMoneyDialog = showAddMoneyDialog;
        this.activity = activity;
        this.phoneNumber = phoneNumber;
        this.dialog = dialog;
        this.necessaryTopUpAmount = necessaryTopUpAmount;
    }

    /**
     * Maps a radio-button view id to the wallet type name used by the linking flow. Any id not
     * listed, including -1 after the picker was cancelled, falls back to "PAYTM"; for example, an
     * id of -1 passes all eight checks and returns "PAYTM".
     */
    public static String getWalletTypeForViewId(int viewId) {
        if (viewId == R.id.rb_tmw) return "TMW";
        if (viewId == R.id.rb_simpl) return "SIMPL";
        if (viewId == R.id.rb_lazypay) return "LAZYPAY";
        if (viewId == R.id.rb_mobikwik) return "MOBIKWIK";
        if (viewId == R.id.rb_amazonpay) return "AMAZONPAY";
        if (viewId == R.id.rb_upi) return "UPI";
        if (viewId == R.id.rb_freecharge) return "FREECHARGE";
        if (viewId == R.id.rb_payu) return "PAYU";
        return "PAYTM";
    }

    @Override
    public void onClick(View view) {
        String walletType = getWalletTypeForViewId(LinkedWalletModalDialog.selectedWalletViewId);
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // A null cache ends the click with no feedback, and openLinkDialog is not reached.
        if (userDataCache == null) {
            return;
        }
        // The lambda runs the caller's primary action whenever openLinkDialog invokes it; with a
        // null actionListener it does nothing.
        LinkedWalletModalDialog.openLinkDialog(walletType, userDataCache, activity, showAddMoneyDialog, dialog, necessaryTopUpAmount, false,
                () -> {
                    if (actionListener != null) {
                        actionListener.doPrimaryAction();
                    }
                });
    }
}
