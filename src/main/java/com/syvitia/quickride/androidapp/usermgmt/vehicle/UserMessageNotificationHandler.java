/*
 * Notification handler for user messages whose payload is a JSON string-to-string map. The map's
 * entries are added to the notification bundle, and a "URL" entry makes tapping the notification
 * open that address. The display check is delegated to the base class, with its result passed
 * through UserMessageNotificationListener, which also drops messages meant for another user.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.net.Uri;
import android.os.Bundle;
import android.util.Log;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.notification.UserNotification;

import java.util.Map;

import org.shadow.apache.commons.lang3.StringUtils;

/**
 * Handler for user message notifications whose payload is a JSON map.
 */
public class UserMessageNotificationHandler extends NotificationHandler {
    @Override
    public Bundle getBundleForNotification(UserNotification msg) {
        // Payload entries are added after the base bundle is built, so a payload key with the same
        // name replaces the base value.
        Bundle bundle = super.getBundleForNotification(msg);
        Map<String, String> messageBundle = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, msg.getMsgObjectJson());
        if (messageBundle != null) {
            for (String key : messageBundle.keySet()) {
                bundle.putString(key, messageBundle.get(key));
            }
        }
        return bundle;
    }

    @Override
    public PendingIntent getPendingIntentForNotification(UserNotification msg, Context context) {
        // The JSON is parsed again here rather than reused from the bundle. An unparsable payload
        // gives null and falls through to the base intent.
        Map<String, String> messageBundle = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, msg.getMsgObjectJson());
        String url = messageBundle != null ? messageBundle.get("URL") : null;
        if (StringUtils.isNotEmpty(url)) {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                // Request code 0 with the flags from AppUtil. If parsing the URI or building the
                // intent throws, the error is logged and the base pending intent is used.
                return PendingIntent.getActivity(context, 0, intent, AppUtil.getPendingIntentBasedOnAppVersion());
            } catch (Throwable t) {
                Log.e(LOG_TAG, "creating pending intent for url failed failed :" + url, t);
            }

        }
        return super.getPendingIntentForNotification(msg, context);
    }

    @Override
    public Bitmap getLargeIcon(UserNotification msg, Context context) {
        // The large icon is always the app logo scaled to 64 by 64, whatever the message.
        return ImageUtils.decodeBitmapFromResource(R.drawable.app_logo, context, 64, 64);
    }

    @Override
    public void isNotificationQualifiedToDisplay(UserNotification notification, Context context, boolean isBackgroundSyncRequired, RetrofitResponseListener<Boolean> listener) {
        // The caller's listener is wrapped, so the base check's result passes through the
        // user-ownership test before it reaches the caller.
        super.isNotificationQualifiedToDisplay(notification, context, isBackgroundSyncRequired, new UserMessageNotificationListener(listener, notification, context));
    }
}
