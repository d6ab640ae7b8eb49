/*
 * Handles the dialog's primary action for an incoming endorsement request. It removes the stored
 * notification whose id the fragment received in its arguments under "Id", then leaves the screen
 * with a back press. The secondary action does nothing.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile.endorsement;

import com.syvitia.quickride.androidapp.account.recharge.RechargeFragment;
import com.syvitia.quickride.androidapp.notification.NotificationStore;

/**Deletes the notification and closes the screen when the dialog is confirmed */
public final class DeleteNotificationDialogListener implements RechargeFragment.ModalDialogActionListener {

    public final IncomingEndorsementRequestFragment incomingEndorsementRequestFragment;

    public DeleteNotificationDialogListener(IncomingEndorsementRequestFragment incomingEndorsementRequestFragment) {
        this.incomingEndorsementRequestFragment = incomingEndorsementRequestFragment;
    }

    @Override
    public void doPrimaryAction(boolean deleteDashboard) {
        NotificationStore notificationStore = NotificationStore.getInstance(incomingEndorsementRequestFragment.activity);
        notificationStore.deleteNotification(incomingEndorsementRequestFragment.getArguments().getInt("Id"));
        // The back press closes the request screen once its notification is gone.
        incomingEndorsementRequestFragment.activity.onBackPressed();
    }

    @Override
    public void doSecondaryAction() {
    }
}
