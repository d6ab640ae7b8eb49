package com.syvitia.quickride.androidapp.account.bill.adapter;

import android.view.View;

/**
 * Opens the profile of the participant whose photo was tapped; the row is read from the view id.
 */
public final class UserImageClickListener implements View.OnClickListener {
    public final RiderParticipantsAdaptor adaptor;

    public UserImageClickListener(RiderParticipantsAdaptor adaptor) {
        this.adaptor = adaptor;
    }

    @Override
    public void onClick(View view) {
        RiderParticipantsAdaptor.viewParticipantProfile(adaptor, view, adaptor.ride);
    }
}
