/*
 * Background task that sends the selected preference sets to the server through
 * CommunicationRestClient and stores each returned set in UserDataCache. onPreExecute may show a
 * progress dialog. doInBackground handles email, then SMS, then WhatsApp, each only when its
 * update flag is set, and returns the first Throwable or null. onPostExecute dismisses the dialog
 * and reports to the receiver, or without a receiver shows the error or the success toast and
 * navigates up itself.
 */
package com.syvitia.quickride.androidapp.usermgmt.preferences;

import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.EmailPreferences;
import com.syvitia.quickride.domain.model.SMSPreferences;
import com.syvitia.quickride.domain.model.WhatsAppMessagePreferences;

import unnamed.MiscHelpers;

public class CommunicationPreferencesUpdateAsyncTask extends AsyncTask<Void, Void, Throwable> {

    private static final String LOG_TAG = "com.syvitia.quickride.androidapp.usermgmt.preferences.CommunicationPreferencesUpdateAsyncTask";

    public final CommunicationPreferencesUpdateReceiver receiver;
    public ProgressDialog progressDialog;
    /**
     * Choose which sets doInBackground sends; a set whose flag is false is not read at all, so it
     * may be null.
     */
    public final boolean updateEmailPreferences, updateSmsPreferences, updateWhatsAppPreferences;
    public EmailPreferences emailPreferences;
    public SMSPreferences smsPreferences;
    public WhatsAppMessagePreferences whatsAppPreferences;
    public final boolean showProgress;
    public final AppCompatActivity activity;
    public final boolean showSuccessToast;
    /**
     * When true the WhatsApp reply from the server is accepted but not written to the cache.
     */
    public final boolean skipWhatsAppCache;

    public CommunicationPreferencesUpdateAsyncTask(AppCompatActivity activity, boolean showProgress, EmailPreferences emailPreferences, SMSPreferences smsPreferences, WhatsAppMessagePreferences whatsAppPreferences, boolean updateEmailPreferences, boolean updateSmsPreferences, boolean updateWhatsAppPreferences, boolean showToast, boolean skipWhatsAppCache, CommunicationPreferencesUpdateReceiver receiver) {
        this.activity = activity;
        this.showProgress = showProgress;
        this.emailPreferences = emailPreferences;
        this.smsPreferences = smsPreferences;
        this.whatsAppPreferences = whatsAppPreferences;
        this.updateEmailPreferences = updateEmailPreferences;
        this.updateSmsPreferences = updateSmsPreferences;
        this.updateWhatsAppPreferences = updateWhatsAppPreferences;
        this.receiver = receiver;
        this.showSuccessToast = showToast;
        this.skipWhatsAppCache = skipWhatsAppCache;
    }

    @Override
    public void onPreExecute() {
        // Skipped for a missing or finishing activity, which leaves progressDialog null;
        // onPostExecute checks for that.
        if (showProgress && activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
    }

    @Override
    public Throwable doInBackground(Void... params) {
        Log.d(LOG_TAG, "Updating communication preferences");
        // A failure stops the later sets. If the SMS update throws, email has already been sent
        // and cached, and WhatsApp is not tried.
        try {
            if (updateEmailPreferences) {
                // The server's reply replaces the field, and that reply is what gets cached.
                emailPreferences = CommunicationRestClient.updatedEmailPreferences(emailPreferences);
                UserDataCache.getCacheInstance().storeEmailPreferences(emailPreferences);
            }

            if (updateSmsPreferences) {
                smsPreferences = CommunicationRestClient.updatedSMSPreferences(smsPreferences);
                UserDataCache.getCacheInstance().storeSMSPreferences(smsPreferences);
            }

            if (updateWhatsAppPreferences) {
                whatsAppPreferences = CommunicationRestClient.updatedWhatsAppPreferences(whatsAppPreferences);
                if (!skipWhatsAppCache)
                    UserDataCache.getCacheInstance().storeWhatsAppPreferences(whatsAppPreferences);
            }
        } catch (Throwable t) {
            Log.e(LOG_TAG, "Error while updating communication preferences : ", t);
            return t;
        }

        return null;
    }

    @Override
    public void onPostExecute(Throwable t) {
        if (progressDialog != null) progressDialog.dismiss();

        // On error the receiver, when present, handles it; otherwise ErrorProcessUtil shows it
        // against the activity.
        if (t != null) {
            if (receiver == null) {
                ErrorProcessUtil.processException(activity, t, false, null);
                return;
            }
            receiver.preferencesUpdateFailed(t);
            return;
        }

        // With a receiver, the toast and navigation are left to it; showSuccessToast and the
        // finishing check apply only when there is none.
        if (receiver != null) {
            receiver.preferencesUpdateSuccessfully();
        } else {
            if (activity == null || activity.isFinishing()) return;
            if (showSuccessToast)
                MiscHelpers.showToast(activity, R.string.preference_saved, activity, 1);
             if (activity instanceof QuickRideHomeActivity) ((QuickRideHomeActivity) activity).navigateUp();
        }
    }

    /**
     * Its methods run on the main thread from onPostExecute, with exactly one of the two called
     * per run.
     */
    public interface CommunicationPreferencesUpdateReceiver {
        void preferencesUpdateSuccessfully();

        void preferencesUpdateFailed(Throwable t);
    }
}
