/*
 * Opens the system notification settings screen for this app when the dialog action fires, and
 * uses the fragment's activity package name to choose the app.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Intent;
import android.provider.Settings;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class AppNotificationSettingsAction implements QuickRideModalDialog.InfoDialogActionListener {

    public final NotificationSettingsFragment fragment;

    public AppNotificationSettingsAction(NotificationSettingsFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void doAction() {
        // FLAG_ACTIVITY_NEW_TASK lets the settings screen start in a task of its own.
        Intent intent = new Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
                .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        fragment.startActivity(intent.putExtra(Settings.EXTRA_APP_PACKAGE, fragment.activity.getPackageName()));
    }
}
