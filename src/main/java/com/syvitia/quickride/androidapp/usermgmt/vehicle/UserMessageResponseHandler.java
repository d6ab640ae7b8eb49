/*
 * Handles a tap on a user-message notification. It parses the JSON string stored under "MsgObject"
 * in the message bundle into a string map. If the "URL" value is non-empty, it opens that value as
 * a web page; otherwise it passes the "deeplink" value to
 * NavigationUtils.navigateToDeepLinkIfExists. The base class's handleAction runs before any of
 * this.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.notification.NotificationActionHandler;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.ParsingUtils;

import java.util.Map;

import org.shadow.apache.commons.lang3.StringUtils;

public class UserMessageResponseHandler extends NotificationActionHandler {
    public final String logTag = UserMessageResponseHandler.class.getName();

    public UserMessageResponseHandler(Bundle messageParams, QuickRideFragment fragment) {
        super(messageParams, fragment);
    }

    @Override
    public void handleAction() {
        super.handleAction();
        Log.d(logTag, "handleAction");
        // Any exception or error raised while parsing or navigating is logged and swallowed, so a
        // payload that cannot be handled leaves the user on the current screen.
        try {
            Map<String, String> notificationContent = (Map<String, String>) ParsingUtils.getObjectForJsonString(Map.class, this.messageParams.getString("MsgObject"));
            String unescapedWebUrl = notificationContent.get("URL");
            if(StringUtils.isNotEmpty(unescapedWebUrl)) {
                NavigationUtils.navigateToWebUrl((AppCompatActivity) fragment.getActivity(), unescapedWebUrl, "");
            } else {
                String deepLink = notificationContent.get("deeplink");
                NavigationUtils.navigateToDeepLinkIfExists((AppCompatActivity) this.fragment.getActivity(), deepLink);
            }
        } catch (Throwable ex) {
            Log.e(this.logTag, "UserMessageResponseHandler failed", ex);
        }
    }

}
