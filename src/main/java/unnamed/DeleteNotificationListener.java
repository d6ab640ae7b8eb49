/*
 * Dialog action that, when fired, deletes the notification tied to the given fragment from the
 * notification store, reaching the store through the fragment's activity.
 */
package unnamed;

import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.ShowMatchedUsersResponseFragment;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class DeleteNotificationListener implements QuickRideModalDialog.InfoDialogActionListener {
    public final ShowMatchedUsersResponseFragment fragment;

    public DeleteNotificationListener(ShowMatchedUsersResponseFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void doAction() {
        // The activity and the notification id are both read from the fragment when the action
        // fires, not when the listener is built.
        NotificationStore.getInstance(ShowMatchedUsersResponseFragment.activityOf(fragment)).deleteNotification(ShowMatchedUsersResponseFragment.notificationIdOf(fragment));
    }
}
