/*
 * Shows the user's upcoming taxi rides as a list on a home screen card, using data from
 * TaxiTripCache. initializeUpcomingRides must run first. It stores the fragment, container, view
 * model and visibility listener, builds the adapter over upcomingItems, registers for ride updates
 * and picks the list orientation. getAllUpcomingList then rebuilds upcomingItems from the cache
 * and shows or hides both this view and its container. Tapping a taxi ride loads its details
 * behind a progress dialog before navigating. Most ride update callbacks ask the view model to
 * reload active rides.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickrideHomePageFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.mvvmPattern.MyRideDataViewModel;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.HolderClickListener;

public class UpComingTaxiRidesView extends RelativeLayout implements MyRideUpComingRVAdapter.ItemClickListener, RideInstanceCancelCallBack, RideUpdateListener {

    public static final int defaultPosition = 0;
    public QuickRideFragment fragment;
    /**
     * Passengers kept by the last getAllUpcomingList call; they are cleared and refilled on each
     * call.
     */
    public final ArrayList taxiRidePassengers = new ArrayList<>();
    /**
     * Row list shared with the adapter, which is given this same instance when it is created.
     * Because the field is final, refreshes clear and refill it and then call updateList instead
     * of replacing it.
     */
    public final ArrayList upcomingItems = new ArrayList<>();
    public AppCompatActivity activity;
    public MyRideDataViewModel viewModel;
    public MyTaxiRidesRVAdapter adapter;
    public View container;
    public QuickrideHomePageFragment.OnViewVisibleListener visibleListener;

    @BindView(R.id.view_all_upcoming)
    TextView view_all_upcoming;

    @BindView(R.id.rv_upcoming_rides)
    RecyclerView rv_upcoming_rides;

    public UpComingTaxiRidesView(Context context) {
        super(context);
    }

    public UpComingTaxiRidesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpComingTaxiRidesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public UpComingTaxiRidesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        // Fills the @BindView fields once the layout's children exist. rv_upcoming_rides and
        // view_all_upcoming are null before this, so initializeUpcomingRides must be called after
        // inflation.
        ButterKnife.bind(this);
    }

    /**
     * Needs container, adapter and visibleListener from initializeUpcomingRides; called before
     * that, it throws NullPointerException.
     */
    public void getAllUpcomingList() {

        // Both lists are cleared first so that repeated refreshes never accumulate stale rows.
        taxiRidePassengers.clear();
        upcomingItems.clear();

        List<TaxiRidePassenger> upcomingPassengers = TaxiTripCache.getInstance().getActiveTaxiRidePassengers();
        // The cache's list goes through the pickup-time filter before it is copied into
        // taxiRidePassengers, and its size afterwards decides visibility.
        FilterUtils.filterUpcomingRidesBasedOnPIckUpTime(upcomingPassengers);
        taxiRidePassengers.addAll(upcomingPassengers);



        // With no rides, the card and its container are hidden and the adapter is left untouched;
        // otherwise the rows are rebuilt and handed to the adapter.
        if (upcomingPassengers.size() == 0) {
            setVisibility(GONE);
            container.setVisibility(GONE);
        } else {
            container.setVisibility(VISIBLE);
            setVisibility(VISIBLE);
            if (CollectionUtils.isNotEmpty(taxiRidePassengers)) {

                // header item followed by one item per taxi ride
                upcomingItems.add(new TaxiRideInfo("Empty", 1));

                // Example: two passengers give three rows, a type-1 header and then two type-3
                // rows in the cache's order.
                for (TaxiRidePassenger info : (ArrayList<TaxiRidePassenger>) taxiRidePassengers)
                    upcomingItems.add(new TaxiRideInfo(info, 3));
            }
            adapter.updateList(upcomingItems);
        }
        // The listener is notified on both branches, whether the card ended up shown or hidden.
        visibleListener.onVisible();

    }


    /**
     * Call once after inflation and before getAllUpcomingList. The activity is read from the
     * fragment, so the fragment must already be attached. The ride-update listener is registered
     * under a fixed key only if the cache instance exists.
     */
    public void initializeUpcomingRides(QuickRideFragment fragment, QuickRideApplication application, View container, MyRideDataViewModel viewModel, QuickrideHomePageFragment.OnViewVisibleListener visibleListener) {
        this.fragment = fragment;
        this.activity = (AppCompatActivity) fragment.getActivity();
        this.container = container;
        this.viewModel = viewModel;
        this.visibleListener=visibleListener;
        adapter = new MyTaxiRidesRVAdapter(activity, fragment, upcomingItems, this);

        //Listener
        if (MyActiveRidesCache.getRidesCacheInstance() != null)
            MyActiveRidesCache.getRidesCacheInstance().addRideUpdateListener(this, "MY_UPCOMING_VIEW_KEY");

        rv_upcoming_rides.setAdapter(adapter);
        // Carpool gets a horizontal strip whose "view all" opens the carpool rides screen. Any
        // other application gets a vertical list linked to the taxi rides screen.
        if (application.equals(QuickRideApplication.CARPOOL)) {
            rv_upcoming_rides.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
            view_all_upcoming.setOnClickListener(new HolderClickListener(fragment, R.id.action_global_myRidesFragment, 0));
        } else {
            rv_upcoming_rides.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
            view_all_upcoming.setOnClickListener(new HolderClickListener(fragment, R.id.action_global_myTaxiRidesFragment, 0));
        }


    }

    @Override
    public void onClickCarpoolRide(Ride ride, int position, String itemType) {
        // Only the "upcomingRides" item type, matched ignoring case, opens the ride view; other
        // types are ignored.
        if (itemType.equalsIgnoreCase("upcomingRides")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("RideObj", ride);
            bundle.putBoolean("REFRESH_RIDE_DETAILS", true);
            fragment.navigate(R.id.action_global_rideViewFragment, bundle, 0);
        }
    }

    @Override
    public void onClickTaxiRide(TaxiRidePassenger passenger, int position) {
        // The dialog is dismissed by fetchTaxiRideInfo's callback on both success and failure, so
        // it never stays on screen after the lookup ends.
        ProgressDialog progressBar = new ProgressDialog(activity);
        progressBar.show();
        fetchTaxiRideInfo(passenger, progressBar);
    }

    private void fetchTaxiRideInfo(TaxiRidePassenger taxiRidePassenger, ProgressDialog progressBar) {

        TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiRidePassenger.getId(), new TaxiTripListener() {
            @Override
            public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                progressBar.dismiss();
                Bundle bundle = new Bundle();
                // Only the trip id goes into the bundle; the fetched details themselves are not
                // passed on.
                bundle.putSerializable("TAXI_TRIP_ID", taxiRidePassenger.getId());
                fragment.navigate(R.id.action_global_taxiLiveRideFragment, bundle, 0);
            }

            @Override
            public void failed(Throwable t) {
                progressBar.dismiss();
                ErrorProcessUtil.processException(activity, t, false,null);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Removes the listener by the same key used in initializeUpcomingRides, so updates stop
        // reaching a detached view.
        if (MyActiveRidesCache.getRidesCacheInstance() != null)
            MyActiveRidesCache.getRidesCacheInstance().removeRideUpdateListener("MY_UPCOMING_VIEW_KEY");
    }


    @Override
    public void onRefresh() {
        // Refresh and the status callbacks below all reload active rides through the view model.
        // Reschedule and freeze-status updates do nothing here.
        viewModel.loadActiveRides();
    }

    @Override
    public void rideCancelled() {
        viewModel.loadActiveRides();
    }

    @Override
    public void rideCancellationCancelled() {
        viewModel.loadActiveRides();
    }

    @Override
    public void participantRideRescheduled(RideStatus rideStatus) {

    }

    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo) {
        viewModel.loadActiveRides();
    }

    @Override
    public void participantStatusUpdated(RideStatus rideStatus) {
        viewModel.loadActiveRides();
    }

    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus) {

    }


    public interface UpcomingRidesViewListner {
        void noUpcomingRides();

        void upcomingRidesExists();
    }

}
