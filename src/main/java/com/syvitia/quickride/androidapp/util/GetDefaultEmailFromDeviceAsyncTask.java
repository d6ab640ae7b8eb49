/*
 * Reads the device's account email on a background thread and passes either the email or the error
 * to an EmailReceiver on the main thread.
 */
package com.syvitia.quickride.androidapp.util;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;

public class GetDefaultEmailFromDeviceAsyncTask extends AsyncTask<Void,Void,Throwable> {

    public static final String LOG_TAG = GetDefaultEmailFromDeviceAsyncTask.class.getName();
    @SuppressLint("StaticFieldLeak")
    public final Context context;
    public final EmailReceiver emailReceiver;
    /**
     * Set on the background thread and read in onPostExecute once the task has finished.
     */
    public String deviceEmail;

    public GetDefaultEmailFromDeviceAsyncTask(Context context, EmailReceiver emailReceiver){
        this.context = context;
        this.emailReceiver = emailReceiver;
    }
    @Override
    public Throwable doInBackground(Void... voids) {
        try {
            deviceEmail = EmailUtil.getEmailFromDeviceAccountConfiguration(context);
            Log.d(LOG_TAG,"getEmailFromDeviceAccountConfiguration "+deviceEmail);
            return null;
        } catch (Throwable th) {
            return th;
        }
    }

    @Override
    public void onPostExecute(Throwable throwable) {
        EmailReceiver emailReceiver = this.emailReceiver;
        if(throwable !=null && emailReceiver !=null){
            emailReceiver.failed(throwable);
        } else if(emailReceiver != null){
            emailReceiver.received(deviceEmail);
        }
    }

    public interface EmailReceiver {
        void received(String email);
        void failed(Throwable throwable);
    }
}
