/*
 * Adds nothing to NotificationHandler, so this type uses all its inherited behavior.
 */
package com.syvitia.quickride.androidapp.account.notification;

import com.syvitia.quickride.androidapp.notification.NotificationHandler;

public class RefundRequestRejectNotificationHandler extends NotificationHandler {
}
