/*
 * Shows the carpool riders who could serve a booked taxi passenger's route, as a horizontal list
 * under a price headline. initializeCarpoolRiderBestMatchCardView turns the passenger into a Ride
 * and asks MatchedUsersCache for matching riders. The answer comes back asynchronously through an
 * anonymous MatchedUsersDataReceiver. This view and the outer card it is given start hidden. They
 * become visible only when at least one rider with a car comes back; a null result, a failure or
 * no car riders keeps them hidden. The text and list fields are set by ButterKnife in
 * onFinishInflate, so the view must be inflated before it is initialized.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUserAndTaxiRecyclerAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.pojo.MatchedUserAndTaxiInfo;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.NumberUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import unnamed.NullSafeCollections;
import unnamed.MatchedUserClickListener;

public class CarpoolRiderBestMatchesPageView extends RelativeLayout {

    public static final String LOG_TAG = CarpoolRiderBestMatchesPageView.class.getName();

    @BindView(R.id.carpoolers_title_tv)
    TextView carpoolersTiltleTv;

    @BindView(R.id.carpoolers_desc_tv)
    TextView carpoolersDescTv;

    @BindView(R.id.carpool_rider_rv)
    RecyclerView carpoolRiderRv;

    public static final int DISPLAY_MATCHED_USER_ROUTE_REQUESTCODE = 700;

    /**
     * Stays null until the first load that finds a car rider, and is replaced by a new adapter on
     * each such load; refreshAdapter relies on the null check.
     */
    public MatchedUserAndTaxiRecyclerAdapter matchedUserAdapter;

    public CarpoolRiderBestMatchesPageView(Context context) {
        super(context);
    }

    public CarpoolRiderBestMatchesPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public CarpoolRiderBestMatchesPageView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    public CarpoolRiderBestMatchesPageView(Context context, AttributeSet attrs, int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
    }

    /**
     * Uses GONE rather than INVISIBLE, so neither this view nor the card keeps its layout space
     * while hidden.
     */
    public void hideView(View card) {
        setVisibility(GONE);
        card.setVisibility(GONE);
    }

    /**
     * Hides everything first, so results from an earlier passenger do not stay on screen while the
     * new lookup runs. If either the start or the end coordinates are invalid, it returns with
     * both views still hidden and no request made.
     */
    public void initializeCarpoolRiderBestMatchCardView(@NonNull View carpoolRiderCard, TaxiRidePassenger taxiRidePassenger, QuickRideFragment quickRideFragment) {
        hideView(carpoolRiderCard);
        // The cast requires the fragment's host to be an AppCompatActivity; a detached fragment
        // gives null here, which is then handed on to the cache call and the adapter.
        AppCompatActivity activity = (AppCompatActivity) quickRideFragment.getActivity();
        if(!LocationClientUtils.isValidLatLng(taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng())){
            return;
        }
        if(!LocationClientUtils.isValidLatLng(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng())){
            return;
        }

        // Each time value of zero becomes a null Date rather than a Date at the epoch, so an unset
        // start or end time reaches the matcher as absent.
        Ride matchRide =  new Ride(taxiRidePassenger.getId(),taxiRidePassenger.getUserId(), "Taxi",taxiRidePassenger.getStartAddress(),taxiRidePassenger.getStartLat(),taxiRidePassenger.getStartLng(),taxiRidePassenger.getEndAddress(),taxiRidePassenger.getEndLat(),taxiRidePassenger.getEndLng(),taxiRidePassenger.getStartTimeMs() != 0 ? new Date(taxiRidePassenger.getStartTimeMs()) : null, taxiRidePassenger.getExpectedEndTimeMs() != 0 ? new Date(taxiRidePassenger.getExpectedEndTimeMs()) : null, taxiRidePassenger.getStatus());
        matchRide.setRoutePathPolyline(taxiRidePassenger.getRoutePolyline());

        // Only the rider callbacks act; the passenger callbacks below are left empty.
        MatchedUsersCache.getInstance().getAllMatchedRiders(matchRide, null, matchRide.getRoutePathPolyline(), 1, activity, 0, false, new MatchedUsersDataReceiver() {
            @Override
            public void receiveMatchedRidersList(int reqId, MatchedRidersResultHolder resultHolder, List<RelayRideMatch> relayRideMatches) {

                if (resultHolder == null) {
                    hideView(carpoolRiderCard);
                } else {

                    List<MatchedUserAndTaxiInfo> carpoolerMatches = new ArrayList<>();

                    // Copies the holder's list before the loop filters it into the separate
                    // carpoolerMatches list.
                    List<MatchedRider> matchedRiders = new ArrayList<>(resultHolder.getMatchedRiders());
                    if (!NullSafeCollections.isEmpty(matchedRiders)) {
                        for (MatchedUser matchedUser : matchedRiders) {
                            // Keeps only riders whose vehicle type equals "Car" ignoring case:
                            // "car" and "CAR" pass, while null or any other type is dropped.
                            String vehicleType = ((MatchedRider) matchedUser).getVehicleType();
                            if ("Car".equalsIgnoreCase(vehicleType)) {
                                carpoolerMatches.add(new MatchedUserAndTaxiInfo(matchedUser, 2));
                            }
                        }
                    }

                    // Reached both when no riders came back and when none of them had a car; both
                    // hide the card.
                    if (NullSafeCollections.isEmpty(carpoolerMatches)) {
                        hideView(carpoolRiderCard);
                    } else {
                        carpoolRiderCard.setVisibility(View.VISIBLE);
                        setVisibility(VISIBLE);
                        // The price comes from the first kept match in the order the cache
                        // returned, rounded up by Math.ceil before formatting; for example, 45.2
                        // points become 46.0.
                        carpoolersTiltleTv.setText("CARPOOL TO GET THIS RIDE AT Rs." + NumberUtils.getTwoDecimalValueAsString(Math.ceil(((MatchedRider) carpoolerMatches.get(0).getInviteInfo()).getPoints())));
                        // The count is the number of car riders kept, not all riders returned. The
                        // percentage is read from the cached client configuration each time this
                        // runs.
                        carpoolersDescTv.setText("Found " + carpoolerMatches.size() + " carpools above " + Configuration.getClientConfigurationFromCache().getMinMatchingPercentForTaxiRidesToRetrieveCarpoolRiders() + "% route match");
                        // 1 is RecyclerView.VERTICAL and 0 is HORIZONTAL, so the next line turns
                        // this vertical manager into a horizontal one.
                        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(activity, 1, false);
                        linearLayoutManager.setOrientation(0);
                        carpoolRiderRv.setLayoutManager(linearLayoutManager);
                        carpoolRiderRv.setHasFixedSize(true);
                        // The click listener gets this view, the Ride built above and the
                        // fragment, so clicks on an item act on this passenger's ride.
                        matchedUserAdapter = new MatchedUserAndTaxiRecyclerAdapter(quickRideFragment, true, carpoolerMatches, matchRide, false, false, new MatchedUserClickListener(CarpoolRiderBestMatchesPageView.this, matchRide, quickRideFragment, activity));
                        carpoolRiderRv.setAdapter(matchedUserAdapter);
                    }
                }
            }

            @Override
            public void receiveMatchedPassengersList(int reqId, MatchedPassengersResultHolder resultHolder) {

            }

            @Override
            public void matchingRidersRetrievalFailed(int reqId, Throwable exception) {
                // A failed lookup hides the card just like an empty result does.
                hideView(carpoolRiderCard);
            }

            @Override
            public void matchingPassengersRetrievalFailed(int reqId, Throwable exception) {

            }
        },"Car", false,1, false);
    }



    /**
     * The bound fields stay null until this runs, so a view created with new and never inflated
     * cannot be initialized.
     */
    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }

    /**
     * Does nothing before the first successful load, because no adapter exists yet.
     */
    public void refreshAdapter(){
        if(matchedUserAdapter != null){
            matchedUserAdapter.notifyDataSetChanged();
        }
    }
}
