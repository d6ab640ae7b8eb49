/*
 * Calls the trip's support agent when the ride-operator row is tapped.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

public final class RideOperatorClickListener extends OnSingleClickListener {

    /**
     * The dialog attaches this listener only after checking that the agent name is set and the
     * mobile number is non-zero.
     */
    public final SupportAgentDetails capturedDetails;
    public final AppCompatActivity capturedActivity;

    public RideOperatorClickListener(SupportAgentDetails capturedDetails, AppCompatActivity capturedActivity) {
        super();
        this.capturedDetails = capturedDetails;
        this.capturedActivity = capturedActivity;
    }

    @Override
    public void onSingleClick(View v) {
        // The mobile number is held as a number and turned into a string for the call helper.
        CallUtils.getInstance().makeCallToSupport(String.valueOf(capturedDetails.getAgentMobileNo()), capturedActivity, "TaxiShare", "SupportAgent");
    }
}
