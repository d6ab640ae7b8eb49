/*
 * Static pass-throughs to the FCMTokenRegistrationHelper singleton: one sends the token to the
 * server for a user, and the other resets the recorded registration status.
 */
package com.syvitia.quickride.androidapp.startup;

import android.content.Context;

import com.syvitia.quickride.androidapp.notification.FCMTokenRegistrationHelper;

public class GcmRegistrationHelper {

    public static void registerForGcmMessages(Context activity, String userId) {
        FCMTokenRegistrationHelper.getInstance().updateFCMTokenToServerForUser(userId);
    }

    public static void unregisterFromGcmMessages() {
        FCMTokenRegistrationHelper.getInstance().resetGcmTokenRegistrationStatus();
    }

}
