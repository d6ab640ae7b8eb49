/*
 * Sends each non-null part of a UserPreferences object to the server off the main thread, showing
 * a progress dialog while it runs if the activity is still alive. doInBackground updates security,
 * ride, email, SMS, notification and WhatsApp preferences in that order. Each part is stored in
 * the user cache right after its server call succeeds. The first error is returned rather than
 * thrown. onPostExecute dismisses the dialog, then either passes that error to ErrorProcessUtil or
 * shows a success toast.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.AsyncTask;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserPreferences;

import unnamed.MiscHelpers;

public class UserPreferencesUpdateAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public final AppCompatActivity activity;
    public final UserPreferences preferences;
    /**
     * Stays null when the activity was finishing at pre-execute, which is why onPostExecute checks
     * it before dismissing.
     */
    public ProgressDialog progressDialog;

    public UserPreferencesUpdateAsyncTask(AppCompatActivity activity, UserPreferences preferences) {
        this.activity = activity;
        this.preferences = preferences;
    }

    @Override
    public void onPreExecute() {
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    @Override
    public Throwable doInBackground(Void... voids) {
        // Steps run in order and stop at the first failure. If the ride update throws, security
        // stays saved on the server and in the cache, while none of the later parts are sent.
        try {
            if (preferences.getSecurityPreferences() != null) {
                UserRestServiceClient.updatedSecurityPreferences(preferences.getSecurityPreferences());
                UserDataCache.getCacheInstance().storeOnlySecurityPreferences(preferences.getSecurityPreferences());
            }
            if (preferences.getRidePreferences() != null) {
                UserRestServiceClient.updateRidePreferences(preferences.getRidePreferences());
                UserDataCache.getCacheInstance().storeLoggedInUserRidePreferences(preferences.getRidePreferences());
            }
            // The email, SMS, notification and WhatsApp settings all come from
            // getCommunicationPreferences(), and each is sent only when it is set.
            if (preferences.getCommunicationPreferences().getEmailPreferences() != null) {
                CommunicationRestClient.updatedEmailPreferences(preferences.getCommunicationPreferences().getEmailPreferences());
                UserDataCache.getCacheInstance().storeEmailPreferences(preferences.getCommunicationPreferences().getEmailPreferences());
            }
            if (preferences.getCommunicationPreferences().getSmsPreferences() != null) {
                CommunicationRestClient.updatedSMSPreferences(preferences.getCommunicationPreferences().getSmsPreferences());
                UserDataCache.getCacheInstance().storeSMSPreferences(preferences.getCommunicationPreferences().getSmsPreferences());
            }
            if(preferences.getCommunicationPreferences().getUserNotificationSetting() != null) {
                CommunicationRestClient.updateUserUserNotificationSetting(preferences.getCommunicationPreferences().getUserNotificationSetting());
                UserDataCache.getCacheInstance().storeUserUserNotificationSetting(preferences.getCommunicationPreferences().getUserNotificationSetting());
            }
            if (preferences.getCommunicationPreferences().getWhatsAppMessagePreferences() != null) {
                CommunicationRestClient.updatedWhatsAppPreferences(preferences.getCommunicationPreferences().getWhatsAppMessagePreferences());
                UserDataCache.getCacheInstance().storeWhatsAppPreferences(preferences.getCommunicationPreferences().getWhatsAppMessagePreferences());
            }
            // A null result tells onPostExecute that every step succeeded.
            return null;
        } catch (Throwable e) {
            // Returning the throwable carries it to the main thread, where onPostExecute can
            // report it.
            return e;
        }
    }

    @Override
    public void onPostExecute(Throwable e) {
        if(progressDialog!=null) progressDialog.dismiss();
        if (e != null) {
            // The error reaches ErrorProcessUtil even when the activity is finishing, and only the
            // toast is guarded.
            ErrorProcessUtil.processException(activity, e, false, null);
        } else {
            if (activity != null && !activity.isFinishing()) {
                MiscHelpers.showToast(activity, R.string.preferences_reset_success, activity, 0);
            }
        }
    }
}
