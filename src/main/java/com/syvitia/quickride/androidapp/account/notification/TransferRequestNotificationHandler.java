/*
 * Builds the launch data and the action labels for a notification about an amount transfer
 * request. The base handler's bundle is extended with the request parsed from the message JSON, so
 * the screen that opens can read it back as a serializable extra.
 */
package com.syvitia.quickride.androidapp.account.notification;

import android.content.Context;
import android.os.Bundle;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.AmountTransferRequest;
import com.syvitia.quickride.domain.model.notification.UserNotification;

public class TransferRequestNotificationHandler extends NotificationHandler {

    @Override
    public Bundle getBundleForNotification(UserNotification content) {
        Bundle extras= super.getBundleForNotification(content);
        // The message JSON is parsed as an AmountTransferRequest and stored under
        // "AMOUNT_REQUEST". A reader of this bundle must cast the extra back to that type.
        extras.putSerializable("AMOUNT_REQUEST",(AmountTransferRequest) ParsingUtils.getObjectForJsonString(AmountTransferRequest.class,content.getMsgObjectJson()));
        return extras;
    }

    @Override
    public String getPositiveActionNameWhenApplicable(UserNotification notificationMessage, Context context) {
        // The labels ignore both the notification and the context, so every transfer request shows
        // the same three actions.
        return "Accept";
    }

    @Override
    public String getNegativeActionNameWhenApplicable(UserNotification notificationMessage, Context context) {
        return "Decline";
    }

    @Override
    public String getNeutralActionNameWhenApplicable(UserNotification notificationMessage, Context context) {
        return "View";
    }
}
