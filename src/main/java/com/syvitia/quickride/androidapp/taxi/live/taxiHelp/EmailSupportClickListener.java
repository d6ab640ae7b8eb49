/*
 * Opens an email to the configured support address when the sheet's email row is tapped.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.domain.model.ClientConfiguration;

public final class EmailSupportClickListener extends OnSingleClickListener {

    @Override
    public void onSingleClick(View v) {
        // The activity and the configuration are looked up at tap time, not at construction, so
        // each click uses whatever is current then.
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();

        // Only the recipient is filled in. The three nulls leave the other email fields unset.
        ClientCommunicationUtils.sendEmailWithToAddress(currentActivity, clientConfiguration.getEmailForSupport(), null, null, null, true);

    }
}
