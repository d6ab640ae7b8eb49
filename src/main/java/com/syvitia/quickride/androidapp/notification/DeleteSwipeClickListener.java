/*
 * Deletes a swiped notification row: it removes the row from the adapter's list, updates the
 * RecyclerView, then asks the fragment to delete the notification from the store.
 */
package com.syvitia.quickride.androidapp.notification;

import com.syvitia.quickride.androidapp.common.SwipeHelper;

public final class DeleteSwipeClickListener implements SwipeHelper.UnderlayButtonClickListener {
    public final SwipeDeleteHelper swipeDeleteHelper;

    public DeleteSwipeClickListener(SwipeDeleteHelper swipeDeleteHelper) {
        this.swipeDeleteHelper = swipeDeleteHelper;
    }

    @Override
    public void onClick(int pos) {
        swipeDeleteHelper.fragment.swipedUserNotification = swipeDeleteHelper.fragment.notificationAdapter.clientNotifications.remove(pos);
        // The list shrinks before the notify calls, so the adapter count already matches. The
        // range change rebinds later rows to their shifted positions.
        swipeDeleteHelper.fragment.notificationAdapter.notifyItemRemoved(pos);
        swipeDeleteHelper.fragment.notificationAdapter.notifyItemRangeChanged(pos, swipeDeleteHelper.fragment.notificationAdapter.getItemCount());
        swipeDeleteHelper.fragment.deleteNotificationOnSwipe(swipeDeleteHelper.fragment.swipedUserNotification);
    }
}
