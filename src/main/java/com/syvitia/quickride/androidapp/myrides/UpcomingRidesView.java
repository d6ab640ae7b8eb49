/*
 * Shows upcoming rides on a home screen card for either the carpool or the taxi application,
 * chosen by the application value passed to initializeUpcomingRides. That method must run first.
 * It stores the host fragment, activity, view model and container, builds an adapter over rides,
 * and registers for ride updates. For carpool, getAllUpcomingList copies the given rides into a
 * fresh adapter and starts match lookups for the first two rides through MatchedUsersCache. For
 * taxi, it keeps active taxi rides from TaxiTripCache that start before a 24-hour cutoff and
 * toggles visibility. Most ride update callbacks reload active rides through the view model.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.annotation.TargetApi;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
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
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.mvvmPattern.MyRideDataViewModel;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.UpcomingRidesMatchedRidersReceiver;
import unnamed.RidesViewAllClickListener;
import unnamed.UpcomingRidesMatchReceiver;

public class UpcomingRidesView extends RelativeLayout implements MyRideUpComingRVAdapter.ItemClickListener, RideInstanceCancelCallBack, RideUpdateListener {

    public static final int defaultPosition = 0;
    public QuickRideFragment fragment;
    /**
     * Not final, because a carpool refresh replaces it with a copy of the incoming list; an
     * adapter built earlier still holds the old instance.
     */
    public ArrayList rides = new ArrayList<Ride>();
    /**
     * Taxi rides that passed the time cutoff on the last taxi refresh; cleared at the start of
     * every refresh.
     */
    public final ArrayList taxiPassengers = new ArrayList<>();
    public AppCompatActivity activity;
    public MyRideDataViewModel viewModel;
    public MyRideUpComingRVAdapter adapter;
    public View container;
    /**
     * Set in initializeUpcomingRides. getAllUpcomingList branches on it and throws
     * NullPointerException while it is still null.
     */
    public QuickRideApplication application;

    @BindView(R.id.view_all_upcoming)
    TextView view_all_upcoming;

    @BindView(R.id.rv_upcoming_rides)
    RecyclerView rv_upcoming_rides;

    public UpcomingRidesView(Context context) {
        super(context);
    }

    public UpcomingRidesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public UpcomingRidesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @TargetApi(21)
    public UpcomingRidesView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * For carpool, rideList must not be null. Both lists are cleared on every call so that old
     * entries never carry over.
     */
    public void getAllUpcomingList(List<Ride> rideList) {
        rides.clear();
        taxiPassengers.clear();
        if (application.equals(QuickRideApplication.CARPOOL)) {
            if (rideList.size() == 0) {
                setVisibility(GONE);
                container.setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                container.setVisibility(VISIBLE);
                // "View all" appears only beyond two rides: with 3 rides it is shown, and with 2
                // it stays hidden.
                if (rideList.size() > 2)
                    view_all_upcoming.setVisibility(VISIBLE);
                else
                    view_all_upcoming.setVisibility(GONE);
                // Every carpool refresh copies the list and builds a new adapter with matches
                // enabled. The showMatches flag given to initializeUpcomingRides therefore holds
                // only until the first carpool refresh.
                rides = new ArrayList<>(rideList);
                adapter = new MyRideUpComingRVAdapter(rides, fragment, this, this, true);
                rv_upcoming_rides.setAdapter(adapter);
                // Matches for the first ride go through getRecommendedMatches, whose callbacks
                // push results straight into the adapter.
                if (rides.size() > 0 && rides.get(0) != null) {
                    getRecommendedMatches((Ride) rides.get(0));
                }
                // The second ride gets its own lookup, with receiver objects that hold this view.
                // No ride past the second gets a lookup.
                if (rides.size() > 1 && rides.get(1) != null) {
                    Ride ride = (Ride) rides.get(1);
                    if (ride != null) {
                        RidePreferences ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
                        // A "Rider" ride is cast to RiderRide and searched for passengers using
                        // its seats, fare per km and vehicle type. Any other type searches for
                        // riders using the user's preferred vehicle.
                        if (ride.getRideType() != null && ride.getRideType().equalsIgnoreCase("Rider")) {
                            RiderRide riderRide = (RiderRide) ride;
                            MatchedUsersCache.getInstance().getAllMatchedPassengers(ride, null, riderRide.getRoutePathPolyline(), riderRide.getAvailableSeats(),
                                    riderRide.getFarePerKm(), activity, 0, false, new UpcomingRidesMatchReceiver(this), riderRide.getVehicleType(), false, 1);

                        } else {
                            MatchedUsersCache.getInstance().getAllMatchedRiders(ride, null, ride.getRoutePathPolyline(), 1,
                                    activity, 0, false, new UpcomingRidesMatchedRidersReceiver(this),
                                    ridePreferences.getPreferredVehicle(), false, 1, false);
                        }
                    }
                }
            }
        } else {
            List<TaxiRidePassenger> activeTaxiRidePassengers = TaxiTripCache.getInstance().getActiveTaxiRidePassengers();
            List<TaxiRidePassenger> upcomingPassengers = new ArrayList<TaxiRidePassenger>();
            // keep only taxi rides starting within the next 24 hours
            if(!CollectionUtils.isEmpty(activeTaxiRidePassengers)) {
                // A ride is kept when getStartTimeMs() is at or before the cutoff, so rides with
                // earlier starts, including past ones, are never dropped. Example: with a cutoff
                // at 10:00 tomorrow, a 09:00 ride stays and an 11:00 ride is dropped.
                Date afterHours = DateUtils.addHours(new Date(), 24);
                for(TaxiRidePassenger passenger: activeTaxiRidePassengers){
                    if(passenger.getStartTimeMs() <= afterHours.getTime()) {
                        upcomingPassengers.add(passenger);
                    }
                }
            }

            taxiPassengers.addAll(upcomingPassengers);
            // Visibility follows the count of kept rides; a null or empty cache list ends here
            // with the card hidden.
            if (upcomingPassengers.size() == 0) {
                setVisibility(GONE);
                container.setVisibility(GONE);
            } else {
                setVisibility(VISIBLE);
                container.setVisibility(VISIBLE);
            }
            adapter.updateList(rides);
        }
    }

    /**
     * Looks up matches for one ride and feeds them to the adapter through updateMatchedUser, which
     * takes passenger results first and rider results second. A null ride does nothing.
     */
    public void getRecommendedMatches(final Ride ride) {
        try {
            if (ride != null) {
                RidePreferences ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
                if (ride.getRideType() != null && ride.getRideType().equalsIgnoreCase("Rider")) {
                    // Rider rides search for matching passengers, and only the passenger callbacks
                    // act. A failure passes two nulls, so the adapter is told there is no result.
                    MatchedUsersCache.getInstance().getAllMatchedPassengers(ride, null, ride.getRoutePathPolyline(), ((RiderRide) ride).getAvailableSeats(),
                            ((RiderRide) ride).getFarePerKm(), activity, 0, false, new MatchedUsersDataReceiver() {
                        @Override
                        public void receiveMatchedPassengersList(int tag, MatchedPassengersResultHolder matchedResult) {
                            adapter.updateMatchedUser(matchedResult, null);
                        }

                        @Override
                        public void matchingPassengersRetrievalFailed(int tag, Throwable t) {
                            adapter.updateMatchedUser(null, null);
                        }

                        @Override
                        public void receiveMatchedRidersList(int tag, MatchedRidersResultHolder matchedRidersResultHolder, List<RelayRideMatch> relayRideMatches) {

                        }

                        @Override
                        public void matchingRidersRetrievalFailed(int i, Throwable throwable) {

                        }
                    }, ((RiderRide) ride).getVehicleType(), false, 1);

                } else {
                    // Any ride whose type is not "Rider", including one with a null type, is cast
                    // to PassengerRide. A mismatch throws ClassCastException, which is caught
                    // below.
                    PassengerRide passengerRide = (PassengerRide) ride;
                    MatchedUsersCache.getInstance().getAllMatchedRiders(ride, null, passengerRide.getRoutePathPolyline(), 1,
                            (AppCompatActivity) fragment.getActivity(), 0, false, new MatchedUsersDataReceiver() {
                        @Override
                        public void matchingPassengersRetrievalFailed(int i, Throwable throwable) {

                        }

                        @Override
                        public void receiveMatchedPassengersList(int i, MatchedPassengersResultHolder matchedResult) {

                        }

                        @Override
                        public void matchingRidersRetrievalFailed(int i, Throwable throwable) {
                            adapter.updateMatchedUser(null, null);
                        }

                        @Override
                        public void receiveMatchedRidersList(int i, MatchedRidersResultHolder riderResult, List<RelayRideMatch> relayRideMatches) {
                            adapter.updateMatchedUser(null, riderResult);
                        }
                    }, ridePreferences.getPreferredVehicle(), false, 1, false);
                }
            }
        } catch (Exception e) {
            // Any exception raised while starting the lookup is logged and swallowed, leaving the
            // adapter's matches as they were.
            Log.e(UpcomingRidesView.class.getName(), "Error while getting matched options" + e);
        }
    }

    /**
     * Call once after inflation and before getAllUpcomingList. The activity is read from the
     * fragment, so the fragment must already be attached. showMatches reaches only the adapter
     * built here.
     */
    public void initializeUpcomingRides(QuickRideFragment fragment, QuickRideApplication application, View container, MyRideDataViewModel viewModel, boolean showMatches) {
        this.application = application;
        this.fragment = fragment;
        this.activity = (AppCompatActivity) fragment.getActivity();
        this.viewModel = viewModel;
        this.container = container;

        adapter = new MyRideUpComingRVAdapter(rides, fragment, this, this, showMatches);

        //Listener
        if (MyActiveRidesCache.getRidesCacheInstance() != null)
            MyActiveRidesCache.getRidesCacheInstance().addRideUpdateListener(this, "MY_UPCOMING_VIEW_KEY");

        rv_upcoming_rides.setAdapter(adapter);
        // Carpool gets a horizontal strip whose "view all" opens the carpool rides screen. Other
        // applications get a vertical list linked to the taxi rides screen.
        if (application.equals(QuickRideApplication.CARPOOL)) {
            rv_upcoming_rides.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.HORIZONTAL, false));
            view_all_upcoming.setOnClickListener(new RidesViewAllClickListener(fragment, R.id.action_global_myRidesFragment, 0));
        } else {
            rv_upcoming_rides.setLayoutManager(new LinearLayoutManager(fragment.getContext(), LinearLayoutManager.VERTICAL, false));
            view_all_upcoming.setOnClickListener(new RidesViewAllClickListener(fragment, R.id.action_global_myTaxiRidesFragment, 0));
        }
    }

    @Override
    public void onClickCarpoolRide(Ride ride, int position, String itemType) {
        // Only the "upcomingRides" item type, matched ignoring case, opens the ride view with a
        // refresh flag.
        if (itemType.equalsIgnoreCase("upcomingRides")) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("RideObj", ride);
            bundle.putBoolean("REFRESH_RIDE_DETAILS", true);
            fragment.navigate(R.id.action_global_rideViewFragment, bundle, 0);
        }
    }

    @Override
    public void onClickTaxiRide(TaxiRidePassenger passenger, int position) {
        // The dialog is dismissed in both the success and the failure callback of
        // fetchTaxiRideInfo.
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
                // Only the trip id is handed to the live ride screen; the fetched details are not
                // put in the bundle.
                bundle.putSerializable("TAXI_TRIP_ID", taxiRidePassenger.getId());
                fragment.navigate(R.id.action_global_taxiLiveRideFragment, bundle, 0);
            }

            @Override
            public void failed(Throwable t) {
                progressBar.dismiss();
                ErrorProcessUtil.processException(activity, t, false, null);
            }
        });
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Uses the fixed key from initializeUpcomingRides. If the cache instance is null, nothing
        // was registered and nothing is removed.
        if (MyActiveRidesCache.getRidesCacheInstance() != null)
            MyActiveRidesCache.getRidesCacheInstance().removeRideUpdateListener("MY_UPCOMING_VIEW_KEY");
    }


    @Override
    public void onRefresh() {
        // Refresh and most status callbacks below reload active rides through the view model.
        // Reschedule and freeze-status updates do nothing.
        viewModel.loadActiveRides();
    }

    @Override
    public void rideCancelled() {
        // When exactly one ride is listed, the adapter is rebuilt with matches turned off before
        // the reload.
        if (CollectionUtils.size(rides) == 1) {
            adapter = new MyRideUpComingRVAdapter(rides, fragment, this, this, false);
            rv_upcoming_rides.setAdapter(adapter);
        }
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

}
