/*
 * Places a support call to the outstation taxi support number from the cached client
 * configuration, using the app's current activity as the caller context.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.CallUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.ClientConfiguration;

import org.apache.commons.lang3.StringUtils;

public final class SupportCallClickListener extends OnSingleClickListener {
    @Override
    public void onSingleClick(View v) {
        // The listener takes its context from the application's current activity, not from the
        // clicked view, so it can be attached to any view.
        AppCompatActivity context = QuickRideApplication.getInstance().getCurrentActivity();
        ClientConfiguration configuration = ConfigurationCache.getSingleInstance().getClientConfiguration();
        // No call is made when the configured number is null or empty; the click then does
        // nothing.
        if (StringUtils.isNotEmpty(configuration.getQuickRideSupportNumberForOutstationTaxi())) {
            CallUtils.getInstance().makeCallToSupport(
                    configuration.getQuickRideSupportNumberForOutstationTaxi(), context, null, null);
        }
    }
}
