package com.syvitia.quickride.androidapp;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.androidapp.account.TaxiRidePassengerAddedStopsAdapter;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Observes the rental stop points of a taxi ride; the kind tells which screen asked: 1 the
 * passenger trip report, whose stops list shows every cached stop point but the last one.
 */
public final class RentalRideStopPointsObserver implements Observer<Map<Long, List<RentalTaxiRideStopPoint>>> {
    public final Object target;
    public final RecyclerView recyclerView;
    public final int kind;

    public RentalRideStopPointsObserver(Object target, RecyclerView recyclerView, int kind) {
        this.target = target;
        this.recyclerView = recyclerView;
        this.kind = kind;
    }

    @Override
    public void onChanged(Map<Long, List<RentalTaxiRideStopPoint>> stopPoints) {
        if (kind != 1) {
            return;
        }
        TaxiRidePassengerTripReportFragment fragment = (TaxiRidePassengerTripReportFragment) target;
        List<RentalTaxiRideStopPoint> cached = TaxiTripCache.getInstance().getAllRentalTaxiStopPointsFromCache(fragment.taxiRidePassenger.getId());
        // A null or empty cached list hides the stops view.
        if (CollectionUtils.isEmpty(cached)) {
            recyclerView.setVisibility(View.GONE);
            return;
        }
        // A copy is shortened, so the cache keeps every point; the last point is the drop.
        List<Object> shown = new ArrayList<>(cached);
        shown.remove(shown.size() - 1);
        recyclerView.setVisibility(View.VISIBLE);
        recyclerView.setLayoutManager(new LinearLayoutManager(recyclerView.getContext(), LinearLayoutManager.VERTICAL, false));
        recyclerView.setAdapter(new TaxiRidePassengerAddedStopsAdapter(shown, false, null));
    }
}
