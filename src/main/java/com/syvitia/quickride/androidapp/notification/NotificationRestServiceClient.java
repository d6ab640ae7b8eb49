/*
 * Server paths for the notification endpoints, turned into full URLs by
 * CommunicationRestClient.getUrl: the pending-notification list and the alert status update.
 */
package com.syvitia.quickride.androidapp.notification;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.CommunicationRestClient;

public class NotificationRestServiceClient extends CommunicationRestClient {

    public static final String USER_PENDING_NOTIFICATIONS_GETTING_SERVICE_PATH = "/QRUserNotification";
    public static final String USER_ALERT_STATUS_UPDATE_SERVICE_PATH = "/QRUserNotification/updateStatus";
}
