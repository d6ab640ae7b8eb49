/*
 * Sends one analytics event two ways: as JSON posted to the QuickRide user activity monitor
 * server, and as a Bundle logged through Analytics. The constructor does all the work. It fills
 * the wrapper's props map with event name, advertising id, app versions and strips nulls. It then
 * starts an RxJava POST on the io scheduler and, without waiting, copies the same map into the
 * Bundle.
 */
package com.syvitia.quickride.androidapp.analytics.networkcall;

import android.content.Context;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.androidapp.analytics.AnalyticsEventTaskWrapper;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.Analytics;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DeviceUniqueIDProxy;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.Map;

import unnamed.AnalyticsResponseObserver;
import unnamed.SchedulersHolder;

public class SendAnalyticsEventsToQRServer {

    public static final String LOG_TAG = SendAnalyticsEventsToQRServer.class.getName();

    public SendAnalyticsEventsToQRServer(AnalyticsEventTaskWrapper analyticsEventTaskWrapper, Context context){
        // The props map is filled in place, so keys added below reach both the JSON body and the
        // Bundle.
        Map<String, Object> analyticsEvent = analyticsEventTaskWrapper.getProps();
        analyticsEvent.put("eventName",analyticsEventTaskWrapper.getEventName());
        String googleAdvertisingId = DeviceUniqueIDProxy.getGoogleAdvertisingId();
        // A null advertising id is not added, so the event is still posted and logged without it.
        if (googleAdvertisingId != null) {
            analyticsEvent.put("advertisingId",googleAdvertisingId);
        }

        analyticsEvent.put("androidVersion",AppUtil.getCurrentAppVersionName(context));
        // iosVersion is always sent as the string "0" from Android.
        analyticsEvent.put("iosVersion", String.valueOf(0));
        // Removing null from the values view drops whole entries, so a null prop is sent neither
        // as JSON null nor logged as the text "null".
        analyticsEvent.values().removeAll(Collections.singleton(null));

        String url=QuickRideServerRestClient.getUserActivityMonitorServerUrl("/UserActivityMonitor/Events");
        ApiEndPointsService apiEndPointsService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        // The POST is fire-and-forget. Its result goes only to AnalyticsResponseObserver, and the
        // Bundle logging below runs without waiting for it.
        apiEndPointsService.makePostRequestObsWithParams(url,GsonUtils.getJSONTextFromObject(analyticsEvent))
                .subscribeOn(SchedulersHolder.ioScheduler)
                .subscribe(new AnalyticsResponseObserver());
        //Logging events on analytics
        Bundle params = new Bundle();
        // The loop covers every remaining key, including eventName and the version keys added
        // above.
        for (String key :analyticsEvent.keySet()){

            // Each key has its own try, so one value that fails to convert is logged and skipped
            // while the rest are still added.
            try {
                //Values are cut to 40 characters
                params.putSerializable(key,StringUtil.getSubStringOfLength(String.valueOf(analyticsEvent.get(key)),40));
            }catch (Exception e){
                Log.e(LOG_TAG, "Getting value for key failed ",e);
            }
        }

        // The event name is passed separately, besides being in the Bundle under eventName.
        Analytics.logEvents(context,params,analyticsEventTaskWrapper.getEventName());

    }
}
