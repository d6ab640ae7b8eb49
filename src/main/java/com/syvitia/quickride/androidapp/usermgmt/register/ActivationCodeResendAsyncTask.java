/*
 * Resends the activation code for a mobile number and country code off the main thread, then
 * reports the outcome on the main thread. onPreExecute may show a progress dialog. doInBackground
 * makes the REST call and hands any failure back as its result instead of throwing it.
 * onPostExecute dismisses the dialog, routes errors to ErrorProcessUtil and notifies the optional
 * receiver. The activity is held only weakly, so each step re-reads it and checks it for null.
 */
package com.syvitia.quickride.androidapp.usermgmt.register;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.lang.ref.WeakReference;

public class ActivationCodeResendAsyncTask extends AsyncTask<Void,Void,Throwable> {
    /**
     * Weak, so a pending task does not keep a closed activity alive; get() can return null at any
     * step.
     */
    public final WeakReference<AppCompatActivity> activityRef ;
    public ProgressDialog progressDialog;
    public final String mobileNumber;
    public final String countryCode;
    public final boolean showProgress;
    public final ResendOtpReciever receiver;

    public ActivationCodeResendAsyncTask(final AppCompatActivity activity, String mobileNumber, String countryCode, boolean showProgress, ResendOtpReciever receiver)
    {
        this.activityRef = new WeakReference<>(activity);
        this.mobileNumber = mobileNumber; this.countryCode = countryCode;
        this.showProgress = showProgress;
        this.receiver = receiver;
    }

    @Override
    public void onPreExecute() {
        if(activityRef.get() == null) {
            return;
        }
        super.onPreExecute();
        // The dialog is shown only when requested and when the activity is still alive and not
        // finishing; otherwise progressDialog stays null, and onPostExecute checks for that.
        if(!showProgress || activityRef.get() == null || activityRef.get().isFinishing())
        {
            return ;
        }
        progressDialog = new ProgressDialog(activityRef.get());
        progressDialog.show();
    }

    @Override
    public Throwable doInBackground(Void... params) {
        try {
            UserRestServiceClient.resendActivationCode(mobileNumber, countryCode, QuickRideApplication.getApplicationName(QuickRideApplication.getInstance().getApplicationContext()));
            Log.d(ActivationCodeResendAsyncTask.class.getName(), activityRef.get().getResources().getString(R.string.resend_activation_code));
        }catch (Throwable t){
            Log.e(ActivationCodeResendAsyncTask.class.getName(),t.toString());
            // Returning the throwable carries the failure to onPostExecute on the main thread; a
            // null result means success.
            return t;
        }
        return null;
    }

    @Override
    public void onPostExecute(Throwable t) {
        // Dismissed before the activity check, so the dialog closes even when the activity is
        // gone.
        if(progressDialog != null)
        {
            progressDialog.dismiss();
        }
        if(activityRef.get() == null)
        {
            return;
        }

        if(t != null)
        {
            ErrorProcessUtil.processException(activityRef.get(),t,false,null);
            if(receiver != null)
            {
                receiver.failed(t);
            }
        }
        else
        {
            if(receiver != null)
            {
                receiver.success();
            }
            // The receiver hears of success before the toast, and the toast is skipped for a
            // finishing activity.
            if(!activityRef.get().isFinishing()) {
                Toast.makeText(activityRef.get(), "OTP Sent", Toast.LENGTH_SHORT).show();
            }
        }
    }

    public interface ResendOtpReciever {
        void success();
        void failed(Throwable t);
    }
}
