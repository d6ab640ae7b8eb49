/*
 * A single tap starts an e-mail, through ClientCommunicationUtils, to the support address read
 * from the cached client configuration.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.util.ClientCommunicationUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

/**
 * Support e-mail row of the rider error dialog: writes an e-mail to the configured support address.
 */
public final class SupportEmailClickListener extends OnSingleClickListener {
    public final AppCompatActivity activity;

    public SupportEmailClickListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onSingleClick(View view) {
        // The address is read at click time, so the configuration must already be in the cache
        // when the row is tapped.
        ClientCommunicationUtils.sendEmailWithToAddress(activity, Configuration.getClientConfigurationFromCache().getEmailForSupport(), null, null, null, true);
    }
}
