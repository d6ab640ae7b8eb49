/*
 * Handles a tap on the escalation confirm button by placing a support call to the escalation taxi
 * support number from the client configuration, passing the activity and two fixed labels to the
 * shared call helper.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.ClientConfiguration;

public final class ConfirmEscalationClickListener extends OnSingleClickListener {
    public final ClientConfiguration configuration;
    public final AppCompatActivity activity;
    public ConfirmEscalationClickListener(ClientConfiguration configuration,AppCompatActivity activity ){
        this.configuration = configuration;
        this.activity = activity;
    }

    @Override
    public final void onSingleClick(View view) {
        // The number is read from the configuration object when the button is tapped, not when the
        // listener is built.
        CallUtils.getInstance().makeCallToSupport(configuration.getEscalationTaxiSupportMobileNumber(),activity,"TaxiShare","Escalation");
    }
}
