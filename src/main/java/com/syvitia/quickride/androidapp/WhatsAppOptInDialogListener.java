/*
 * Handles the WhatsApp opt-in dialog on the home page. Accepting sets the preference to receive
 * WhatsApp messages, then saves it with an async task on the app's thread pool. Success shows a
 * toast and hides the WhatsApp icon, while failure reports the error and shows the icon again.
 * Declining just shows the icon, and the checkbox is ignored.
 */
package com.syvitia.quickride.androidapp;

import android.view.View;
import android.widget.Toast;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.preferences.CommunicationPreferencesUpdateAsyncTask;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;

import unnamed.MiscHelpers;

public final class WhatsAppOptInDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final WhatsAppMessagePreferences whatsAppPreferences;

    public final QuickrideHomePageFragment fragment;
    @Override
    public final void doPrimaryAction() {
        // The flag is set on the shared preferences object before the request is sent, and it is
        // not reset if the save fails.
        whatsAppPreferences.setReceiveWhatsAppMessages(true);
        // The fragment's activity is reached through its QuickRideFragment type, both for the task
        // and in each callback.
        CommunicationPreferencesUpdateAsyncTask communicationPreferencesUpdateAsyncTask = new CommunicationPreferencesUpdateAsyncTask(((QuickRideFragment) fragment).activity,
                false, null, null, whatsAppPreferences, false, false, true, true, false, new CommunicationPreferencesUpdateAsyncTask.CommunicationPreferencesUpdateReceiver() {
            @Override
            public final void preferencesUpdateSuccessfully() {
                MiscHelpers.showToast(((QuickRideFragment) fragment).activity, R.string.whats_app_toast, ((QuickRideFragment) fragment).activity, Toast.LENGTH_LONG);
                fragment.whatsAppIcon.setVisibility(View.GONE);
            }

            @Override
            public final void preferencesUpdateFailed(Throwable exception) {
                ErrorProcessUtil.processException(((QuickRideFragment) fragment).activity, exception, false, null);
                fragment.whatsAppIcon.setVisibility(View.VISIBLE);
            }
        });
        // Runs on the app's thread pool rather than the default serial executor, and the callbacks
        // then update the fragment's icon.
        communicationPreferencesUpdateAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
    }
    @Override
    public final void doSecondaryAction() {
        // Declining leaves the WhatsApp icon visible on the home page.
        fragment.whatsAppIcon.setVisibility(View.VISIBLE);
    }
    @Override
    public final void handleCheckBox(boolean isChecked) {
    }
    public WhatsAppOptInDialogListener(QuickrideHomePageFragment quickrideHomePageFragment, WhatsAppMessagePreferences whatsAppMessagePreferences) {
        this.fragment = quickrideHomePageFragment;
        this.whatsAppPreferences = whatsAppMessagePreferences;
    }
}
