/*
 * Click handler that opens the reward details dialog through QuickRideModalDialog, whatever view
 * was clicked.
 */
package com.syvitia.quickride.androidapp.referral;

import android.view.View;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class RewardDetailsClickListener implements View.OnClickListener {
    @Override
    public final void onClick(View view) {
        QuickRideModalDialog.displayRewardDetailsDialog();
    }
}
