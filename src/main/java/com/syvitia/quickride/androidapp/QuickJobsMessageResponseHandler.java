/*
 * Notification action that opens the quick jobs web view. It reads the JSON string under
 * "MsgObject", flattens it into a bundle of string extras and navigates through the global quick
 * jobs action. Any failure along the way is logged, and no navigation happens.
 */
package com.syvitia.quickride.androidapp;

import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;

import java.util.Map;
import java.util.Set;

public class QuickJobsMessageResponseHandler extends NotificationActionHandler{

    public final String logTag = QuickJobsMessageResponseHandler.class.getName();

    public QuickJobsMessageResponseHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction(){
        super.handleAction();
        Log.d(logTag, "handleAction");
        try {
            // This still reads the inherited messageParams bundle; the local map declared below
            // shadows that name only from its own declaration onward.
            String jsonMap = messageParams.getString("MsgObject");
            Bundle bundle = new Bundle();
            Map<String,String> messageParams = (Map<String,String>) ParsingUtils.getObjectForJsonString(Map.class,
                    jsonMap);
            // If parsing gives null, the bundle stays empty, but navigation still happens.
            if(messageParams != null){
                Set<String> paramNames = messageParams.keySet();
                for(String paramName : paramNames) {
                    bundle.putString(paramName,messageParams.get(paramName));
                }
            }
            fragment.navigate(R.id.action_global_quickJobsWebViewFragment, bundle, 0);
        } catch (Throwable t) {
            Log.e(logTag, "JobMessageResponseHandler failed", t);
        }
    }
}
