/*
 * Saves the user's referral details in the background. It is built either from a full
 * UserRefererInfo or from a referrer code and channel, and the object form is checked first.
 * Results are stored in shared preferences for sign-up, and every error is caught and logged.
 */
package com.syvitia.quickride.androidapp.startup;

import android.os.AsyncTask;
import android.util.Log;

import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserRestServiceClient;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.domain.model.UserRefererInfo;


public class UserRefInfoAsyncTask extends AsyncTask<Void,Void,Void> {

    /**
     * The fields are public and mutable. After a save, referrerInfo is replaced by the object the
     * server returns.
     */
    public UserRefererInfo referrerInfo;
    public String referrerCode;
    public String referrerChannel;

    public UserRefInfoAsyncTask(UserRefererInfo referrerInfo)
    {
        this.referrerInfo = referrerInfo;
    }

    public UserRefInfoAsyncTask(String referrerCode,String referrerChannel)
    {
        this.referrerCode = referrerCode;
        this.referrerChannel = referrerChannel;
    }

    @Override
    public Void doInBackground(Void... voids) {
        try {
            Log.d(UserRefInfoAsyncTask.class.getName(),"UserRefInfo "+referrerInfo);
            // The user id and advertising id are filled in before the first store, so the locally
            // saved copy already carries them.
            if(referrerInfo != null) {
                referrerInfo.setUserId(UserDataCache.getLoggedInUserUserId());
                referrerInfo.setGoogleAdvertisingId(DeviceUniqueIDProxy.getGoogleAdvertisingId());
                // Stored before the network call so the referral stays saved locally if that call
                // throws, then stored again with the returned object.
                SharedPreferencesHelper.storeUserReferrerForSignUp(QuickRideApplication.getInstance().getApplicationContext(),referrerInfo);
                referrerInfo = UserRestServiceClient.saveUserReferrerInfo(referrerInfo);
                SharedPreferencesHelper.storeUserReferrerForSignUp(QuickRideApplication.getInstance().getApplicationContext(),referrerInfo);
            }else if(referrerCode != null){
                referrerInfo = UserRestServiceClient.saveUserReferrerCode(referrerCode,referrerChannel);
                SharedPreferencesHelper.storeUserReferrerForSignUp(QuickRideApplication.getInstance().getApplicationContext(),referrerInfo);
            }

        }catch (Throwable e)
        {
            Log.e(UserRefInfoAsyncTask.class.getName(),"Failed to save UserRefInfo ",e);
            Log.e(UserRefInfoAsyncTask.class.getName(),"Failed to save UserRefInfo ",e);
            return null;
        }
        return null;
    }
}
