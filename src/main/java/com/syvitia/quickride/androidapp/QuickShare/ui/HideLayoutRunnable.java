package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.view.View;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.OrderAcceptRetrofit;

/**
 * The accept button of the requesting user's details: the seller picks the pick-up (and for a
 * rent, the return) time, then the order is accepted with it.
 */
public final class HideLayoutRunnable implements View.OnClickListener {
    public final UserDetailFragment fragment;

    public HideLayoutRunnable(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        ProductModelDialog.setConvenientDateAndTime(fragment.hostActivity, fragment.listingRequest,
                (pickUpDate, dropDate) -> new OrderAcceptRetrofit(fragment.listingRequest.getProductOrderDto().getId(),
                        pickUpDate, dropDate, fragment.hostActivity, fragment));
    }
}
