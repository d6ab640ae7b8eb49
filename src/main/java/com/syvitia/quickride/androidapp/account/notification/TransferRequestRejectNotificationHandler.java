/*
 * Keeps every notification behaviour of NotificationHandler unchanged and overrides nothing.
 */
package com.syvitia.quickride.androidapp.account.notification;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;

public class TransferRequestRejectNotificationHandler extends NotificationHandler  {

}
