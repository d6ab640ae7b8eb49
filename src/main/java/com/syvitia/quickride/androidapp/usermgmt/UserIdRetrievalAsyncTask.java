/*
 * Looks up, on a background thread, the user id registered for a phone number, country code and
 * account key. doInBackground stores the id in a field and returns null, or returns the error it
 * caught. onPostExecute runs on the main thread and either shows a short toast that the account
 * doesn't exist or passes the stored id to the callback.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.Context;
import android.os.AsyncTask;
import android.util.Log;
import android.widget.Toast;

import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;

/**
 * <code>UserIdRetrievalAsyncTask</code> retrieves the user id registered for a phone number
 */
public class UserIdRetrievalAsyncTask extends AsyncTask<Void, Void, Throwable> {

    public final Context context;
    public final String phoneNo;
    public final String countryCode;
    public final String accountKey;
    public final getUserIdSucceed callback;

    /**
     * Written in doInBackground and read in onPostExecute, which AsyncTask runs after
     * doInBackground finishes.
     */
    public String userId;

    public UserIdRetrievalAsyncTask(Context context, String phoneNo, String countryCode, String accountKey, getUserIdSucceed callback) {
        this.context = context;
        this.phoneNo = phoneNo;
        this.countryCode = countryCode;
        this.accountKey = accountKey;
        this.callback = callback;
    }

    @Override
    public Throwable doInBackground(Void... params) {
        try {
            Log.i(UserIdRetrievalAsyncTask.class.getName(), "account information retrieval");
            this.userId = String.valueOf(UserRestServiceClient.getUserIdForPhoneNo(this.phoneNo, this.countryCode, this.accountKey));
            return null;
        } catch (Throwable t) {
            return t;
        }
    }

    @Override
    public void onPostExecute(Throwable signUpException) {
        // Every failure, including network errors, shows the same account-missing toast.
        if(signUpException != null){
            if(context!=null){
                Toast.makeText(context,"User Account doesn't exist",Toast.LENGTH_SHORT).show();
            }
        }else{
            // With a null callback a successful lookup has no visible effect.
            if(callback != null){
                callback.recieveUserId(userId);
            }
        }
    }

    public interface getUserIdSucceed{
        void recieveUserId(String userId);
    }
}
