/*
 * Callback contract for notification arrivals and removals; a removal passes a count.
 */
package com.syvitia.quickride.androidapp.notification;

public interface NewNotificationAlertListener {

    public void newNotificationReceived();
    public void notificationRemoved(long count);


}
