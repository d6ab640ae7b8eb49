/*
 * Abstract fragment that lists completed rides in a RecyclerView and switches to an empty-state
 * layout when there is nothing to show. Its view is inflated once and kept in rootView. Later
 * calls to onCreateView only reapply the action bar title and return the cached view, so
 * loadClosedRides runs only on the first creation. Subclasses supply loadClosedRides.
 * displayListData builds a fresh adapter from the lists it receives, and
 * checkAndDisplayNoRidesLayout switches visibility from counts alone.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.ActionBarUtils;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.List;

import unnamed.NullSafeCollections;
import unnamed.MiscHelpers;

/**
 * This fragment holds completed ride data organized in a recycle view.
 */

public abstract class MyRidesCompletedFragment extends CompletedRidesBaseFragment {

    protected RecyclerView recyclerView;

    protected RelativeLayout noRidesLayout;


    /**
     * Cached root view. A non-null value means the layout was already inflated and recyclerView
     * and noRidesLayout are bound.
     */
    public View rootView;
    protected MyRidesCompletedRVAdapter adapter;

    @Override
    public void onResume() {
        super.onResume();
    }

    public void displayListData(List<Ride> myRides, List<TaxiRidePassenger> taxiRidePassengers) {
        // The empty layout shows only when both lists are empty; one non-empty list is enough to
        // show the recycler.
        if (NullSafeCollections.isEmpty(myRides) && NullSafeCollections.isEmpty(taxiRidePassengers)) {
            noRidesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noRidesLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);

            // A new adapter replaces the old one on each call, with no view-all row. The rides
            // list is also handed to RidesAdapterListener, which indexes it when a long press
            // leads to archiving.
            adapter = new MyRidesCompletedRVAdapter(myRides,taxiRidePassengers, this, false,
                    new RidesAdapterListener(this, myRides));
            MiscHelpers.setLinearLayoutManager(1, recyclerView);
            recyclerView.setAdapter(adapter);

        }

    }

    @Override
    public void checkAndDisplayNoRidesLayout(int myridesSize, int taxiRidesSize) {
        // Counts at or below zero are treated as empty. This switches visibility without
        // rebuilding the adapter, for example 0 rides and 2 taxi bookings still shows the list.
        if (myridesSize <= 0 && taxiRidesSize <= 0) {
            noRidesLayout.setVisibility(View.VISIBLE);
            recyclerView.setVisibility(View.GONE);
        } else {
            noRidesLayout.setVisibility(View.GONE);
            recyclerView.setVisibility(View.VISIBLE);
        }
    }

    @Override
    public abstract void loadClosedRides();


    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater,container,savedInstanceState);
        // On re-creation the saved view is reused. The title is set again, but views are not
        // looked up and rides are not reloaded.
        if (rootView != null) {
            ActionBar actionBar = activity.getSupportActionBar();
            ActionBarUtils.setCustomActionBar(actionBar, activity, activity.getResources().getString(R.string.my_completed_ride));
            return rootView;
        }
        rootView = inflater.inflate(R.layout.new_myride_completed_laylout, container, false);
        // activity is assigned before it is used below; the reuse branch above relies on the value
        // stored during the first creation.
        activity = (AppCompatActivity) getActivity();
        recyclerView = rootView.findViewById(R.id.rv_completed_ride);
        noRidesLayout = rootView.findViewById(R.id.no_rides_layout);

        ActionBar actionBar = activity.getSupportActionBar();
        ActionBarUtils.setCustomActionBar(actionBar, activity, activity.getResources().getString(R.string.my_completed_ride));

        // Loading runs only after recyclerView and noRidesLayout are bound, because
        // displayListData and checkAndDisplayNoRidesLayout dereference them.
        loadClosedRides();

        return rootView;
    }

}
