/*
 * Static helpers for referral and install tracking. One reports an install or app-open event to
 * the server, one keeps the first referrer seen for later sign-up, and one sends referrer data to
 * analytics. The class itself holds no state. An already stored referrer is read through
 * SharedPreferencesHelper, and new referrer info is handed to a task on
 * QuickRideThreadPoolExecutor.
 */
package com.syvitia.quickride.androidapp.startup;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.domain.model.UserRefererInfo;

import java.util.HashMap;
import java.util.Map;

import unnamed.MiscHelpers;

public class InstallReferrerReceiver {

    private static final String TAG = InstallReferrerReceiver.class.getName();

    public static void pushInstallOrAppOpenEvent(Map<String, String> data, Context context) {
        String userId =  SessionManager.getInstance().getUserId();
        // A session with a non-empty user id reports "AppOpen", otherwise "Install"; the
        // constructor sends the request itself, so the new object is not kept.
        if(userId != null && !userId.isEmpty()) {
            new PushUserActivityToServerRetrofit("AppOpen",data,context);
        }else {
            new PushUserActivityToServerRetrofit("Install",data,context);
        }
    }

    public static void storeReferrerInfoForSignUp(UserRefererInfo userRefererInfo) {
        UserRefererInfo existingUserRefInfo = SharedPreferencesHelper.getUserReferrerForSignUp(QuickRideApplication.getInstance().getApplicationContext());
        Log.d(TAG,"Existing userRefInfo "+existingUserRefInfo);
        // A referrer that is already stored wins, so later ones are dropped without the device id
        // being touched.
        if(existingUserRefInfo != null) {
            return;
        }
        Log.d(TAG,"Found valid userRefererInfo which will be used during sign up : " + userRefererInfo);
        Log.d(TAG,"Found valid userRefererInfo which will be used during sign up : " + userRefererInfo);
        // The caller's object is modified before the task receives it.
        userRefererInfo.setUniqueDeviceId(DeviceUniqueIDProxy.getDeviceUniqueId(QuickRideApplication.getInstance().getApplicationContext()));
        new UserRefInfoAsyncTask(userRefererInfo).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    public static void trackEvent(String userRefInfo, Context context, String receivedFrom) {
        HashMap data = MiscHelpers.createMap(4, "userReferrerInfo", userRefInfo);
        // The device id and the source label are added before the map goes out as the
        // "UserReferrerInfo" event.
        data.put("deviceUniqueId", DeviceUniqueIDProxy.getDeviceUniqueId(QuickRideApplication.getInstance().getApplicationContext()));
        data.put("ReceivedFrom", receivedFrom);
        AnalyticsWrapper analyticsWrapper = AnalyticsWrapper.getAnalyticsWrapper(context);
        analyticsWrapper.triggerEvent("UserReferrerInfo",data);

    }
}
