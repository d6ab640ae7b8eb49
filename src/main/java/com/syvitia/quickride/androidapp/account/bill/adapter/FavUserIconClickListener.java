/*
 * Each click sends a remove-favourite request with the two ids given at construction. The row
 * swaps its views only inside the callback handed to RemoveFavouritePartnerRetrofit, not at click
 * time.
 */
package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.view.View;

import com.syvitia.quickride.androidapp.usermgmt.favourites.RemoveFavouritePartnerRetrofit;

/**
 * Removes the row's participant from the favourite partners of the user (partnerId); once removed,
 * the row offers to add them again.
 */
public final class FavUserIconClickListener implements View.OnClickListener {
    public final RiderParticipantsAdaptor adaptor;
    public final long partnerId;
    public final long userId;
    public final RiderParticipantsAdaptor.TripReportHolder holder;

    public FavUserIconClickListener(RiderParticipantsAdaptor adaptor, long partnerId, long userId, RiderParticipantsAdaptor.TripReportHolder holder) {
        this.adaptor = adaptor;
        this.partnerId = partnerId;
        this.userId = userId;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        // The callback hides the favourite icon and shows the add-favourite layout. Because it
        // captures this holder, it changes whatever row the holder shows when the callback runs.
        new RemoveFavouritePartnerRetrofit(adaptor.activity, partnerId, userId, () -> {
            holder.binding.favUserIcon.setVisibility(View.GONE);
            holder.binding.favouriteLayout.setVisibility(View.VISIBLE);
        }, true);
    }
}
