/*
 * Handles the result of a ride-contribution request. When a contribution arrives, it shows two
 * views and passes the petrol saved and CO2 reduced, each rounded to one decimal place, to the
 * fragment's eco-contribution display. The current billing-list size goes along with them. All
 * references are fixed at construction.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.ridemgmt.GetRideContributionOfRideRetrofit;
import com.syvitia.quickride.domain.model.RideContribution;
import com.syvitia.quickride.util.NumberUtils;

public final class RideContributionReceiver implements GetRideContributionOfRideRetrofit.OnRideContributionReceived {

    public final UserTripReportFragment fragment;
    public final RelativeLayout layout;
    public final View view;
    public final RecyclerView recyclerView;

    @Override
    public void receiveFailed(Throwable throwable) {
    }

    @Override
    public void receiveRideContributionInformation(RideContribution contribution) {
        // A null contribution leaves both views in whatever visibility they already had, so
        // nothing is shown.
        if (contribution != null) {
            layout.setVisibility(View.VISIBLE);
            view.setVisibility(View.VISIBLE);
            // The size of rideBillingDetailsList is read when the callback fires, so it counts the
            // entries present at that moment.
            UserTripReportFragment.showEcoContribution(fragment, NumberUtils.round(contribution.getPetrolSaved(), 1), fragment.rideBillingDetailsList.size(), recyclerView, NumberUtils.round(contribution.getCo2Reduced(), 1));
        }
    }

    public RideContributionReceiver(UserTripReportFragment fragment, RelativeLayout layout, View view, RecyclerView recyclerView) {
        this.fragment = fragment;
        this.layout = layout;
        this.view = view;
        this.recyclerView = recyclerView;
    }
}
