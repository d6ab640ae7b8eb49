/*
 * Sends an edited user profile to the server off the main thread and stores the returned profile
 * in UserDataCache. doInBackground returns null on success or the caught Throwable on failure.
 * onPostExecute reports that Throwable through ErrorProcessUtil when an activity was given.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.AsyncTask;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.UserProfile;

public class UpdateUserProfileAsyncTask extends AsyncTask<Void, Void, Throwable> {
    public static final int DEFAULT_VALUE = 0;
    public final String TAG = UpdateUserProfileAsyncTask.class.getCanonicalName();
    public final UserProfile userProfile;
    public final AppCompatActivity activity;

    public UpdateUserProfileAsyncTask(AppCompatActivity activity, UserProfile userProfile) {
        this.userProfile = userProfile;
        this.activity = activity;
    }

    @Override
    public Throwable doInBackground(Void... neverUsed) {
        try {
            UserProfile userProfileResponse = UserRestServiceClient.updateUserProfile(userProfile);
            // Without a cache the server's answer is only logged and then dropped, yet the task
            // still counts as successful.
            if (UserDataCache.getCacheInstance() == null) {
                Log.e(TAG, "User Data Cache is null");
            } else {
                UserDataCache.getCacheInstance().storeUserProfile(userProfileResponse);
            }
            return null;
        } catch (Throwable e) {
            return e;
        }
    }


    @Override
    public void onPostExecute(Throwable exception) {
        if(exception!=null&&activity!=null) {
            // Empty callback, so nothing follows the error handling.
            ErrorProcessUtil.processException(activity,exception,false,  () -> {

            });
        }
    }
}
