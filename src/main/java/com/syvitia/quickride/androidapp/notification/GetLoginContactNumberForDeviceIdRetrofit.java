/*
 * Makes sure shared preferences hold the contact number tied to this device, doing all the work in
 * its constructor. A stored value of 0 means no number is known yet. In that case the number is
 * copied from the current session if there is one; otherwise it is requested from the server by
 * device unique id, and ContactNumberCallback receives the response on the main thread. When a
 * number is already stored, constructing the object does nothing.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.session.SessionManagerController;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;

import java.util.HashMap;

import unnamed.ContactNumberCallback;
import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class GetLoginContactNumberForDeviceIdRetrofit{

    public GetLoginContactNumberForDeviceIdRetrofit() {
        final Context mContext = QuickRideApplication.getInstance().getApplicationContext();
        if (SharedPreferencesHelper.getContactNumberForDeviceId(mContext) == 0) {
            // Short-circuiting means SessionManager.getInstance is called only after
            // SessionManagerController reports it initialized. The session's contact number string
            // must parse as a long.
            if (SessionManagerController.getInstance().isSessionManagerInitialized() && SessionManager.getInstance().getCurrentSession() != null) {
                SharedPreferencesHelper.storeContactNumberForDeviceId(mContext, Long.valueOf(SessionManager.getInstance().getCurrentSession().getContactNo()));
            } else {
                String deviceUniqueId = DeviceUniqueIDProxy.getDeviceUniqueId(mContext);
                // With no device unique id, no request is made and the stored value stays 0, so a
                // later construction tries again.
                if (deviceUniqueId != null) {
                    // The query carries the device unique id and the application name.
                    final HashMap<String, String> params = MiscHelpers.createMap(1, "deviceUniqueId", deviceUniqueId);
                    params.put("appName", QuickRideApplication.getApplicationName(mContext));
                    String url = QuickRideServerRestClient.getUrl("/QRUser/contactForDeviceId");
                    // The request goes to the contactForDeviceId path. Its response goes to a
                    // ContactNumberCallback built with this instance and the application context.
                    ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
                    // request runs in the background, the result is handled on the main thread
                    apiEndPointsService.makeGetRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler).observeOn(MainThreadSchedulers.mainThread()).subscribe(new ContactNumberCallback(this,mContext));
                }
            }
        }
    }
}
