/*
 * Receives fetched notifications as a SparseArray and stores it in the first slot of the shared
 * array. It then rebuilds the notifications fragment from it: empty-state layout, settings icon,
 * clear-all icon, list and adapter, and finally invitation statuses. Failures do nothing.
 */
package unnamed;

import android.util.SparseArray;

import com.syvitia.quickride.androidapp.notification.NotificationsBaseFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

public final class NotificationsResponseListener implements RetrofitResponseListener {

    public final NotificationsBaseFragment fragment;
    public final SparseArray[] arrays;

    public NotificationsResponseListener(NotificationsBaseFragment fragment, SparseArray[] arrays) {
        this.fragment = fragment;
        this.arrays = arrays;
    }

    @Override
    public final void failed(Throwable error) {

    }

    @Override
    public final void success(Object responseObject) {
        // The response must be a non-null SparseArray, or the cast or the size calls below throw.
        SparseArray newNotificationsArray = (SparseArray) responseObject;
        // Writing into slot 0 makes the result visible to any other holder of the same array.
        arrays[0] = newNotificationsArray;
        fragment.checkAndDisplayNoNotificationsLayout(arrays[0].size());
        fragment.checkAndDisplaySettingsIcon();
        fragment.checkAndDisplayClearAllNotificationImageView(arrays[0].size());
        // The list is built before setAdapter and before the invitation update, which receives it.
        fragment.notificationsList = NotificationsBaseFragment.sparseArrayToList(arrays[0]);
        fragment.setAdapter();
        fragment.updateStatusOfInvitationsIfRequired(fragment.notificationsList);
    }
}
