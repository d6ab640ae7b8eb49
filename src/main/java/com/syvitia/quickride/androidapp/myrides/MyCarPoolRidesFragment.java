/*
 * Drives the carpool version of the my-rides screen. It installs a custom action bar and observes
 * the view model's recurring and upcoming ride lists, rebuilding the inherited lists and adapters
 * on each emission. The first two upcoming rides are sent to MatchedUsersCache for match
 * suggestions. Recurring rides are sorted and padded with empty Ride placeholders, and they set an
 * ON/OFF indicator. Upcoming rides are filtered of pending taxi joins before display.
 * initializeViewType sets labels and the vacation banner from the user data cache, and wires the
 * buttons to navigation and the vacation update call.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.graphics.PorterDuff;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;

import androidx.appcompat.app.ActionBar;
import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersDataReceiver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.passenger.relay.RelayRideMatch;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.vacation.UserVacationUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.RideSortComparator;
import unnamed.VacationUpdateListener;
import unnamed.ViewUtils;

public class MyCarPoolRidesFragment extends MyRidesFragment {

    /**
     * Tag for the error logged when starting a match lookup throws.
     */
    public final String logTag21 = MyCarPoolRidesFragment.class.getName();

    @Override
    public void customizeActionBar() {
        // The cast requires the host activity to be an AppCompatActivity; getSupportActionBar can
        // return null, which is checked before the custom view is installed.
        ActionBar actionBar = ((AppCompatActivity) getActivity()).getSupportActionBar();
        // Inflated with no parent because setCustomView attaches it to the action bar further
        // down.
        View view = LayoutInflater.from(getActivity()).inflate(R.layout.actionbar_myrides, null);
        view.findViewById(R.id.ll_action_bar_ride).setOnClickListener(v -> activity.onBackPressed());
        // Listeners are attached even though these layouts start hidden, so they work if the views
        // are made visible later.
        view.findViewById(R.id.drawer_notification_layout).setVisibility(View.GONE);
        view.findViewById(R.id.drawer_notification_layout).setOnClickListener(v -> {
            checkAndNavigateToNotificationActivity();
        });
        view.findViewById(R.id.chatLayout).setVisibility(View.GONE);
        view.findViewById(R.id.chatLayout).setOnClickListener(view1 -> checkAndNavigateToConversationChatActivity());
        checkAndDisplayNotificationCount(view);
        // The listener keeps this fragment so its menu items can call navigate on it.
        view.findViewById(R.id.ll_overflow_menu).setOnClickListener(new OverflowMenuClickListener(this));
        if (actionBar != null) {
            actionBar.setCustomView(view);
            actionBar.setDisplayShowCustomEnabled(true);
            ((Toolbar) view.getParent()).setContentInsetsAbsolute(0, 0);
            actionBar.show();
        }
    }

    @Override
    public void getAllRecurringList() {
        // Bound to the view lifecycle owner, so the observer stops with the view; each emission
        // rebuilds the list from scratch.
        myRideDataViewModel.getAllRecurringRideList().observe(getViewLifecycleOwner(), rides -> {
            upcomingRegularRides.clear();
            boolean hasActiveRegularRide = false;
            if (rides != null) {
                // Sorts the emitted list in place before it is copied, so the caller's list is
                // reordered too.
                Collections.sort(rides, new RideSortComparator(0));
                upcomingRegularRides.addAll(rides);
                // The indicator is ON as soon as any ride has status requested or scheduled,
                // ignoring case; a ride with a null status would throw here.
                for (Ride ride : upcomingRegularRides) {
                    if (ride.getStatus().equalsIgnoreCase("requested")
                            || ride.getStatus().equalsIgnoreCase("scheduled")) {
                        hasActiveRegularRide = true;
                        break;
                    }
                }
                // empty rides act as placeholder slots in the recurring list
                int regularRidesSize;
                // Padding always adds placeholders and leaves at least three entries: 0 real rides
                // get 3 empties, 1 gets 2, and 2 or more get 1 (5 real rides become 6 entries).
                // regularRidesSize is the number of placeholders appended.
                if (upcomingRegularRides.size() == 0) {
                    upcomingRegularRides.add(new Ride());
                    upcomingRegularRides.add(new Ride());
                    upcomingRegularRides.add(new Ride());
                    regularRidesSize = 3;
                } else if (upcomingRegularRides.size() == 1) {
                    upcomingRegularRides.add(new Ride());
                    upcomingRegularRides.add(new Ride());
                    regularRidesSize = 2;
                } else {
                    upcomingRegularRides.add(new Ride());
                    regularRidesSize = 1;
                }
                if (hasActiveRegularRide) {
                    iv_dot.setColorFilter(ContextCompat.getColor(activity, R.color.colorPrimary), PorterDuff.Mode.SRC_IN);
                    tv_on.setText("ON");
                    tv_on.setTextColor(ContextCompat.getColor(activity, R.color.colorPrimary));
                } else {
                    iv_dot.setColorFilter(ContextCompat.getColor(activity, R.color.red_colour), PorterDuff.Mode.SRC_IN);
                    tv_on.setText("OFF");
                    tv_on.setTextColor(ContextCompat.getColor(activity, R.color.red_colour));
                }
                // When the emitted list is null, the list stays cleared but the adapter is not
                // refreshed.
                myRidesRecurringRVAdapter.updateList(upcomingRegularRides, regularRidesSize);
            }
        });

    }

    @Override
    public void getAllUpcomingList() {
        // Both lists are cleared on each emission; taxiRideUpcomingPassengers is not refilled by
        // this observer.
        myRideDataViewModel.getAllUpcomingRideList().observe(getViewLifecycleOwner(), res -> {
            upcomingRides.clear();
            taxiRideUpcomingPassengers.clear();
            if(res!=null) {
                List<Ride> finalRidesList = getValidUpcomingRides(res);
                upcomingRides.addAll(finalRidesList);
                // With no valid ride, the empty-state view replaces the list; the create row
                // becomes INVISIBLE (keeping its space) while the header is GONE.
                if (upcomingRides.size() == 0) {
                    no_upcoming_ride_view.setVisibility(View.VISIBLE);
                    rv_upcoming_ride.setVisibility(View.GONE);
                    rlCreateNewRide.setVisibility(View.INVISIBLE);
                    textUpcomingRides.setVisibility(View.GONE);
                } else {
                    rlCreateNewRide.setVisibility(View.VISIBLE);
                  textUpcomingRides.setVisibility(View.VISIBLE);
                    no_upcoming_ride_view.setVisibility(View.GONE);
                    rv_upcoming_ride.setVisibility(View.VISIBLE);
                    myRideUpComingRVAdapter.updateList(upcomingRides);
                    // Matches for the first ride go straight into the upcoming adapter through
                    // getRecommendedMatches.
                    if (upcomingRides.size() > 0 && upcomingRides.get(0) != null) {
                        getRecommendedMatches(upcomingRides.get(0));
                    }
                    // The second ride gets its own lookup, with the results handed to receiver
                    // objects that hold this fragment. Any ride type other than Rider is cast to
                    // PassengerRide.
                    if (upcomingRides.size() > 1 && upcomingRides.get(1) != null) {
                        Ride mySecondRide = upcomingRides.get(1);
                        if (mySecondRide != null) {
                            // Preferences are only read in the passenger branch, for the preferred
                            // vehicle.
                            RidePreferences ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
                            if (mySecondRide.getRideType() != null && mySecondRide.getRideType().equalsIgnoreCase("Rider")) {
                                MatchedUsersCache.getInstance().getAllMatchedPassengers(mySecondRide, null, mySecondRide.getRoutePathPolyline(), ((RiderRide) mySecondRide).getAvailableSeats(), ((RiderRide) mySecondRide).getFarePerKm(), activity, 0, false, new CarPoolPassengerMatchReceiver(MyCarPoolRidesFragment.this), ((RiderRide) mySecondRide).getVehicleType(), false, 1);
                            } else {
                                PassengerRide mySecondPassengerRide = (PassengerRide) mySecondRide;
                                MatchedUsersCache.getInstance().getAllMatchedRiders(mySecondRide, null, mySecondRide.getRoutePathPolyline(), 1, activity, 0, false, new CarPoolRiderMatchReceiver(MyCarPoolRidesFragment.this), ridePreferences.getPreferredVehicle(), false, 1, false);
                            }
                        }
                    }
                }
            }
        });
    }

    /**
     * Closed rides are not loaded by this screen.
     */
    @Override
    public void getAllClosedList() {

    }


    /**
     * Does nothing for a null ride. A Rider ride asks for matched passengers and any other ride
     * asks for matched riders. Results go to updateMatchedUser with passengers in the first
     * argument and riders in the second, and a failure passes null for both. The try only covers
     * starting the lookup (casts, null preferences); callbacks run outside it.
     */
    public void getRecommendedMatches(Ride ride) {
        if (ride != null) {
            try {
                RidePreferences ridePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
                if (ride.getRideType() != null && ride.getRideType().equalsIgnoreCase("Rider")) {
                    MatchedUsersCache.getInstance().getAllMatchedPassengers(ride, null, ride.getRoutePathPolyline(), ((RiderRide) ride).getAvailableSeats(), ((RiderRide) ride).getFarePerKm(), activity, 0, false, new MatchedUsersDataReceiver() {
                        @Override
                        public void receiveMatchedPassengersList(int totalNumOfPassengers, MatchedPassengersResultHolder matchedPassengersResultHolder) {
                            // Passenger results fill the first argument; the rider argument is
                            // left null.
                            myRideUpComingRVAdapter.updateMatchedUser(matchedPassengersResultHolder, null);
                        }

                        @Override
                        public void receiveMatchedRidersList(int matchedRiderCount, MatchedRidersResultHolder matchedRidersResultHolder, List<RelayRideMatch> relayRideMatches) {
                        }

                        @Override
                        public void matchingPassengersRetrievalFailed(int errorCode, Throwable error) {
                            // On failure the adapter gets no match data for either role.
                            myRideUpComingRVAdapter.updateMatchedUser(null, null);
                        }

                        @Override
                        public void matchingRidersRetrievalFailed(int errorCode, Throwable error) {
                        }
                    }, ((RiderRide) ride).getVehicleType(),false,1);

                } else {
                    // The cast is inside the try, so a ride that is not a PassengerRide is caught
                    // and logged.
                    PassengerRide myFirstPassengerRide = (PassengerRide) ride;
                    MatchedUsersCache.getInstance().getAllMatchedRiders(ride, null, ride.getRoutePathPolyline(), 1, activity, 0, false, new MatchedUsersDataReceiver() {
                        @Override
                        public void receiveMatchedPassengersList(int totalNumOfPassengers, MatchedPassengersResultHolder matchedPassengersResultHolder) {
                        }

                        @Override
                        public void receiveMatchedRidersList(int matchedRiderCount, MatchedRidersResultHolder matchedRidersResultHolder, List<RelayRideMatch> relayedTaxis) {
                            // Rider results fill the second argument; relay matches are ignored.
                            myRideUpComingRVAdapter.updateMatchedUser(null, matchedRidersResultHolder);
                        }

                        @Override
                        public void matchingPassengersRetrievalFailed(int errorCode, Throwable error) {
                        }

                        @Override
                        public void matchingRidersRetrievalFailed(int errorCode, Throwable error) {
                            myRideUpComingRVAdapter.updateMatchedUser(null, null);
                        }
                    }, ridePreferences.getPreferredVehicle(),false,1,false);
                }
            } catch (Exception e) {
                // Only the exception's toString is logged, not its stack trace.
                String msg = "Error while getting matched options" + e;
                Log.e(logTag21, msg);
            }
        }

    }



    /**
     * Always returns a new list, never null; null or empty input gives an empty list. Comparing
     * from the constant keeps rides with a null status instead of throwing. Example: statuses
     * [scheduled, PendingTaxiJoin, requested] give [scheduled, requested].
     */
    public List<Ride> getValidUpcomingRides(List<Ride> rides) {
        List<Ride> validRides = new ArrayList<>();
        if (CollectionUtils.isEmpty(rides)) {
            return validRides;
        }
        for(Ride ride : rides){
            //if not pending joins add to upcoming rides
            if(!"PendingTaxiJoin".equalsIgnoreCase(ride.getStatus())){
                validRides.add(ride);
            }
        }

        return validRides;
    }

    @Override
    public void initializeViewType() {
        // Shows the recurring and upcoming sections and sets carpool-specific labels.
        rlRecurringRide.setVisibility(View.VISIBLE);
        rlBelowUpcomingRides.setVisibility(View.VISIBLE);
        viewAboveUpcomingRides.setVisibility(View.VISIBLE);
        ViewUtils.setText(activity, R.string.create_ride, textCreateNewRide);
        ViewUtils.setText(activity, R.string.upcoming_rides, textUpcomingRides);
        viewLineBelowRecurringRl.setVisibility(View.GONE);
        ViewUtils.setText(activity, R.string.create_ride_message, tv_text);
        ViewUtils.setText(activity, R.string.create_ride, createRideBtn);
        // The banner shows only when both vacation bounds are set; dates are formatted without the
        // year. With no userDataCache, neither branch runs.
        if(userDataCache != null){
            userVacation = userDataCache.getLoggedInUserVacation();
            if (userVacation != null && userVacation.getFromTime() != null && userVacation.getToTime() != null) {
                on_vacation_layout.setVisibility(View.VISIBLE);
                viewAboveUpcomingRides.setVisibility(View.GONE);
                vacationFromTv.setText(StringUtil.removeZeroFromDate(DateUtils.getDateWithOutSpecialCharsWithoutYear(userVacation.getFromTime())));
                vacationToTv.setText(StringUtil.removeZeroFromDate(DateUtils.getDateWithOutSpecialCharsWithoutYear(userVacation.getToTime())));
            } else {
                vacationRl.setVisibility(View.GONE);
                viewAboveUpcomingRides.setVisibility(View.VISIBLE);
            }
        }
        createRideBtn.setOnClickListener(view -> navigate(R.id.action_global_quickrideHomePageFragment, 0));

        // Clears both bounds on the same userVacation object before sending it, so the local copy
        // already shows no vacation while the update is in flight; VacationUpdateListener receives
        // this fragment.
        endVacationBtn.setOnClickListener(view -> {
            userVacation.setFromTime(null);
            userVacation.setToTime(null);
            new UserVacationUpdateRetrofit(activity, userVacation, false,
                    new VacationUpdateListener(MyCarPoolRidesFragment.this));
        });
        rlCreateNewRide.setOnClickListener(view -> {
           navigate(R.id.action_global_quickrideHomePageFragment, 0);
        });
    }


}
