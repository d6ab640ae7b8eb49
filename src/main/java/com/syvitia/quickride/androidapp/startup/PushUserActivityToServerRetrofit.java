/*
 * Turns a map of attribution parameters into a UserInstallEvent and posts it as JSON to the
 * user-activity monitor endpoint. All the work happens in the constructor. buildInstallEvent maps
 * known keys onto event fields and adds the session user id. The constructor then adds the action,
 * device id, advertising id and app version, and subscribes the Retrofit call on the IO scheduler
 * so it runs off the calling thread. Any failure while building or sending is logged and
 * swallowed.
 */
package com.syvitia.quickride.androidapp.startup;

import android.content.Context;
import android.util.Log;

import com.syvitia.quickride.UserInstallEvent;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Map;

import unnamed.SchedulersHolder;
import unnamed.UserInstallEventCallback;

public class PushUserActivityToServerRetrofit {

    public final Map<String, String> params;
    private static final String TAG = PushUserActivityToServerRetrofit.class.getName();

    public PushUserActivityToServerRetrofit(String eventType, Map param, Context context) {
        this.params = param;
        // A null map sends nothing and leaves params null.
        if (params == null)
            return;
        try {
            Log.d(TAG,"save userInstallEvent started" +params.toString());
            UserInstallEvent userInstallEvent = buildInstallEvent(param);
            // An empty eventType leaves the action unset; a null one throws and is caught below.
            if(!eventType.isEmpty()){
                userInstallEvent.setAction(eventType);
            }
            userInstallEvent.setUniqueDeviceId(DeviceUniqueIDProxy.getDeviceUniqueId(QuickRideApplication.getInstance().getApplicationContext()));
            // The advertising id may be null when none is available; the event is still sent.
            userInstallEvent.setAdvertisingId(DeviceUniqueIDProxy.getGoogleAdvertisingId());
            userInstallEvent.setAndroidVersion(AppUtil.getCurrentAppVersionNumber(context));
            // The iOS version field is always sent as 0 from here.
            userInstallEvent.setIosVersion(0);
            String url = QuickRideServerRestClient.getUserActivityMonitorServerUrl("/UserActivityMonitor/installEvent");
            ApiEndPointsService endPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
            // The response goes to UserInstallEventCallback; nothing waits for it, so the
            // constructor returns before the request completes.
            endPointsService.makePostRequestObsWithParams(url, GsonUtils.getJSONTextFromObject(userInstallEvent))
                    .subscribeOn(SchedulersHolder.ioScheduler).subscribe(new UserInstallEventCallback());
        }catch (Throwable throwable){
            Log.e(TAG, "Failed to save userInstallEvent ", throwable);

        }
    }

    /**
     * A null or non-String key makes the switch throw; keys not listed are ignored.
     */
    public static UserInstallEvent buildInstallEvent(Map map) {
        UserInstallEvent installEvent = new UserInstallEvent();
        for (Object o : map.keySet()) {
            switch (((String) o)) {
                case "utm_source":
                    installEvent.setSource((String) map.get(o));
                    break;
                // Several keys feed one field, so when both "utm_source" and "media_source" are
                // present the source is whichever one the map iterates last.
                case "media_source":
                    installEvent.setSource((String) map.get(o));
                    break;
                case "~channel":
                    installEvent.setSource((String) map.get(o));
                    break;
                case "utm_medium":
                    installEvent.setMedium((String) map.get(o));
                    break;
                case "af_channel":
                    installEvent.setMedium((String) map.get(o));
                    break;
                case "~feature":
                    installEvent.setMedium((String) map.get(o));
                    break;
                case "utm_campaign":
                    installEvent.setCampaign((String) map.get(o));
                    break;
                case "campaign":
                    installEvent.setCampaign((String) map.get(o));
                    break;
                case "~campaign":
                    installEvent.setCampaign((String) map.get(o));
                    break;
                case "utm_term":
                    installEvent.setTerm((String) map.get(o));
                    break;
                case "af_adset":
                    installEvent.setTerm((String) map.get(o));
                    break;
                case "utm_content":
                    installEvent.setContent((String) map.get(o));
                    break;
                case "af_site_id":
                    installEvent.setPublisherId((String) map.get(o));
                    break;
                // A "city" value is stored in the content field, as are "utm_content" and
                // "$marketing_title".
                case "city":
                    installEvent.setContent((String) map.get(o));
                    break;
                case "af_sub_site_id":
                    installEvent.setSubPublisherId((String) map.get(o));
                    break;
                case "click_time":
                    installEvent.setClickTime((String) map.get(o));
                    break;
                case "install_time":
                    installEvent.setInstalTime((String) map.get(o));
                    break;
                // String.valueOf accepts a non-String value here, such as a number, where the
                // other cases would throw on the cast.
                case "+click_timestamp":
                    installEvent.setClickTime(String.valueOf(map.get(o)));
                    break;
                case "$marketing_title":
                    installEvent.setContent((String) map.get(o));
                    break;
                case "af_ad":
                    installEvent.setAdInfo((String) map.get(o));
                    break;
                case "~id":
                    installEvent.setPublisherId((String) map.get(o));
                    break;
            }
        }
        String userId =  SessionManager.getInstance().getUserId();
        if(userId != null && !userId.isEmpty()) {
            // A user id that is not a number makes parseLong throw; when called from the
            // constructor, its catch logs this and no event is sent.
            installEvent.setUserId(Long.parseLong(userId));
        }
            return installEvent;
    }
}
