/*
 * Passes a single click on a notification's neutral action to the adapter's item click listener.
 */
package com.syvitia.quickride.androidapp.notification;

import android.view.View;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class NeutralActionClickListener extends OnSingleClickListener {

    public final NotificationAdapter adapter;
    public NeutralActionClickListener(NotificationAdapter adapter) {
        this.adapter = adapter;
    }

    @Override
    public final void onSingleClick(View v) {
        // The clicked view's id is used as the index into clientNotifications, so it must equal
        // that item's position in the list.
        adapter.itemClickListener.onNeutralActionClicked(adapter.clientNotifications.get(v.getId()));
    }
}
