/*
 * Responds to the buttons of a modal dialog for a TaxiPoolJoinAnalyticsNotificationActionHandler.
 * Both buttons delete the handler's stored notification. The primary button then opens taxi
 * booking with a passenger ride built from the handler's suggestion.
 */
package com.syvitia.quickride.androidapp.taxipool.notification;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;


public final class ModalActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final TaxiPoolJoinAnalyticsNotificationActionHandler handler;

    public ModalActionListener(TaxiPoolJoinAnalyticsNotificationActionHandler handler) {
        this.handler = handler;
    }

    /**
     * The checkbox state is ignored; only the two buttons have effects.
     */
    @Override
    public void handleCheckBox(boolean checkBoxChecked) {
    }

    @Override
    public void doPrimaryAction()
    {
        // The notification is deleted before navigating, so it is already gone from the store once
        // the booking screen opens.
        NotificationStore.getInstance(TaxiPoolJoinAnalyticsNotificationActionHandler.getHostActivity(handler)).deleteNotification(handler.notificationId);
        TaxiPoolJoinAnalyticsNotificationActionHandler.navigateToTaxiBooking(handler,handler.buildPassengerRideFromSuggestion());
    }

    @Override
    public void doSecondaryAction()
    {
        // Only the notification is removed; nothing is navigated and no ride is built.
        NotificationStore.getInstance(TaxiPoolJoinAnalyticsNotificationActionHandler.getParentActivity(handler)).deleteNotification(handler.notificationId);
    }
}
