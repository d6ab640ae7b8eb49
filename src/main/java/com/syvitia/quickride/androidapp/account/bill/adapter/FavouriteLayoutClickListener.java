package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.view.View;

import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit;

import java.util.ArrayList;
import java.util.List;

/**
 * Adds the row's participant to the user's favourite partners; once added, the row shows the
 * favourite icon instead of the add option.
 */
public final class FavouriteLayoutClickListener implements View.OnClickListener {
    public final RiderParticipantsAdaptor adaptor;
    public final long userId;
    public final RiderParticipantsAdaptor.TripReportHolder holder;

    public FavouriteLayoutClickListener(RiderParticipantsAdaptor adaptor, long userId, RiderParticipantsAdaptor.TripReportHolder holder) {
        this.adaptor = adaptor;
        this.userId = userId;
        this.holder = holder;
    }

    @Override
    public void onClick(View view) {
        List<Long> favouriteUserIds = new ArrayList<>();
        favouriteUserIds.add(userId);
        new AddFavouritePartnerRetrofit(adaptor.activity, SessionManager.getInstance().getUserId(), favouriteUserIds, () -> {
            holder.binding.favouriteLayout.setVisibility(View.GONE);
            holder.binding.favUserIcon.setVisibility(View.VISIBLE);
        }, true);
    }
}
