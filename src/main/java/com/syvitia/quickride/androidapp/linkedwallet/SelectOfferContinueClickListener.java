/*
 * The result depends on which check mark is visible. The QR wallet mark navigates at once. The
 * pay-later mark starts linking through LinkedWalletModalDialog.linkSimpl with the logged-in
 * user's verification data and contact number. With neither mark visible, the tap does nothing.
 * While linking, the offer list and button are swapped for a loading view. The anonymous receiver
 * then either restores them on failure, or shows the congratulation view and closes the sheet two
 * seconds later.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.app.Dialog;
import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.LinkedWallet;

/**
 * "Continue" on the offer sheet: the pay-later offer links that wallet (loading, then the
 * congratulation view); the QR wallet offer opens the QR wallet screen.
 */
public final class SelectOfferContinueClickListener implements View.OnClickListener {
    public final ImageView simplOfferSelected;
    public final View loadingLayout;
    public final View selectOfferLayout;
    public final Button continueButton;
    public final View congratsLayout;
    public final TextView verifiedText;
    public final AppCompatActivity activity;
    public final Dialog dialog;
    public final ImageView qrOfferSelected;

    public SelectOfferContinueClickListener(ImageView simplOfferSelected, View loadingLayout, View selectOfferLayout, Button continueButton,
                                            View congratsLayout, TextView verifiedText, AppCompatActivity activity, Dialog dialog, ImageView qrOfferSelected) {
        this.simplOfferSelected = simplOfferSelected;
        this.loadingLayout = loadingLayout;
        this.selectOfferLayout = selectOfferLayout;
        this.continueButton = continueButton;
        this.congratsLayout = congratsLayout;
        this.verifiedText = verifiedText;
        this.activity = activity;
        this.dialog = dialog;
        this.qrOfferSelected = qrOfferSelected;
    }

    @Override
    public void onClick(View view) {
        // The QR check comes first, so if both marks were visible the QR path would win.
        if (qrOfferSelected.getVisibility() == View.VISIBLE) {
            // The dialog is dismissed before navigating. The cast below requires the activity to
            // be a QuickRideHomeActivity.
            dialog.dismiss();
            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_qrWalletFragment, null);
            return;
        }
        // When neither mark is selected, nothing happens and the sheet stays as it is.
        if (simplOfferSelected.getVisibility() != View.VISIBLE) {
            return;
        }
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        // Without a user cache there is no verification data or contact number to link with, so
        // the tap is ignored.
        if (userDataCache == null) {
            return;
        }
        // Continue is hidden while loading, so a second link cannot be started from this sheet
        // until the first one fails.
        selectOfferLayout.setVisibility(View.GONE);
        continueButton.setVisibility(View.GONE);
        loadingLayout.setVisibility(View.VISIBLE);
        // The cached contact number is converted to its decimal text with String.valueOf before it
        // is sent.
        LinkedWalletModalDialog.linkSimpl(userDataCache.getLoggedInUserProfileVerificationData(), String.valueOf(userDataCache.getLoggedInUserContactNo()),
                activity, 0, new LinkSimplWalletRetrofit.LinkSimplWalletReceiver() {
                    @Override
                    public void failed(Throwable error) {
                        // On failure, the three views are put back as they were before the tap, so
                        // the user can choose an offer and press Continue again.
                        loadingLayout.setVisibility(View.GONE);
                        selectOfferLayout.setVisibility(View.VISIBLE);
                        continueButton.setVisibility(View.VISIBLE);
                    }

                    @Override
                    public void succeed(LinkedWallet linkedWallet) {
                        loadingLayout.setVisibility(View.GONE);
                        congratsLayout.setVisibility(View.VISIBLE);
                        // The sheet closes 2000 ms after the congratulation view appears. The
                        // Runnable is posted on that view, so it runs on the UI thread.
                        congratsLayout.postDelayed(dialog::dismiss, 2000);
                    }
                });
    }
}
