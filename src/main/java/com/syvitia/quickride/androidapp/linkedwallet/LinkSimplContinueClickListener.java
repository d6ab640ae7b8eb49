/*
 * Handles the Continue tap of a pay-later offer sheet by moving the sheet's views through three
 * states: offer, loading and congratulation. A tap starts LinkedWalletModalDialog.linkSimpl with
 * the logged-in user's verification data and contact number. The receiver either brings back the
 * offer view so the user can try again, or shows the congratulation view and, two seconds later,
 * dismisses the dialog and runs the caller's primary action. All views are supplied by the caller,
 * and this class changes only their visibility.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.CheckBox;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.LinkedWallet;

/**
 * "Continue" on the pay-later offer: with consent given, the wallet is linked (loading, then the
 * congratulation view) and the caller's primary action runs once the sheet closes.
 */
public final class LinkSimplContinueClickListener implements View.OnClickListener {
    public final CheckBox consentCheckBox;
    public final View loadingLayout;
    public final View selectOfferLayout;
    public final Button continueButton;
    public final View congratsLayout;
    public final Dialog dialog;
    public final QuickRideModalDialog.ModelDialogActionListener actionListener;
    public final AppCompatActivity activity;

    public LinkSimplContinueClickListener(CheckBox consentCheckBox, View loadingLayout, View selectOfferLayout, Button continueButton, View congratsLayout,
                                          Dialog dialog, QuickRideModalDialog.ModelDialogActionListener actionListener, AppCompatActivity activity) {
        this.consentCheckBox = consentCheckBox;
        this.loadingLayout = loadingLayout;
        this.selectOfferLayout = selectOfferLayout;
        this.continueButton = continueButton;
        this.congratsLayout = congratsLayout;
        this.dialog = dialog;
        this.actionListener = actionListener;
        this.activity = activity;
    }

    @Override
    public void onClick(View view) {
        // Without consent the tap does nothing and shows no message; the user must tick the box
        // and tap again.
        if (!consentCheckBox.isChecked()) {
            return;
        }
        // A null cache ends the tap silently, before any view has been hidden.
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if (userDataCache == null) {
            return;
        }
        // The offer and button are hidden before the request starts, so a second tap cannot send
        // another link request while this one runs.
        selectOfferLayout.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        LinkedWalletModalDialog.linkSimpl(userDataCache.getLoggedInUserProfileVerificationData(), String.valueOf(userDataCache.getLoggedInUserContactNo()),
                activity, 0, new LinkSimplWalletRetrofit.LinkSimplWalletReceiver() {
                    @Override
                    public void failed(Throwable error) {
                        // On failure the loading view is replaced by the offer and the button
                        // again, which lets the user retry from the same sheet.
                        loadingLayout.setVisibility(View.GONE);
                        selectOfferLayout.setVisibility(View.VISIBLE);
                        continueButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void succeed(LinkedWallet linkedWallet) {
                        loadingLayout.setVisibility(View.GONE);
                        congratsLayout.setVisibility(View.VISIBLE);
                        // The congratulation view stays for 2000 ms, posted on that view; the
                        // dialog is dismissed first, then the primary action runs only if a
                        // listener was given.
                        congratsLayout.postDelayed(() -> {
                            dialog.dismiss();
                            if (actionListener != null) {
                                actionListener.doPrimaryAction();
                            }
                        }, 2000);
                    }
                });
    }
}
