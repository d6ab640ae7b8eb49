/*
 * Shows two lists for a recurring ride: matches already connected to it and recommended matches.
 * The role string ("Rider" or "Passenger") decides whether the entries are passengers or riders.
 * initializeRecommendedMatches must run first: it stores the activity, fragment, role and
 * read-only flag, looks up the recurring ride in MyActiveRidesCache, and asks that cache for the
 * connected users. Each connected-user callback fills connectedMatches and calls loadMatches
 * again. loadMatches reads recommendations from MatchedUsersCache, or starts a matching request
 * whose listener is given this view. Tapping any entry opens the matched-user detail screen
 * through onMatchedUserSelection.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.annotation.SuppressLint;
import android.content.Context;
import android.os.Bundle;
import android.util.AttributeSet;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.regularride.FindMatchingRegularPassengersRetrofit;
import com.syvitia.quickride.androidapp.regularride.FindMatchingRegularRidersRetrofit;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularPassengersAdapter;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularRidersAdapter;
import com.syvitia.quickride.androidapp.regularride.MatchedRegularUsersBaseSection;
import com.syvitia.quickride.androidapp.regularride.rider.RegularRideSectionAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MiscHelpers;
import unnamed.RecurringMatchesListener;
import unnamed.RecurringPassengerMatchesListener;

public class RecurringRideRecommendedMatchesView extends RelativeLayout {

    /**
     * Request code passed with every navigation to the matched-user detail screen in
     * onMatchedUserSelection.
     */
    public static final int DISPLAY_MATCHED_USER_ROUTE_REQUESTCODE = 207;
    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_recommended_matches)
    RecyclerView recommendedMatchesRV;

    @SuppressLint("NonConstantResourceId")
    @BindView(R.id.tv_connected_matches)
    RecyclerView connectedMatchesRV;


    /**
     * Kept in fields so each list's change callback can pass its own section to
     * notifySectionChanged. Only the adapters matching the role are created.
     */
    public MatchedRegularRidersAdapter connectedRidersAdapter, recommendedRidersAdapter;
    public MatchedRegularPassengersAdapter connectedPassengersAdapter, recommendedPassengersAdapter;
    /**
     * Both lists are final and reused: each refresh clears and refills them in place, and the
     * adapters are built over these same list objects.
     */
    public final ArrayList<MatchedRegularUser> recommendedMatches = new ArrayList<>();
    public final ArrayList<MatchedRegularUser> connectedMatches = new ArrayList<>();
    public AppCompatActivity activity;
    public String role;
    public Ride ride;
    public QuickRideFragment fragment;
    /**
     * When true, connected matches are never displayed, and recommended matches scroll
     * horizontally instead of vertically.
     */
    public boolean readOnly;
    /**
     * Set just before a match request is started. While it is true, loadMatches returns instead of
     * starting another request for a ride with no cache entry.
     */
    public boolean requestPending = false;

    public RecurringRideRecommendedMatchesView(Context context) {
        super(context);
    }

    public RecurringRideRecommendedMatchesView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RecurringRideRecommendedMatchesView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void onFinishInflate() {
        super.onFinishInflate();
        ButterKnife.bind(this);
    }
    /**
     * Set by initializeRecommendedMatches: a RegularRiderRide for the Rider role and a
     * RegularPassengerRide otherwise. The casts in loadMatches rely on this pairing.
     */
    public RegularRide regularRide ;
    /**
     * Rebuilds the recommended list for rideId from MatchedUsersCache, or starts a request when
     * the cache has no key for the ride. The activity argument is used only for that request.
     */
    public final void loadMatches(AppCompatActivity activity, long rideId) {
        if ("Rider".equalsIgnoreCase(role)){
            // Old recommendations are cleared and any existing adapter is notified first, so a
            // stale list does not stay on screen when the method returns early.
            recommendedMatches.clear();
            recommendedMatchesRV.setVisibility(View.GONE);
            if (recommendedMatchesRV.getAdapter() != null) {
                recommendedMatchesRV.getAdapter().notifyDataSetChanged();
            }
            if(regularRide == null){
                return;
            }
            // A rider ride with no free seats gets no recommendations, and the list stays hidden.
            if (((RegularRiderRide)regularRide).getAvailableSeats() == 0){
                recommendedMatchesRV.setVisibility(View.GONE);
                return;
            }
            Map<Long, List<MatchedRegularPassenger>> regularPassengerCache = MatchedUsersCache.getInstance().getMatchedRegularPassengersCache();
            if (regularPassengerCache.containsKey(rideId)) {
                List<MatchedRegularPassenger> matchedPassengers = regularPassengerCache.get(rideId);
                // A key that is present but maps to null or an empty list returns here without
                // starting a request.
                if (CollectionUtils.isEmpty(matchedPassengers)) {
                    return;
                }
                if (!CollectionUtils.isEmpty(connectedMatches)) {
                    // Leave out recommended passengers who are already connected
                    List<MatchedRegularPassenger> filteredMatchedPassengers = new ArrayList<>(matchedPassengers);
                    // For each connected user, the first matched passenger with the same user id
                    // and ride id is dropped from the copy. For example, connected [(user 5, ride
                    // 9)] and matched [(5,9), (7,3)] leave [(7,3)]. The loop walks the original
                    // list, so removals from the copy do not disturb the iteration.
                    for (MatchedRegularUser currentMatchedRegularUser : connectedMatches) {
                        for (MatchedRegularPassenger matchedRegularPassenger : matchedPassengers) {
                            if(currentMatchedRegularUser.getUserid() == matchedRegularPassenger.getUserid() && currentMatchedRegularUser.getRideid() == matchedRegularPassenger.getRideid()){
                                filteredMatchedPassengers.remove(matchedRegularPassenger);
                                break;
                            }
                        }
                    }
                    matchedPassengers = filteredMatchedPassengers;
                }
                setRegularMatchedPassengers(matchedPassengers);
            } else {
                if (requestPending) {
                    return;
                }
                // The flag is set before the request is built, so a later call finds it set and
                // returns early.
                requestPending = true;
                new FindMatchingRegularPassengersRetrofit((RegularRiderRide) regularRide, activity, new RecurringPassengerMatchesListener(this));
            }
        }
        // This is a separate if, not an else; a role string can equal at most one of the two
        // values.
        if ("Passenger".equalsIgnoreCase(role)) {
            recommendedMatches.clear();
            // A passenger who already has a connected rider gets no recommended riders.
            if(connectedMatches.size() != 0){
                recommendedMatchesRV.setVisibility(View.GONE);
                return;
            }
            if(regularRide == null){
                return;
            }
            Map<Long, List<MatchedRegularRider>> regularRiderCache = MatchedUsersCache.getInstance().getMatchedRegularRiderCache();
            if (regularRiderCache.containsKey(rideId)) {
                List<MatchedRegularRider> matchedRegularRiders = regularRiderCache.get(rideId);
                if (CollectionUtils.isEmpty(matchedRegularRiders)) {
                    return;
                }
                setRegularMatchedRiders(matchedRegularRiders);
            } else {
                if (requestPending) {
                    return;
                }
                requestPending = true;
                new FindMatchingRegularRidersRetrofit((RegularPassengerRide) regularRide, activity, new RecurringMatchesListener(this));
            }
        }
    }

    /**
     * The whole view is hidden first and becomes visible only when a setter has data to show.
     * rideId is unboxed by the comparison with 0, so it must not be null. A value of 0 loads
     * nothing.
     */
    public void initializeRecommendedMatches(Ride ride, final Long rideId, final String role, final AppCompatActivity activity, boolean readOnly, QuickRideFragment fragment) {
        this.fragment = fragment;
        this.activity = activity;
        this.role = role;
        this.ride = ride;
        this.readOnly = readOnly;
        setVisibility(GONE);
        if (rideId == 0)
            return;
        // Any role other than Rider is treated as a passenger ride. If no ride is found, the view
        // stays hidden and nothing is loaded.
        MyActiveRidesCache ridesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
        if (ridesCacheInstance != null) {
            if("Rider".equalsIgnoreCase(role)){
                regularRide = ridesCacheInstance.getRegularRiderRide(rideId);
            }else {
                regularRide = ridesCacheInstance.getRegularPassengerRide(rideId);
            }
        }
        if(regularRide == null){
            return;
        }
        // Both lists are reset and both RecyclerViews hidden before fresh data is requested, so
        // entries for an earlier ride are not shown.
        recommendedMatches.clear();
        connectedMatches.clear();
        recommendedMatchesRV.setVisibility(View.GONE);
        connectedMatchesRV.setVisibility(View.GONE);
        // Connected passengers are requested only when the rider ride has at least one passenger
        // and is not suspended. Otherwise connectedMatches stays empty and only recommendations
        // load.
        if ("Rider".equalsIgnoreCase(role) && ((RegularRiderRide)regularRide).getNoOfPassengers() > 0 && !"Suspended".equalsIgnoreCase(ride.getStatus())) {
            // Only receiveRegularPassengersInfo acts; every other callback, including
            // onRetrievalFailure, is empty. The passenger list replaces connectedMatches and is
            // shown unless read-only. loadMatches then runs again so connected passengers are
            // filtered out of the recommendations.
            final MyRidesCacheListener ridesCacheListener = new MyRidesCacheListener() {
                @Override
                public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> passengers) {
                    connectedMatches.clear();
                    for (MatchedRegularPassenger regularPassenger : passengers) {
                        connectedMatches.add(regularPassenger);
                    }
                    if(!readOnly) {
                        setConnectedMatches(connectedMatches, regularRide, true);
                    }
                    loadMatches(activity,rideId);
                }

                @Override
                public void receiveRegularRiderInfo(MatchedRegularRider rider) {

                }

                @Override
                public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {

                }

                @Override
                public void onRetrievalFailure(RestClientException ex) {

                }

                @Override
                public void receiveActiveRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides, Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {

                }

                @Override
                public void receiveClosedRides(Map<Long, RiderRide> stringRiderRideHashMap, Map<Long, PassengerRide> stringPassengerRideHashMap, Map<Long, RegularRiderRide> stringRegularRiderRideHashMap, Map<Long, RegularPassengerRide> stringRegularPassengerRideHashMap) {

                }
            };
            MyActiveRidesCache.getRidesCacheInstance().getConnectedPassengersOfRegularRiderRide(rideId, ridesCacheListener, ((RegularRiderRide)regularRide).getNoOfPassengers());
        } else if ("Passenger".equalsIgnoreCase(role) && !"Suspended".equalsIgnoreCase(ride.getStatus())) {
            // Only receiveRegularRiderInfo acts: the single rider becomes the whole connected list
            // and is shown unless read-only. The reload that follows then leaves the
            // recommendations empty, because a rider is now connected.
            final MyRidesCacheListener ridesCacheListener = new MyRidesCacheListener() {
                @Override
                public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> passengers) {

                }

                @Override
                public void receiveRegularRiderInfo(MatchedRegularRider rider) {
                    connectedMatches.clear();
                    connectedMatches.add(rider);
                    if(!readOnly) {
                        setConnectedMatches(connectedMatches, regularRide, true);
                    }
                    loadMatches(activity,rideId);
                }

                @Override
                public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {

                }

                @Override
                public void onRetrievalFailure(RestClientException ex) {

                }

                @Override
                public void receiveActiveRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides, Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {

                }

                @Override
                public void receiveClosedRides(Map<Long, RiderRide> stringRiderRideHashMap, Map<Long, PassengerRide> stringPassengerRideHashMap, Map<Long, RegularRiderRide> stringRegularRiderRideHashMap, Map<Long, RegularPassengerRide> stringRegularPassengerRideHashMap) {

                }
            };
            // The connected rider is found through the recurring rider ride id stored on the
            // passenger ride.
            MyActiveRidesCache.getRidesCacheInstance().getConnectedRiderOfRegularPassengerRide(rideId, ((RegularPassengerRide)regularRide).getRegularRiderRideId(), ridesCacheListener);
        }
        // Runs immediately with whatever connectedMatches holds at this point. The callbacks above
        // run it again when connected users arrive.
        loadMatches(activity, rideId);
    }

    /**
     * An empty list hides the whole view, recommendations included. In read-only mode the method
     * returns without displaying anything. Otherwise it builds a vertical section adapter holding
     * one section for the role.
     */
    public void setConnectedMatches(List<MatchedRegularUser> matchedRegularUsers, RegularRide regularRide, boolean isActiveMatches) {
        if (CollectionUtils.isEmpty(matchedRegularUsers)) {
            setVisibility(View.GONE);
            return;
        }
        if(readOnly) {
            return;
        }
        MiscHelpers.setLinearLayoutManager(RecyclerView.VERTICAL, connectedMatchesRV);
        connectedMatchesRV.setItemAnimator(null);
        connectedMatchesRV.setVisibility(VISIBLE);
        RegularRideSectionAdapter sectionAdapter = new RegularRideSectionAdapter(activity);
        if ("Rider".equalsIgnoreCase(role)) {
            // onChangeListener refreshes only this section. onClickListener looks up the tapped
            // user by position in matchedRegularUsers.
            connectedPassengersAdapter = new MatchedRegularPassengersAdapter(activity, matchedRegularUsers, regularRide, isActiveMatches, new MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterListener() {
                @Override
                public void onChangeListener(int position) {
                    sectionAdapter.notifySectionChanged(connectedPassengersAdapter);
                }

                @Override
                public void onClickListener(int position) {
                    MatchedUser matchedUser = matchedRegularUsers.get(position);
                    onMatchedUserSelection(matchedUser,matchedRegularUsers, position);
                }
            });

        }
        if ("Passenger".equalsIgnoreCase(role)) {
            connectedRidersAdapter = new MatchedRegularRidersAdapter(activity, matchedRegularUsers, regularRide, isActiveMatches, new MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterListener() {
                @Override
                public void onChangeListener(int position) {
                    sectionAdapter.notifySectionChanged(connectedRidersAdapter);
                }

                @Override
                public void onClickListener(int position) {
                    MatchedUser matchedUser = matchedRegularUsers.get(position);
                    onMatchedUserSelection(matchedUser,matchedRegularUsers, position);
                }
            });

        }
        if (connectedPassengersAdapter != null) {
            sectionAdapter.addSection(connectedPassengersAdapter);
        }
        if (connectedRidersAdapter != null) {
            sectionAdapter.addSection(connectedRidersAdapter);
        }
        connectedMatchesRV.setAdapter(sectionAdapter);
        setVisibility(VISIBLE);
    }

    /**
     * Follows setConnectedMatches for the recommended list, except that read-only mode still shows
     * the list, laid out horizontally. An empty list hides the whole view, including any connected
     * matches already shown.
     */
    public void setRecommendedMatches(List<MatchedRegularUser> matchedRegularUsers, RegularRide regularRide, boolean isActiveMatches) {
        if (CollectionUtils.isEmpty(matchedRegularUsers)) {
            setVisibility(View.GONE);
            return;
        }
        if(readOnly) {
            MiscHelpers.setLinearLayoutManager(RecyclerView.HORIZONTAL, recommendedMatchesRV);
        }else {
            MiscHelpers.setLinearLayoutManager(RecyclerView.VERTICAL, recommendedMatchesRV);
        }
        recommendedMatchesRV.setVisibility(VISIBLE);
        RegularRideSectionAdapter sectionAdapter = new RegularRideSectionAdapter(activity);
        if ("Rider".equalsIgnoreCase(role)) {
            recommendedPassengersAdapter = new MatchedRegularPassengersAdapter(activity, matchedRegularUsers, regularRide, isActiveMatches, new MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterListener() {
                @Override
                public void onChangeListener(int position) {
                    sectionAdapter.notifySectionChanged(recommendedPassengersAdapter);
                }

                @Override
                public void onClickListener(int position) {
                    MatchedUser matchedUser = matchedRegularUsers.get(position);
                    onMatchedUserSelection(matchedUser,matchedRegularUsers, position);
                }
            });

        }
        if ("Passenger".equalsIgnoreCase(role)) {
            recommendedRidersAdapter = new MatchedRegularRidersAdapter(activity, matchedRegularUsers, regularRide, isActiveMatches, new MatchedRegularUsersBaseSection.MatchedRegularUsersAdapterListener() {
                @Override
                public void onChangeListener(int position) {
                    sectionAdapter.notifySectionChanged(recommendedRidersAdapter);
                }

                @Override
                public void onClickListener(int position) {
                    MatchedUser matchedUser = matchedRegularUsers.get(position);
                    onMatchedUserSelection(matchedUser,matchedRegularUsers, position);
                }
            });

        }
        if (recommendedPassengersAdapter != null) {
            sectionAdapter.addSection(recommendedPassengersAdapter);
        }
        if (recommendedRidersAdapter != null) {
            sectionAdapter.addSection(recommendedRidersAdapter);
        }
        recommendedMatchesRV.setAdapter(sectionAdapter);
        setVisibility(VISIBLE);
    }


    /**
     * Opens the matched-user detail screen for the tapped entry. The whole list, not only the
     * tapped user, is stored with addActiveFilteredMatchedUser, and the tapped position in that
     * list goes into the bundle with both the ride and the recurring ride.
     */
    public void onMatchedUserSelection(MatchedUser matchedUser, List<MatchedRegularUser> matchedRegularUser, int position){
        Log.d("com.syvitia.quickride.androidapp.myrides.RecurringRideRecommendedMatchesView","onMatchedUserSelection()");
        if (matchedUser == null) {
            return;
        }
        // Copying into an ArrayList<MatchedUser> gives the list the element type that
        // addActiveFilteredMatchedUser is called with.
        ArrayList<MatchedUser> activeUsers = new ArrayList<>();
        activeUsers.addAll(matchedRegularUser);
        MatchedUsersCache matchedUsersCache = MatchedUsersCache.getInstance();
        if (matchedUsersCache != null) {
            matchedUsersCache.addActiveFilteredMatchedUser(activeUsers);
        }
        Bundle bundle = new Bundle();
        bundle.putSerializable("MATCHED USER", matchedUser);
        bundle.putInt("SELECTED_MATCHED_USER_POSITION", position);
        bundle.putBoolean("IS_FROM_MATCHED_USER", true);
        bundle.putSerializable("CURRENT_USER_RIDE", ride);
        bundle.putSerializable("CURRENT_REGULAR_USER_RIDE", regularRide);
        fragment.navigate(R.id.action_global_matchedUserRideDetailViewFragment, bundle, DISPLAY_MATCHED_USER_ROUTE_REQUESTCODE);
        // The user is marked as shown only after navigate has been called.
        if (!matchedUser.getShownAlready()) {
            matchedUser.setShownAlready(true);
        }
    }

    /**
     * Copies the passengers into recommendedMatches and displays them. A null or empty list leaves
     * recommendedMatches cleared and changes no view.
     */
    private void setRegularMatchedPassengers(List<MatchedRegularPassenger> matchedRegularPassengers) {
        recommendedMatches.clear();
        if (CollectionUtils.isNotEmpty(matchedRegularPassengers)) {
            for (MatchedRegularPassenger matchedRegularPassenger : matchedRegularPassengers) {
                recommendedMatches.add(matchedRegularPassenger);
            }
            setRecommendedMatches(recommendedMatches, regularRide, false);
        }

    }

    /**
     * Works like the passenger version, but nothing is shown while any connected match exists,
     * matching the passenger rule in loadMatches.
     */
    private void setRegularMatchedRiders(List<MatchedRegularRider> matchedRegularRiders) {
        recommendedMatches.clear();
        if (CollectionUtils.isNotEmpty(matchedRegularRiders) && connectedMatches.size() == 0) {
            for (MatchedRegularRider matchedRegularRider : matchedRegularRiders) {
                recommendedMatches.add(matchedRegularRider);
            }
            setRecommendedMatches(recommendedMatches, regularRide, false);
        }
    }

    /**
     * Public static entry points that forward to the private setters, so code holding the view can
     * hand over a fetched list.
     */
    public static void deliverRegularMatchedPassengers(RecurringRideRecommendedMatchesView view, List<MatchedRegularPassenger> matchedRegularPassengers) {
        view.setRegularMatchedPassengers(matchedRegularPassengers);
    }

    public static void deliverRegularMatchedRiders(RecurringRideRecommendedMatchesView view, List<MatchedRegularRider> matchedRegularRiders) {
        view.setRegularMatchedRiders(matchedRegularRiders);
    }
}
