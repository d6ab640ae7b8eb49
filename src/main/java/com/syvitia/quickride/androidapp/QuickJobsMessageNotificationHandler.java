/*
 * Handles quick-jobs message notifications. It routes them to the quick jobs web view destination,
 * copies every key of the message's JSON object into the navigation bundle as a string, and uses
 * the jobs drawable, decoded at 64 by 64, as the large icon.
 */
package com.syvitia.quickride.androidapp;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.Bundle;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;
import java.util.Set;

public class QuickJobsMessageNotificationHandler extends NotificationHandler {

    @Override
    public int getNavigationDestination(UserNotification notification) {
        return R.id.quickJobsWebViewFragment;
    }

    @Override
    public Bundle getBundleForNotification(UserNotification notification){
        Bundle bundle = super.getBundleForNotification(notification);
        // The JSON object becomes a map, and each entry becomes a string extra; for example,
        // {"id":"7","page":"p"} adds the keys id and page. These are among the keys
        // buildQuickJobsUrl reads.
        Map<String,String> messageParams = ParsingUtils.getObjectForJsonString(Map.class,
                notification.getMsgObjectJson());
        // If parsing yields null, the base bundle is returned without any message params.
        if(messageParams == null){
            return bundle;
        }
        Set<String> paramNames = messageParams.keySet();
        for(String paramName : paramNames) {
            bundle.putString(paramName,messageParams.get(paramName));
        }
        return bundle;
    }

    @Override
    public Bitmap getLargeIcon(UserNotification notification, Context context) {
        return ImageUtils.decodeBitmapFromResource(R.drawable.ic_notification_jobs,context, 64, 64);
    }
}
