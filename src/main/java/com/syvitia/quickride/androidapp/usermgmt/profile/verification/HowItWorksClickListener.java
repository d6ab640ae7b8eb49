/*
 * Opens the subscription how-it-works bottom sheet on the current activity when tapped. It
 * inherits the single-click guard from OnSingleClickListener.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.verification;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.profile.SubscriptionHowItWorksBottomSheetDialog;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class HowItWorksClickListener extends OnSingleClickListener {
    @Override
    public void onSingleClick(View it) {
        new SubscriptionHowItWorksBottomSheetDialog(QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme).displayDialog();
    }
}
