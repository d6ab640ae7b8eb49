/*
 * Loads further pages of completed taxi trips as the list scrolls. The paging state is kept in the
 * view model of the trips fragment. The base class gets a page size of 20 and the overlap given by
 * the caller.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import org.apache.commons.collections4.CollectionUtils;

public final class TaxiTripsPaginationListener extends PaginationListner {

    public final MyTaxiTripsFragment fragment;

    public TaxiTripsPaginationListener(MyTaxiTripsFragment myTaxiTripsFragment, LinearLayoutManager layoutManager, int paginationOverlap) {
        super(layoutManager, 20, paginationOverlap);
        fragment = myTaxiTripsFragment;
    }

    @Override
    public boolean isLastPage() {
        return fragment.binding.getViewmodel().isLastPage();
    }

    @Override
    public boolean isLoading() {
        return fragment.binding.getViewmodel().isLoading();
    }

    @Override
    public void loadMoreItems() {
        // A new page is requested only when at least 20 completed trips are loaded and the last
        // page has not been reached. With 12 trips, for example, nothing more is fetched. The
        // progress bar is shown and loading is flagged before the call is made.
        if (CollectionUtils.size(fragment.binding.getViewmodel().getCompletedTaxiRidePassenger()) >= 20 && !fragment.binding.getViewmodel().isLastPage()) {
            fragment.binding.progressBar.setVisibility(View.VISIBLE);
            fragment.binding.getViewmodel().setLoading(true);
            fragment.binding.getViewmodel().doApiCall();
        }
    }
}
