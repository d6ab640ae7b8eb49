/*
 * Shows the onboarding skip-warning dialog when clicked. If the user confirms with the primary
 * action, it hands off to the fragment to sync rides and navigate, then records a SignupSkipped
 * analytics event.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.util.Log;
import android.view.View;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import java.util.HashMap;

public final class SkipWarningClickListener implements View.OnClickListener {

    public final OnBoardingRideCreationFragment fragment;

    public SkipWarningClickListener(OnBoardingRideCreationFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        QuickRideModalDialog.onboardSkipWarningDialog(((QuickRideFragment) fragment).activity, new QuickRideModalDialog.ModelDialogActionListener() {

            @Override
            public final void doPrimaryAction() {
                fragment.syncRidesThenNavigate();
                // The page label records where the user skipped: "Timings" only when both the home
                // and office time layouts are visible, otherwise "Address".
                String page = fragment.homeTimeLayout.getVisibility() == View.VISIBLE && fragment.officeTimeLayout.getVisibility() == View.VISIBLE ?"Timings":"Address";
                long userId = fragment.profile.getId();
                // Analytics failures are caught and logged so they cannot interrupt the skip,
                // which has already been started above.
                try {
                    HashMap<String, Object> params = new HashMap<>();
                    params.put("userId", userId);
                    params.put("page", page);
                    params.put("eventUniqueField", "userId");
                    AnalyticsWrapper.getAnalyticsWrapper(fragment.activity).triggerEvent("SignupSkipped", params);
                } catch (Throwable e) {
                    Log.e("Event", "trackSkipEvent failed", e);
                }
            }

            // Neither the checkbox nor the secondary action does anything here; only the primary
            // action has an effect.
            @Override
            public final void handleCheckBox(boolean subscribeOrNot) {
            }

            @Override
            public final void doSecondaryAction() {
            }
        });
    }
}
