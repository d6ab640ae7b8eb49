/*
 * Drives the subscription prompt. The primary button asks the server to subscribe the current
 * user, using the "CURRENT" argument. Success clears the stored subscription-status flag, and
 * failure sends the user to recharge. The secondary button reopens the subscription dialog.
 */
package com.syvitia.quickride.androidapp.util;

import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.UserSubscribesCashRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;

import lombok.AllArgsConstructor;
import unnamed.MiscHelpers;

@AllArgsConstructor
public final class SubscribeCashDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final AppCompatActivity subscribeActivity;

    @Override
    public final void doPrimaryAction() {
        // The request object is created and not retained; the anonymous listener is the only path
        // through which the outcome comes back.
        new UserSubscribesCashRetrofit(MiscHelpers.currentUserId(), "CURRENT",subscribeActivity, new UserSubscribesCashRetrofit.UserSubscribesCashListener() {
            @Override
            public void userSubscribeCashSuccessful() {
                // The status flag is written even when the activity is finishing. Only the toast
                // below is guarded.
                SharedPreferencesHelper.setUserSubscriptionStatus( subscribeActivity,false);
                if(subscribeActivity != null && !subscribeActivity.isFinishing()) {
                    Toast.makeText(subscribeActivity, "subscription successful", Toast.LENGTH_SHORT).show();
                }
            }

            @Override
            public void userSubscribeCashFailed() {
                // On failure, the activity is passed without a finishing check.
                QuickRideModalDialog.moveToRechargeFragment(subscribeActivity);
            }
        });

    }

    @Override
    public final void doSecondaryAction() {
        // The secondary action goes back to the subscription dialog rather than dismissing it.
        QuickRideModalDialog.openUserSubscriptionDialog(subscribeActivity);
    }

    @Override
    public final void handleCheckBox(boolean checked) {

    }
}
