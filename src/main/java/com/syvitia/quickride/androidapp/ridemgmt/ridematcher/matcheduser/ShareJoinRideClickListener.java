/*
 * Calls RideShareUtils.shareJoinRideUrl with the adapter's activity and ride from the
 * onSingleClick hook of OnSingleClickListener. It holds nothing but the adapter passed to the
 * constructor.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser;

import android.view.View;

import com.syvitia.quickride.androidapp.ridemgmt.RideShareUtils;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class ShareJoinRideClickListener extends OnSingleClickListener {
    public final MatchedUserAndTaxiRecyclerAdapter adapter;

    public ShareJoinRideClickListener(MatchedUserAndTaxiRecyclerAdapter adapter){
        this.adapter = adapter;
    }

    @Override
    public void onSingleClick(View v) {
        RideShareUtils.shareJoinRideUrl(adapter.activity,adapter.ride);
    }
}
