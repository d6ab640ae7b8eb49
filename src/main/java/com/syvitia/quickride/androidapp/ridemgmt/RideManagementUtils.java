/*
 * Drives onboarding navigation from preference flags, filters and sorts ride and matched-user
 * lists, reacts to failed invite, join, accept and ride-creation calls, and opens trip reports for
 * finished rides and taxi trips. Sign-up progress is kept as three per-step status flags plus a
 * stored SignUpFlowInfo, and the onboarding methods turn these into a step name or navigation id.
 * Failure handlers either show a toast or dialog, or re-sync the affected ride through
 * refreshRideDetailsFromServer, which updates MyActiveRidesCache. Joining a newly created
 * passenger ride runs in order: creation, a delayed runnable, optional fare-change or helmet
 * prompt, a verification check, then the join request. Most screen changes go through the
 * application's current activity, cast to QuickRideHomeActivity.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.os.Handler;
import android.util.Log;
import android.util.LongSparseArray;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.SignUpFlowInfo;
import com.syvitia.quickride.androidapp.account.bill.TaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.B2BTaxiRidePassengerTripReportFragment;
import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.linkedwallet.UpdateUPIWalletTypeRetrofit;
import com.syvitia.quickride.androidapp.myrides.DisplayRegularRidesPopUpMenu;
import com.syvitia.quickride.androidapp.myrides.GetTripReportForCompletedRidesAsyncTask;
import com.syvitia.quickride.androidapp.myrides.MyRidesBaseFragment;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.regularride.Dialog.RegularRideCreationModalDialog;
import com.syvitia.quickride.androidapp.regularride.InviteRegularPassengerRetrofit;
import com.syvitia.quickride.androidapp.regularride.InviteRegularRiderRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideCreationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.JoinPassengerToRiderRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideFareChangeRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.RideInvitationActionCompletionListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.live.TaxiRidePassengerTripReportRetrofit;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.B2BTaxiRidePassengerTripReportRetrofit;
import com.syvitia.quickride.androidapp.tips.TipsFactory;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserManagementPersistentHelper;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRegularUser;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.User;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.enterprisemgmt.invoice.EnterpriseTripReport;
import com.syvitia.quickride.domain.model.exception.RideManagementException;
import com.syvitia.quickride.domain.model.exception.UserManagementException;
import com.syvitia.quickride.domain.model.finance.RideBillingDetails;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.taxi.finance.TaxiRideInvoice;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.LocationUtils;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Collection;
import java.util.Collections;
import java.util.Comparator;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.BooleanBundleHelper;
import unnamed.RegularRiderInviteCallback;
import unnamed.RideJoinRunnable;
import unnamed.RideSortComparator;
import unnamed.SortingComparator;
import unnamed.StringBundleHelper;
import unnamed.ToastHelper;

/**
 * Holds no instance state: every method is static, and the constants at the bottom are Bundle keys
 * and the status value written to the onboarding flags.
 */
public class RideManagementUtils {

    /**
     * Returns false only when the stored profile-picture onboarding flag equals "FAILED", ignoring
     * case. Any other stored value, including SUCCESS or null, gives true, because
     * "FAILED".equalsIgnoreCase(null) is false.
     */
    public static boolean isShowSwipeOption(AppCompatActivity activity) {
        return !"FAILED".equalsIgnoreCase(SharedPreferencesHelper.getSignUpOnBoardAddProfilePicture(activity));
    }

    /**
     * Reads the map of ride id (or taxi trip id) to ride type for trip reports that have not been
     * shown yet, and resolves each entry to a cached closed object. Each object found is passed to
     * the Object overload below, which fetches the report and navigates. The map is only read
     * here, so clearing entries is left to whatever records a report as shown. Entries whose ride
     * is absent from the closed-rides or taxi cache are skipped without logging.
     */
    public static void checkAndNavigateToTripReport(Context context) {
        try {
            UserManagementPersistentHelper userManagementPersistentHelper = new UserManagementPersistentHelper(context);
            Map<Long, String> unShownTripReportRides = userManagementPersistentHelper.getTripReportNotShownRides();
            PassengerRide passengerRide;
            RiderRide riderRide;
            TaxiRidePassenger passenger;
            // A null or empty map means there is nothing pending, so the loop is skipped.
            if (unShownTripReportRides != null && unShownTripReportRides.size() > 0) {
                for (Map.Entry<Long, String> rideIdOrTaxiTripIdVsRideType : unShownTripReportRides.entrySet()) {
                    // Type strings are compared ignoring case, so "passenger" and "Passenger" take
                    // the same branch.
                    if ("Passenger".equalsIgnoreCase(rideIdOrTaxiTripIdVsRideType.getValue())) {
                        passengerRide = MyClosedRidesCache.getClosedRidesCacheInstance(context).getPassengerRide(rideIdOrTaxiTripIdVsRideType.getKey());
                        if (passengerRide != null) {
                            checkAndNavigateToTripReport(passengerRide);
                        }
                    } else if ("Rider".equalsIgnoreCase(rideIdOrTaxiTripIdVsRideType.getValue())) {
                        riderRide = MyClosedRidesCache.getClosedRidesCacheInstance(context).getRiderRide(rideIdOrTaxiTripIdVsRideType.getKey());
                        if (riderRide != null) {
                            checkAndNavigateToTripReport(riderRide);
                        }
                    } else {
                        passenger = TaxiTripCache.getInstance().getClosedTaxiTrip(rideIdOrTaxiTripIdVsRideType.getKey());
                        if (passenger != null) {
                            checkAndNavigateToTripReport(passenger);
                        }
                    }
                }
            }
        } catch (Throwable ex) {
            Log.e(RideManagementUtils.class.getName(), "checkAndNavigateToTripReport failed", ex);
        }
    }

    /**
     * Precondition: a ride typed "Rider" must be a RiderRide, and any other ride must be a
     * PassengerRide, or the cast throws ClassCastException. A rider ride carrying 2 passengers
     * returns true and one with 0 returns false. A passenger ride returns true only when its
     * linked rider ride id is non-zero.
     */
    public static boolean checkIfPenaltyApplicableOnRideCancellation(Ride ride) {
        if ("Rider".equalsIgnoreCase(ride.getRideType())) {
            return ((RiderRide) ride).getNoOfPassengers() != 0;
        }
        return ((PassengerRide) ride).getRideId() != 0;
    }

    /**
     * Stores the chosen service both as the user-selected and the most recent preference, then
     * maps it to a home destination. For example, the carpool short code is saved twice and
     * carPoolHomePageFragment is returned. Any unrecognised code falls back to taxiHomePage.
     */
    public static int getUserSelectedServiceNavigationId(AppCompatActivity fragmentActivity, SignUpFlowInfo signUpFlowInfo) {
        saveSignFlowInfoPreference(fragmentActivity, signUpFlowInfo.getUserSelectedPreference(), signUpFlowInfo.getUserSelectedPreference());
        int fragmentId = getNavigationIdForServiceName(signUpFlowInfo.getUserSelectedPreference());
        return fragmentId;
    }

    /**
     * The answer rests only on StringUtils.isBlank applied to the step name from
     * getOnBoardingFlowFragmentNavigationId.
     */
    public static boolean isSignUpDone(AppCompatActivity fragmentActivity) {
        // A missing SignUpFlowInfo yields a non-blank step name, so sign-up is reported as not
        // done until a preference has been stored.
        String navigationId = getOnBoardingFlowFragmentNavigationId(fragmentActivity);
        if (StringUtils.isBlank(navigationId)) return true;
        else return false;
    }

    /**
     * Walks the failures from a multi-passenger accept. Already-joined and engaged-in-other-ride
     * errors are not shown to the user; they only cause one refresh of the parent ride. Other
     * QuickRideException errors each get their own toast. An empty list does nothing.
     */
    public static void handleMultiPassengersAcceptFailed(List<Throwable> getErrors, Ride parentRide, AppCompatActivity activity) {


        boolean shouldRefreshRidesFromServer = false;
        if (getErrors.size() > 0) {
            try {
                for (Throwable throwable : getErrors) {
                    // The first error that is not a QuickRideException goes to the generic
                    // processor and ends the loop. The return still passes through the finally
                    // block, so a refresh flagged by an earlier error in the list still runs.
                    if(!(throwable instanceof QuickRideException)){
                        ErrorProcessUtil.processException(activity, throwable, false, null);
                        return;
                    }
                    QuickRideException exception = ((QuickRideException) throwable);
                    com.syvitia.quickride.result.Error error = ((QuickRideException) throwable).getError();
                    int errorCode = ((QuickRideException) throwable).getError().getErrorCode();


                    // The engaged-in-other-ride code only triggers a refresh when the parent ride
                    // is a passenger ride. On a rider ride the same code falls through to the
                    // toast branch.
                    if (RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE == errorCode ||
                            (parentRide != null && "Passenger".equalsIgnoreCase(parentRide.getRideType()) && RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE == errorCode)
                    ) {
                        shouldRefreshRidesFromServer = true;
                    } else if (activity != null && !activity.isFinishing()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.accept_failed) + ", " + error.getUserMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            } finally {
                // The refresh runs here, once, however many errors set the flag. For example,
                // three already-joined errors lead to a single refreshRideDetailsFromServer call.
                if (shouldRefreshRidesFromServer) refreshRideDetailsFromServer(parentRide);
            }
        }
    }

    /**
     * Same handling as the accept variant, but the toast text uses the invite-failed string.
     * inviteRegularPassenger calls it with a one-element list built from a single failure.
     */
    public static void handlePassengersInviteFailed(List<Throwable> exception, Ride parentRide, AppCompatActivity activity) {
        boolean shouldRefreshRidesFromServer = false;
        if (exception.size() > 0) {
            try {
                for (Throwable throwable : exception) {
                    // A non-QuickRideException goes to ErrorProcessUtil without a dialog, and the
                    // method returns; the finally block still applies any refresh already flagged.
                    if(!(throwable instanceof QuickRideException)){
                        ErrorProcessUtil.processException(activity, throwable, false, null);
                        return;
                    }
                    QuickRideException quickRideException = ((QuickRideException) throwable);
                    com.syvitia.quickride.result.Error error = ((QuickRideException) throwable).getError();
                    int errorCode = ((QuickRideException) throwable).getError().getErrorCode();


                    if (RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE == errorCode ||
                            (parentRide != null && "Passenger".equalsIgnoreCase(parentRide.getRideType()) && RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE == errorCode)
                    ) {
                        shouldRefreshRidesFromServer = true;
                    } else if (activity != null && !activity.isFinishing()) {
                        Toast.makeText(activity, activity.getResources().getString(R.string.invite_failed) + ", " + error.getUserMsg(), Toast.LENGTH_LONG).show();
                    }
                }
            } finally {
                // The refresh is deferred to the finally block so that it happens at most once per
                // call.
                if (shouldRefreshRidesFromServer) refreshRideDetailsFromServer(parentRide);
            }
        }
    }

    /**
     * Keeps only passengers that have not been deleted for this rider ride, have no rejected
     * invitation, and have no accepted invitation still waiting on payment. A null or empty input
     * is returned as is. When no RideInviteCache instance exists yet, the input list is returned
     * unfiltered and its fares are not reset.
     */
    public static List<MatchedPassenger> getAvailablePassengersAfterRemovingRejectedUsers(List<MatchedPassenger> matchedPassengers, RiderRide riderRide) {
        if (matchedPassengers == null || matchedPassengers.size() == 0) {
            return matchedPassengers;
        }
        List<MatchedPassenger> availablePassengers = new ArrayList<>();
        RideInviteCache rideInviteCache = RideInviteCache.getInstanceIfExists();
        if (rideInviteCache == null) {
            return matchedPassengers;
        }
        // The result is a new list, but the kept MatchedPassenger objects are the same instances
        // as in the input, so the fare reset below is visible to every holder of those objects.
        for (MatchedPassenger matchedPassenger : matchedPassengers) {
            if (!MatchedUsersCache.getInstance().isDeletedMatchedUser(riderRide.getId(), matchedPassenger.getUserid())
                    && !rideInviteCache.isRejectedInvitationPresentBetweenRide(matchedPassenger.getRideid(), matchedPassenger.getUserid(), "Passenger")
                    && !rideInviteCache.isAnyInvitationAcceptedAndPaymentPendingForMatchedUser(riderRide.getId(), matchedPassenger.getUserid(), "Rider")) {
                // A new fare of -1.0 together with fareChange=false clears any fare the user
                // proposed earlier, so a later join or invite uses the matched points.
                matchedPassenger.setNewFare(-1.0);
                matchedPassenger.setFareChange(false);
                availablePassengers.add(matchedPassenger);
            }
        }
        return availablePassengers;
    }

    /**
     * Rider counterpart of the filter above. It also drops the rider whose ride the passenger has
     * already joined. As with passengers, a null or empty input, or a missing invite cache,
     * returns the input list unchanged.
     */
    public static List<MatchedRider> getAvailableRidersAfterRemovingRejectedUsers(List<MatchedRider> matchedRiders, PassengerRide passengerRide) {
        if (matchedRiders == null || matchedRiders.size() == 0) {
            return matchedRiders;
        }
        List<MatchedRider> availableRiders = new ArrayList<>();
        RideInviteCache rideInviteCache = RideInviteCache.getInstanceIfExists();
        if (rideInviteCache == null) {
            return matchedRiders;
        }
        for (MatchedRider matchedRider : matchedRiders) {
            // Because && binds tighter than ||, the first three terms form one clause, and any of
            // the four clauses skips the rider. Example: a passenger already on ride 55 skips a
            // matched rider whose ride id is 55, even if no invitation exists between them.
            if (passengerRide != null && passengerRide.getRideId() != 0 && matchedRider.getRideid() == passengerRide.getRideId()
                    || MatchedUsersCache.getInstance().isDeletedMatchedUser(passengerRide.getId(), matchedRider.getUserid())
                    || rideInviteCache.isRejectedInvitationPresentBetweenRide(matchedRider.getRideid(), matchedRider.getUserid(), "Rider")
                    || rideInviteCache.isAnyInvitationAcceptedAndPaymentPendingForMatchedUser(passengerRide.getId(), matchedRider.getUserid(), "Passenger")) {
                continue;
            }
            // Fare state is cleared only on riders that pass the filter; skipped riders keep
            // whatever fare fields they had.
            matchedRider.setNewFare(-1.0);
            matchedRider.setFareChange(false);
            availableRiders.add(matchedRider);
        }
        return availableRiders;
    }

    /**
     * Sorts the given list in place with RideSortComparator(3) and returns the same reference, so
     * the caller's list is changed as well. If sorting throws, only a message without the stack
     * trace is logged and the list is still returned.
     */
    public static List<TaxiRidePassenger> sortTaxiIRidesInDescendingOrder(List<TaxiRidePassenger> rides) {
        try {
            Collections.sort(rides, new RideSortComparator(3));
        } catch (Throwable t) {
            Log.e(RideManagementUtils.class.getName(), "failed to sortRidesInDescendingOrder");
        }
        return rides;
    }


	//to sort rider and passenger
    public static List<Ride> sortRidesInDescendingOrder(List<Ride> rides) {
        try {
            Collections.sort(rides, new SortingComparator(1));
        } catch (Throwable t) {
            Log.e(RideManagementUtils.class.getName(), "failed to sortRidesInDescendingOrder");
        }
        return rides;
    }

    /**
     * Orders rides by start time, earliest first, in place. A ride with a null start time compares
     * equal to every other ride. If Collections.sort throws, the catch logs it and the list is
     * returned in its current order.
     */
    public static List<Ride> sortRidesInAscendingOrder(List<Ride> rides) {
        try {
            Collections.sort(rides, new Comparator<Object>() {
                public int compare(Object ride1, Object ride2) {
                    if (((Ride)ride1).getStartTime() == null || ((Ride)ride2).getStartTime() == null)
                        return 0;
                    return ((Ride)ride1).getStartTime().compareTo(((Ride)ride2).getStartTime());
                }

            });
        } catch (Throwable t) {
            Log.e(RideManagementUtils.class.getName(), "failed to sortRidesInAscendingOrder");
        }
        return rides;
    }

    /**
     * Builds a new list with rider rides first and then passenger rides, skipping null
     * collections, and sorts it by start time. Collections.sort is stable, so a rider ride and a
     * passenger ride with the same start time keep rider-before-passenger order.
     */
    public static List<Ride> getUpcomingNormalRideList(Collection<RiderRide> ridesAsDriver, Collection<PassengerRide> ridesAsPassenger) {

        List<Ride> upcomingNormalRideList = new ArrayList<>();

        if(ridesAsDriver != null){
            upcomingNormalRideList.addAll(ridesAsDriver);
        }
        if(ridesAsPassenger != null){
            upcomingNormalRideList.addAll(ridesAsPassenger);
        }

        return RideManagementUtils.sortRidesInAscendingOrder(upcomingNormalRideList);
    }

    /**
     * Regular-ride version of the list above: regular rider rides, then regular passenger rides,
     * sorted ascending by start time with null inputs skipped.
     */
    public static List<Ride> getUpcomingRegularRideList(Collection<RegularRiderRide> ridesAsDriver, Collection<RegularPassengerRide> ridesAsPassenger) {

        List<Ride> upcomingRegularRideList = new ArrayList<>();

        if(ridesAsDriver != null){
            upcomingRegularRideList.addAll(ridesAsDriver);
        }
        if(ridesAsPassenger != null){
            upcomingRegularRideList.addAll(ridesAsPassenger);
        }


        return RideManagementUtils.sortRidesInAscendingOrder(upcomingRegularRideList);
    }

    /**
     * Concatenates the four collections without sorting, in this fixed order: rides as driver,
     * rides as passenger, regular rides as driver, regular rides as passenger. A null collection
     * adds nothing, and four nulls give an empty list.
     */
    public static List<Ride> mergeRidesList(Collection<RiderRide> ridesAsDriver, Collection<PassengerRide> ridesAsPassenger, Collection<RegularRiderRide> regularRidesAsDriver, Collection<RegularPassengerRide> regularRidesAsPassenger) {

        List<Ride> rideList = new ArrayList<>();

        if(ridesAsDriver != null){
            rideList.addAll(ridesAsDriver);
        }
        if(ridesAsPassenger != null){
            rideList.addAll(ridesAsPassenger);
        }
        if(regularRidesAsDriver != null){
            rideList.addAll(regularRidesAsDriver);
        }
        if(regularRidesAsPassenger != null){
            rideList.addAll(regularRidesAsPassenger);
        }


        return rideList;
    }

    /**
     * Keys each matched user by user id. When two entries share a user id, the later one replaces
     * the earlier. A null or empty input gives an empty array, never null.
     */
    public static LongSparseArray<MatchedUser> covertMatchedUserListToSparseArray(List<MatchedUser> matchedUserList) {
        LongSparseArray<MatchedUser> matchedUserLongSparseArray = new LongSparseArray<>();
        if (matchedUserList == null || matchedUserList.isEmpty()) return matchedUserLongSparseArray;
        for (MatchedUser matchedUser : matchedUserList) {
            matchedUserLongSparseArray.put(matchedUser.getUserid(), matchedUser);
        }
        return matchedUserLongSparseArray;
    }

    /**
     * Opens the completed-ride report for either a Ride or a TaxiRidePassenger; any other object
     * type is ignored. Nothing happens, even for taxi trips, while the active-rides cache does not
     * exist. For a Ride, the report is fetched on the shared thread pool and navigation happens in
     * the success callbacks. A failed fetch does nothing.
     */
    public static void checkAndNavigateToTripReport(Object ride) {
        if (ride != null) {
            try {
                MyActiveRidesCache activeRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                if (activeRidesCache == null) {
                    return;
                }

                if (ride instanceof Ride) {
                    // The current activity is read when the task is created, not when the result
                    // arrives, so the task holds the activity that was showing at call time.
                    new GetTripReportForCompletedRidesAsyncTask((Ride) ride, QuickRideApplication.getInstance().getCurrentActivity(), false, new GetTripReportForCompletedRidesAsyncTask.GettingTripReportFromServer() {
                        @Override
                        public void tripreportReceivedFailed(Throwable exception) {

                        }

                        @Override
                        public void riderTripReportReceivedSuccessfully(List<RideBillingDetails> result, Ride ride) {
                            // Rider and passenger reports take the same path; the ride type inside
                            // the Bundle tells the destination which one it received.
                            navigateToUserTripReport(ride, result);

                        }

                        @Override
                        public void passengerTripReportReceivedSuccessfully(List<RideBillingDetails> result, Ride ride) {
                            navigateToUserTripReport(ride, result);

                        }
                    }).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());

                } else if (ride instanceof TaxiRidePassenger) {
                    // Taxi trips skip the async task and go straight to the invoice-based taxi
                    // report flow.
                    navigateToCompletedTaxiTripReport((TaxiRidePassenger) ride);
                }
            } catch (Throwable ex) {
                Log.e(RideManagementUtils.class.getName(), "GetTripReportForCompletedRidesAsyncTask ", ex);
            }
        }
    }

    /**
     * Opens the trip-report screen for a ride. A null or empty report list means nothing to show.
     * The activity check comes after the Bundle is built, so no navigation happens when the app
     * has no live activity. The current activity must be a QuickRideHomeActivity or the cast
     * throws.
     */
    public static void navigateToUserTripReport(Ride ride, List<RideBillingDetails> tripReport) {
        if (tripReport == null || CollectionUtils.isEmpty(tripReport))
            return;
        if (ride.getRideType().equalsIgnoreCase("Rider") && ride.getActualStartTime() == null) {
            ride.getStartTime();
        }
        Bundle data = new Bundle();
        // The list is stored as a Serializable, so the List implementation passed in must be
        // serializable at runtime or the cast throws ClassCastException.
        data.putSerializable("tripReport", (Serializable) tripReport);
        // isCompletedRide is false on this path, while the taxi report methods further down set
        // true for their full-screen route and false for their pop-up route.
        data.putBoolean("isCompletedRide", false);
        // The type and id go under the public constants so the receiving screen can read them with
        // the same keys.
        data.putString(RideManagementUtils.COMPLETED_RIDE_TYPE, ride.getRideType());
        data.putLong(RideManagementUtils.COMPLETED_RIDE_ID, ride.getId());
        Activity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if (activity == null || activity.isFinishing()) {
            return;
        }

        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_userTripReportFragment, data);
    }

    /**
     * Asks the server to refresh every active rider ride and then every active passenger ride.
     * Nothing happens while the active-rides cache does not exist.
     */
    public static void refreshRideDetailsForAllActiveRidesFromServer() {
        Log.d(RideManagementUtils.class.getName(), "Refreshing ride details for all active rides from server");

        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myActiveRidesCache == null) {
            return;
        }

        Map<Long, RiderRide> activeRidesAsRiderMap = myActiveRidesCache.getActiveRiderRides();
        if (activeRidesAsRiderMap != null&& !activeRidesAsRiderMap.isEmpty()) {

            // The map values are copied into a new list before looping, so the loop does not
            // iterate the cache's live collection while refreshes run.
            ArrayList<RiderRide> activeRidesAsRider = new ArrayList<>(activeRidesAsRiderMap.size());
            activeRidesAsRider.addAll(activeRidesAsRiderMap.values());
            for (RiderRide ride : activeRidesAsRider) {
                refreshRideDetailsFromServer(ride);
            }
        }

        Map<Long, PassengerRide> activeRidesAsPassengerMap = myActiveRidesCache.getActivePassengerRides();
        if (activeRidesAsPassengerMap != null && !activeRidesAsPassengerMap.isEmpty()) {
            ArrayList<PassengerRide> activeRidesAsPassenger = new ArrayList<>(activeRidesAsPassengerMap.size());
            activeRidesAsPassenger.addAll(activeRidesAsPassengerMap.values());
            for (PassengerRide ride : activeRidesAsPassenger) {
                refreshRideDetailsFromServer(ride);
            }
        }
        return;
    }

    /**
     * Re-syncs one ride with the server. Null rides and taxi rides are ignored. A passenger
     * already linked to a rider ride refreshes the rider ride's details. An unlinked passenger is
     * re-synced on its own and its status pushed into the cache. Every other type refreshes by its
     * own id. The first and last paths call MyActiveRidesCache.getRidesCacheInstance() without a
     * null check.
     */
    public static void refreshRideDetailsFromServer(Ride ride) {
        if ( ride == null ) {
            return;
        }

        if("Taxi".equalsIgnoreCase(ride.getRideType()))
            return ;
        if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            long partnerRideId = ((PassengerRide) ride).getRideId();
            // A linked passenger has a positive rider ride id, for example 812, and the detail
            // info for ride 812 covers both partners. An id of 0 takes the sync path instead.
            if (partnerRideId > 0) {
                MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoFromServer(partnerRideId, null, false);
            } else {
                new SyncPassengerActiveRideRetrofit(ride.getUserId(), ride.getId(), ride.getStatus(),
                        new SyncPassengerActiveRideRetrofit.SyncPassengerActiveRideReceiver() {
                            @Override
                            public void receivePassengerRide(PassengerRide passengerRide) {
                                MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                                if (myActiveRidesCache != null) {
                                    String partnerRideType = null;
                                    // The partner type is "Rider" only when the synced ride now
                                    // points to a rider ride. Example: getRideId() 0 leaves it
                                    // null, while 812 sets "Rider".
                                    if (passengerRide.getRideId() > 0)
                                        partnerRideType = "Rider";

                                    // The status record carries the passenger ride's id, user,
                                    // current status and seats, the rider ride id as partner, and
                                    // its overlapping distance, so the cache can update the stored
                                    // ride.
                                    RideStatus rideStatus = new RideStatus(passengerRide.getId(), passengerRide.getUserId(), passengerRide.getUserName(),
                                            passengerRide.getStatus(), "Passenger", passengerRide.getRideId(), null,
                                            partnerRideType, passengerRide.getNoOfSeats(), passengerRide.getOverLappingDistance(),
                                            null);
                                    myActiveRidesCache.updateRideStatus(rideStatus);
                                }
                            }
                        });
            }
        } else {
            MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoFromServer(ride.getId(), null, false);
        }
    }

    /**
     * Creates the passenger ride and, once it exists, schedules the join on a Handler. A creation
     * failure is reported through rideCreationFailed, which is called without a null check, so the
     * receiver must not be null. The fragment must be attached, because its activity is read and
     * cast at the start.
     */
    public static void createPassengerRideAndJoinPassengerToRide(final QuickRideFragment fragment, final MatchedRider matchedRider, Ride ride,
                                                                 final boolean delayJoin, final boolean silentJoin, final RideCreationAndJoinReceiver rideCreationAndJoinReceiver) {
        final AppCompatActivity activity = (AppCompatActivity) fragment.getActivity();
        // The wall-clock start is taken before the request so the callback can tell how long
        // creation took.
        final long startTime = System.currentTimeMillis();
        new PassengerRideCreationRetrofit((PassengerRide) ride, null, activity, new PassengerRideCreationRetrofit.NewPassengerRideCreatedDataReceiver() {
            @Override
            public void newRideCreated(PassengerRide createdPassengerRide) {
                // Elapsed time since the request began, used to choose the join delay below.
                long elapsedTime = System.currentTimeMillis() - startTime;
                long delay;
                // With delayJoin the join waits 2000 ms after the callback, unless creation itself
                // took more than 2000 ms, in which case it waits only 10 ms. Example: creation
                // took 500 ms, so the join runs about 2500 ms after the start; creation took 2600
                // ms, so it runs 10 ms after the callback. Without delayJoin the delay is always
                // 10 ms.
                if (delayJoin) {
                    delay = 2000L;
                    if (elapsedTime > 2000L) {
                        delay = 10L;
                    }
                } else {
                    delay = 10L;
                }
                // new Handler() binds to the Looper of the thread running this callback, so that
                // thread must have a Looper. The runnable receives the activity, fragment, created
                // ride, matched rider, silent flag and receiver for the join step.
                new Handler().postDelayed(new RideJoinRunnable(activity, fragment, createdPassengerRide, matchedRider, silentJoin, rideCreationAndJoinReceiver), delay);
            }

            @Override
            public void createRideFailed(Throwable exception) {
                rideCreationAndJoinReceiver.rideCreationFailed();
            }
        }, true, true, silentJoin, false, null);
    }

    /**
     * Chooses how to continue after the passenger ride exists. A lower proposed fare is sent as a
     * fare-change invite, and success is reported right away without waiting for the invite
     * result. A rider with a helmet first needs the user's confirmation. Otherwise the
     * verification check and join follow directly.
     */
    public static void joinPassengerToRideAfterPassengerRideCreation(final AppCompatActivity activity, final QuickRideFragment fragment, final PassengerRide createdPassengerRide, final MatchedRider selectedMRider,
                                                                     final boolean silentJoin, final RideCreationAndJoinReceiver rideJoinReceiver){
        // The fare path needs fareChange set and a new fare strictly below the matched points.
        // Example: points 100 and new fare 80 sends the invite, while a new fare of 100 or 120
        // goes on to the helmet and verification checks.
        if (selectedMRider.getFareChange() && selectedMRider.getNewFare() < selectedMRider.getPoints()) {
            RideFareChangeRequestUtils.handleInviteToRider(selectedMRider, createdPassengerRide, null, activity, true);
            if (rideJoinReceiver != null)
                rideJoinReceiver.rideJoinedSuccess(selectedMRider, createdPassengerRide);
        }
        else if (selectedMRider.getRiderHasHelmet()) {
            QuickRideModalDialog.displayNextStepAlertDialog(activity, activity.getResources().getString(R.string.helmet_tittle), null,
                    null, activity.getResources().getString(R.string.helmet_positive_action),
                    activity.getResources().getString(R.string.helmet_negative_action), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            verifyAndJoinPassengerToRide(activity,createdPassengerRide,selectedMRider, silentJoin, rideJoinReceiver);
                        }

                        @Override
                        public void doSecondaryAction() {
                            // Declining the helmet prompt reports the join as failed; the receiver
                            // may be null here and is checked first.
                            if (rideJoinReceiver != null)
                                rideJoinReceiver.rideJoinFailed();
                        }
                        //the handleCheckBox is just empty. there is nothing to do.
                        @Override
                        public void handleCheckBox(boolean isCheckBoxChecked) {
                        }
                    }, false, true);
        } else {
            // Without a helmet prompt the flow goes straight to the verification check, which may
            // still show its own dialog.
            verifyAndJoinPassengerToRide(activity,createdPassengerRide,selectedMRider, silentJoin, rideJoinReceiver);
        }
    }

    /**
     * Handles a failed ride creation. Only RestClientException error codes get special screens:
     * the two verification codes open a verify dialog and the two subscription codes open the
     * subscription screen. Every other exception, or any other code, goes to ErrorProcessUtil with
     * the caller's showErrorDialog flag. The special cases return early so the generic handler
     * does not also run.
     */
    public static void handleRideCreationFailureException(Throwable exception, final AppCompatActivity activityContext, final boolean showErrorDialog) {
        if (exception instanceof RestClientException) {
            int errorCode = ((RestClientException) exception).getError().getErrorCode();

            if (RideManagementException.NOT_VERIFIED_USER_TRYING_TO_CREATE_RIDE_ERROR == errorCode
                    || RideManagementException.UNVERIFIED_USERS_CANT_CREATE_RIDE_ERROR == errorCode) {

                // The dialog shows the server's user message and correction hint, with Verify as
                // the primary button and Not now as the secondary one.
                QuickRideModalDialog.displayNextStepAlertDialog(activityContext, null, ((RestClientException) exception).getError().getUserMsg(),
                        ((RestClientException) exception).getError().getHintForCorrection(),
                        activityContext.getResources().getString(R.string.verify), activityContext.getResources().getString(R.string.not_now),
                        new QuickRideModalDialog.ModelDialogActionListener() {
                            @Override
                            public void doPrimaryAction() {
                                // errorCode is effectively final, so the listener can tell the two
                                // verification codes apart when the button is tapped.
                                if (RideManagementException.NOT_VERIFIED_USER_TRYING_TO_CREATE_RIDE_ERROR == errorCode) {
                                    UserDataCache cache = UserDataCache.getCacheInstance();
                                    UserProfile userProfile = cache.getLoggedInUserProfile();
                                    Bundle data = new Bundle();
                                    int navigationId = -1;
                                    // The missing field is found in a fixed order: an empty or
                                    // null email opens profile editing at the email field. Next an
                                    // empty company name opens it at the company field. With both
                                    // present, the profile display screen opens.
                                    if (userProfile.getEmail() == null || userProfile.getEmail().isEmpty()){
                                        navigationId = R.id.action_global_profileEditFragment;
                                        data.putBoolean("NAVIGATE_TO_EMAIL", true);
                                    }else {
                                        if(userProfile.getCompanyname() == null || userProfile.getCompanyname().isEmpty()) {
                                            navigationId = R.id.action_global_profileEditFragment;
                                            data.putBoolean("NAVIGATE_TO_COMPANY_NAME", true);
                                        }else {
                                            navigationId = R.id.action_global_profileDisplayFragment;
                                        }
                                    }
                                    ((QuickRideHomeActivity)activityContext).navigate(navigationId, data);

                                } else {
                                    ((QuickRideHomeActivity)activityContext).navigate(R.id.action_global_verifyProfileFragment);
                                }
                            }

                            @Override
                            public void doSecondaryAction() {
                                // Navigating up on Not now happens only when showErrorDialog is
                                // set, the same flag that is passed to the dialog call.
                                if (showErrorDialog) ((QuickRideHomeActivity)activityContext).navigateUp();
                            }
                            //the handleCheckBox is just empty. there is nothing to do.

                            @Override
                            public void handleCheckBox(boolean isCheckBoxChecked) {

                            }
                        }, false, showErrorDialog);
                return;
            }else if (UserManagementException.SUBSCRIPTION_PACKAGE_INSUFFICIENT_REMAINING_DISTANCE_ERROR == errorCode || UserManagementException.USER_SUBSCRIPTION_REQUIRED_ERROR == errorCode) {

                // The subscription screen receives a "tab" argument with a fixed value. Unlike the
                // verify branch, it navigates through the application's current activity rather
                // than the one passed in.
                Bundle data = StringBundleHelper.create("tab", "FindRideAndOfferRideOfferPoolAndFindPool");
                QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) QuickRideApplication.getInstance().getCurrentActivity();
                quickRideHomeActivity.navigate(R.id.action_global_subscriptionRequiredFragment, data);
                return;
            }
        }
        ErrorProcessUtil.processException(activityContext, exception, showErrorDialog, null);

    }

    /**
     * Handles a failed invite to a rider and returns true only when PaymentUtils treats the error
     * as a payment problem; in that case nothing else is shown here. Otherwise it returns false,
     * after any code-specific reaction and, unless the invite was silent, the generic error
     * processing. A silent invite shows nothing but can still be handled by the payment step.
     */
    public static boolean handleRiderInviteFailedException(Throwable exception, Ride sourceRide, AppCompatActivity activityContext, QuickRideModalDialog.InfoDialogActionListener dialogActionListener, boolean isDialogListener, boolean showErrorDialog, boolean silentInvite, PaymentStatusReceiver.PaymentStatusListner paymentStatusListner, com.syvitia.quickride.QuickRideApplication source, boolean fromInvite, String paymentStatusReceiverTag, boolean isPaymentLinkFlow, String invitationId) {
        if(exception instanceof QuickRideException){
            com.syvitia.quickride.result.Error error = ((QuickRideException) exception).getError();
            int errorCode = error.getErrorCode();
            List<Throwable> inviteFailedExceptions = new ArrayList<>();
            // The exception is wrapped in a one-element list because the payment handler works on
            // a list of failures.
            inviteFailedExceptions.add(exception);
            if (PaymentUtils.handleAllPaymentErrors(inviteFailedExceptions, activityContext, showErrorDialog, silentInvite, paymentStatusListner, source, fromInvite, paymentStatusReceiverTag, isPaymentLinkFlow, true, invitationId))
                return true;

            // Codes 1242 and 1243 show the server message in an error dialog. Because the generic
            // handler below still runs for non-silent invites, these codes reach both the dialog
            // and ErrorProcessUtil.
            if (!silentInvite && (1242 == errorCode || 1243 == errorCode)) {
                QuickRideModalDialog.displayErrorDialog(activityContext, error.getUserMsg(), false, dialogActionListener);
            } else if (!silentInvite && RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE == errorCode) {
                refreshRideDetailsFromServer(sourceRide);
            } else if (!silentInvite && (sourceRide != null && "Passenger".equalsIgnoreCase(sourceRide.getRideType()) && RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE == error.getErrorCode())) {
                refreshRideDetailsFromServer(sourceRide);
            }
        }

        // With isDialogListener the caller's listener is passed and the dialog flag forced to
        // false; otherwise the caller's showErrorDialog flag is used with no listener.
        if (!silentInvite) {
            if (isDialogListener)
                ErrorProcessUtil.processException(activityContext, exception, false, dialogActionListener);
            else ErrorProcessUtil.processException(activityContext, exception, showErrorDialog, null);
        }
        return false;
    }

    /**
     * Handles an invite failure and always ends by telling messageDisplayReceiver the message is
     * done. For a QuickRideException that happens at once, after a refresh or toast. For any other
     * error it happens when the user acts on the error dialog. The receiver is called without a
     * null check on the first path, so it must not be null there.
     */
    public static void handlePassengerInviteFailureScenario(Throwable exception, Ride sourceRide, AppCompatActivity activityContext, RideCreationFirstStepBaseFragment.InviteFailedMessageDisplayReceiver messageDisplayReceiver) {
        if (exception instanceof QuickRideException) {
            com.syvitia.quickride.result.Error error = ((QuickRideException) exception).getError();
            // Already-joined or, for a passenger source ride, engaged-in-other-ride triggers a
            // refresh instead of a message.
            if (RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE ==  error.getErrorCode()) {
                refreshRideDetailsFromServer(sourceRide);
            } else if (sourceRide != null && "Passenger".equalsIgnoreCase(sourceRide.getRideType()) && RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE == error.getErrorCode()) {
                refreshRideDetailsFromServer(sourceRide);
            } else if (activityContext != null && !activityContext.isFinishing()) {
                Toast.makeText(activityContext, activityContext.getResources().getString(R.string.invite_failed) + ", " + error.getUserMsg(), Toast.LENGTH_LONG).show();
            }
            messageDisplayReceiver.displayedErrorMessage();
            return;
        }

        // For non-QuickRideException errors the receiver is notified from the dialog's action
        // callback, so it runs only after the user dismisses the message.
        ErrorProcessUtil.processException(activityContext, exception, false, new QuickRideModalDialog.InfoDialogActionListener() {
            @Override
            public void doAction() {
                if(messageDisplayReceiver!=null){
                    messageDisplayReceiver.displayedErrorMessage();
                }
            }
        });
    }

    /**
     * Handles a failed passenger invite. The listed balance, free-ride, promo-code and wallet
     * codes all show one insufficient-balance dialog. Already-joined or engaged-in-other-ride
     * re-syncs the source ride without any message. Only RestClientException codes are checked, so
     * any other exception type goes straight to the generic processor.
     */
    public static void handlePassengerInviteFailedException(Throwable exception, Ride sourceRide, AppCompatActivity activityContext, boolean showErrorDialog) {
        if (exception instanceof RestClientException) {
            int errorCode = ((RestClientException) exception).getError().getErrorCode();
            if (RideManagementException.PASSENGER_INSUFICIENT_BALANCE == errorCode
                    || RideManagementException.PASSENGER_INSUFICIENT_WITHDRAWABLE_BALANCE == errorCode
                    || RideManagementException.TRYING_TO_BOOK_TWO_SEATS_FOR_FREE_RIDE_ERROR == errorCode
                    || RideManagementException.NOT_VERIFIED_USER_USING_FREE_RIDE_ERROR == errorCode
                    || RideManagementException.REQUIRED_MORE_POINTS_THAN_FREE_RIDE_ERROR == errorCode
                    || RideManagementException.BOKKING_MORE_THAN_ONE_SEAT_USING_PROMO_CODE_ERROR == errorCode
                    || RideManagementException.REQUIRED_POINTS_MORE_THAN_PROMO_CODE_ERROR == errorCode
                    || RideManagementException.NOT_VEIRIFIED_USER_USING_PROMO_CODE_ERROR == errorCode
                    || UserManagementException.SIMPL_WALLET_INSUFFICIENT_CREDIT == errorCode
                    || UserManagementException.SIMPL_WALLET_PENDING_DUES == errorCode
                    || UserManagementException.LINKED_WALLET_EXPIRED_ERROR == errorCode) {
                // Many codes share one message: for example, an expired linked wallet and a promo
                // code that needs more points both tell the user the passenger lacks enough
                // balance.
                QuickRideModalDialog.displayErrorDialog(activityContext, activityContext.getResources().getString(R.string.passenger_dont_have_enough_bal), showErrorDialog, null);
                return;
            } else if (RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE == errorCode) {
                refreshRideDetailsFromServer(sourceRide);
                return;
            }else if (sourceRide != null && "Passenger".equalsIgnoreCase(sourceRide.getRideType()) && RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE == errorCode) {
                refreshRideDetailsFromServer(sourceRide);
                return;
            }
        }
        // Reached for non-RestClientException errors and for any code not matched above.
        ErrorProcessUtil.processException(activityContext, exception, showErrorDialog, null);
    }


    /**
     * Same code table and outcomes as the invite variant, applied to a failed join.
     */
    public static void handlePassengerJoinFailedException(Throwable exception, Ride sourceRide, AppCompatActivity activityContext, boolean showErrorDialog) {
        if (exception instanceof RestClientException) {
            int errorCode = ((RestClientException) exception).getError().getErrorCode();
            if (RideManagementException.PASSENGER_INSUFICIENT_BALANCE == errorCode
                    || RideManagementException.PASSENGER_INSUFICIENT_WITHDRAWABLE_BALANCE == errorCode
                    || RideManagementException.TRYING_TO_BOOK_TWO_SEATS_FOR_FREE_RIDE_ERROR == errorCode
                    || RideManagementException.NOT_VERIFIED_USER_USING_FREE_RIDE_ERROR == errorCode
                    || RideManagementException.REQUIRED_MORE_POINTS_THAN_FREE_RIDE_ERROR == errorCode
                    || RideManagementException.BOKKING_MORE_THAN_ONE_SEAT_USING_PROMO_CODE_ERROR == errorCode
                    || RideManagementException.REQUIRED_POINTS_MORE_THAN_PROMO_CODE_ERROR == errorCode
                    || RideManagementException.NOT_VEIRIFIED_USER_USING_PROMO_CODE_ERROR == errorCode
                    || UserManagementException.SIMPL_WALLET_INSUFFICIENT_CREDIT == errorCode
                    || UserManagementException.SIMPL_WALLET_PENDING_DUES == errorCode
                    || UserManagementException.LINKED_WALLET_EXPIRED_ERROR == errorCode) {
                // The same insufficient-balance string is shown for every listed code, with
                // showErrorDialog passed through.
                QuickRideModalDialog.displayErrorDialog(activityContext, activityContext.getResources().getString(R.string.passenger_dont_have_enough_bal), showErrorDialog, null);
                return;
            }else if (RideManagementException.PASSENGER_ALREADY_JOINED_THIS_RIDE == errorCode) {
                refreshRideDetailsFromServer(sourceRide);
                return;
            }else if (sourceRide != null && "Passenger".equalsIgnoreCase(sourceRide.getRideType()) && RideManagementException.PASSENGER_ENGAGED_IN_OTHER_RIDE == errorCode) {
                refreshRideDetailsFromServer(sourceRide);
                return;
            }
        }
        // Generic fallback for unmatched codes and other exception types.
        ErrorProcessUtil.processException(activityContext, exception, showErrorDialog, null);
    }

    /**
     * Joins at once when the matched rider is verified. For an unverified rider a verification
     * warning is shown first only when three things hold. The current user's stored gender is not
     * "M", the warning has not already been recorded for this passenger's user id, and the rider
     * has shared fewer rides than the configured minimum. Otherwise the join proceeds directly.
     */
    public static void verifyAndJoinPassengerToRide(final AppCompatActivity activity,final PassengerRide passengerRide,final MatchedRider matchedRider,
                                                    final boolean silentJoin,final RideCreationAndJoinReceiver rideJoinReceiver){
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if(matchedRider.getVerificationStatus()){
            joinPassengerToRiderRide(activity, passengerRide,  matchedRider, silentJoin, rideJoinReceiver);
        }else if(!"M".equalsIgnoreCase(userDataCache.getCurrentUserGender()) && !userDataCache.getVerifyDialogStatus(activity,String.valueOf(passengerRide.getUserId()))
                &&(matchedRider.getTotalNoOfRideShared()<clientConfiguration.getMinNoOfRidesReqNotToShowJoiningUnverifiedDialog())){
            VerifyValidationDialog.displayVerificationCheckDialog(activity, passengerRide.getUserId(), new QuickRideModalDialog.ModelDialogActionListener() {
                @Override
                public void doPrimaryAction() {
                    joinPassengerToRiderRide(activity, passengerRide,  matchedRider, silentJoin, rideJoinReceiver);
                }
                @Override
                public void doSecondaryAction() {
                    // Declining the verification warning reports the join as failed; a null
                    // receiver is tolerated.
                    if(rideJoinReceiver!=null)
                        rideJoinReceiver.rideJoinFailed();
                }
                //the handleCheckBox is just empty. there is nothing to do.
                @Override
                public void handleCheckBox(boolean isCheckBoxChecked) {

                }
            }, false);
        }else{
            joinPassengerToRiderRide(activity, passengerRide,  matchedRider, silentJoin, rideJoinReceiver);
        }

    }

    /**
     * Sends the join request using the matched rider's ride and user ids, pickup and drop address,
     * coordinates and times, distance, points, new fare and match percentages, plus the passenger
     * ride's id, type, user and seat count. On completion the receiver is told of success. Without
     * a receiver, the current screen is popped and the ride view opened for the passenger ride.
     */
    public static void joinPassengerToRiderRide(final AppCompatActivity activity,final PassengerRide passengerRide, final MatchedRider matchedRider, boolean silentJoin, final RideCreationAndJoinReceiver rideJoinReceiver){
        JoinPassengerToRiderRideRetrofit joinPassengerToRiderRideRetrofit = new JoinPassengerToRiderRideRetrofit(passengerRide,
                matchedRider.getRideid(),
                matchedRider.getUserid(),
                passengerRide.getId(),
                passengerRide.getRideType(),
                passengerRide.getUserId(),
                matchedRider.getPickupLocationAddress(),
                matchedRider.getPickupLocationLatitude(),
                matchedRider.getPickupLocationLongitude(),
                matchedRider.getPickupTime(),
                matchedRider.getDropLocationAddress(),
                matchedRider.getDropLocationLatitude(),
                matchedRider.getDropLocationLongitude(),
                matchedRider.getDropTime(),
                matchedRider.getDistance(), matchedRider.getPoints(),
                passengerRide.getNoOfSeats(), 0, matchedRider.getNewFare(),
                activity, false,matchedRider.getFareChange(),matchedRider.getPickupTimeRecalculationRequired(),
                matchedRider.getPkTime(),matchedRider.getDpTime(),matchedRider.getMatchPercentage(),matchedRider.getMatchPercentageOnMatchingUserRoute(), "Rider", false, null, new RideInvitationActionCompletionListener() {
            @Override
            public void rideInviteActionCompleted() {
                if (rideJoinReceiver != null)
                    rideJoinReceiver.rideJoinedSuccess(matchedRider, passengerRide);
                else {
                    // The back press comes before opening the ride view, so the screen that
                    // started the join is left first.
                    activity.onBackPressed();
                    RideViewUtils.openRideViewForSelectedRide(activity, passengerRide);
                }

            }

            @Override
            public void rideInviteActionFailed(Throwable exception) {
                if (rideJoinReceiver != null)
                    rideJoinReceiver.rideJoinFailed();
            }

            @Override
            public void rideInviteActionPending() {
                if (rideJoinReceiver != null)
                    rideJoinReceiver.rideJoinFailed();
            }
        },silentJoin);
    }

    /**
     * Offers to reactivate suspended regular rides. It gives up once the stored display count
     * reaches 3, when the server configuration turns the dialog off, when the active-rides cache
     * is absent, or when no suspended ride exists. Example: a count of 2 continues, 3 returns at
     * once. The count is only read here, so raising it is left to the dialog side.
     */
    public static void checkAndDisplayRegularRideResumeAlert(final AppCompatActivity activity) {
        int count = SharedPreferencesHelper.getRegularRideAlertDisplayedCount(activity);
        if (count >= 3)
            return;
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        if(!clientConfiguration.isDisplayRegularRideResumeDialogForSuspendedRides()){
            return;
        }
        MyActiveRidesCache myRidesCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
        if (myRidesCacheInstance == null)
            return;
        // The dialog receives the whole suspended list, and an empty or null list shows nothing.
        List<RegularRide> suspendedRides = myRidesCacheInstance.getSuspendedRegularRides();
        if (CollectionUtils.isNotEmpty(suspendedRides)) {
            RegularRideCreationModalDialog.showRegularRideActivateDialog(activity, suspendedRides);
        }
    }

    /**
     * Shows the ride-closed message, and a tap on its action triggers the activity's back press to
     * leave the closed ride.
     */
    public static void displayRideClosedDialogue(AppCompatActivity appActivity) {
        String message = appActivity.getString(R.string.ride_closed);
        QuickRideModalDialog.displayInfoDialog(appActivity, message, false, new QuickRideModalDialog.InfoDialogActionListener() {
            @Override
            public void doAction() {
                appActivity.onBackPressed();
            }
        }, 0);
    }

    /**
     * Sets the shared static MyRidesBaseFragment.moveToRegularRides flag to true before any status
     * update, then asks for the new status. A regular rider ride becomes "Scheduled". A regular
     * passenger ride becomes "Scheduled" when linked to a rider ride and "Requested" when not.
     */
    public static void resumeRegularRide(Ride ride, AppCompatActivity activity, RegularRideCreationModalDialog.OnRegularRideUpdatedReceiver receiver) {
        MyRidesBaseFragment.moveToRegularRides = true;
        if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
            DisplayRegularRidesPopUpMenu.updateRegularRiderRidStatus(ride, activity, "Scheduled", receiver);
        } else {
            RegularPassengerRide passengerRide = new RegularPassengerRide();
            try {
                passengerRide = (RegularPassengerRide) ride;

                // A non-zero regular rider ride id means a rider is already attached, so the
                // passenger ride can go straight back to scheduled.
                if (passengerRide.getRegularRiderRideId() != 0) {
                    DisplayRegularRidesPopUpMenu.updateRegularPassengerRideStatus(ride, activity, "Scheduled", receiver);
                } else {
                    DisplayRegularRidesPopUpMenu.updateRegularPassengerRideStatus(ride, activity, "Requested", receiver);
                }

            } catch (Exception e) {
                //Do nothing
            }
        }
    }

    /**
     * Invites a matched regular rider to the passenger's regular ride. The user must be a
     * MatchedRegularRider and the ride a RegularPassengerRide, or the casts throw. A bike rider
     * who has a helmet needs the user's confirmation first. Every other rider is invited at once.
     */
    public static void checkAndInviteRegularRider(MatchedRegularUser selectedMUser, RegularRide overLappingRiderRide) {
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        MatchedRegularRider matchedRegularRider = (MatchedRegularRider) selectedMUser;
        if ("Bike".equalsIgnoreCase(matchedRegularRider.getVehicleType()) && matchedRegularRider.getRiderHasHelmet()) {
            QuickRideModalDialog.displayNextStepAlertDialog(currentActivity, currentActivity.getResources().getString(R.string.helmet_tittle), null,
                    null, currentActivity.getResources().getString(R.string.helmet_positive_action),
                    currentActivity.getResources().getString(R.string.helmet_negative_action), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            // The activity is looked up again when the button is tapped, so the
                            // callback receives whatever activity is current at that moment rather
                            // than the one captured earlier.
                            AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
                            new InviteRegularRiderRetrofit(selectedMUser, (RegularPassengerRide) overLappingRiderRide,
                                    new RegularRiderInviteCallback(currentActivity, selectedMUser, overLappingRiderRide));
                        }

                        @Override
                        public void doSecondaryAction() {
                            // noOp
                            return;
                        }

                        @Override
                        public void handleCheckBox(boolean isCheckBoxChecked) {
                            // no Op
                            return;
                        }
                    }, false, false);
        } else {
            // Same invite as the confirmed path, with the activity captured when this method was
            // called.
            new InviteRegularRiderRetrofit(selectedMUser, (RegularPassengerRide) overLappingRiderRide,
                    new RegularRiderInviteCallback(currentActivity, selectedMUser, overLappingRiderRide));
        }
    }

    /**
     * Invites a matched regular passenger to the rider's regular ride. The ride must be a
     * RegularRiderRide for the cast. The current activity is captured once and reused by both
     * callbacks.
     */
    public static void inviteRegularPassenger(MatchedRegularUser matchedRegularUser, RegularRide overLappingRegularRide) {
        final AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        new InviteRegularPassengerRetrofit(matchedRegularUser, (RegularRiderRide) overLappingRegularRide, new InviteRegularPassengerRetrofit.OnRegularPassengerRideInviteCallBack() {
            @Override
            public void passengerInviteComplete() {
                String message = currentActivity.getString(R.string.ride_request_sent);
                // The sent message is built with String.format from a string resource that takes
                // the invited user's name as its argument.
                message = String.format(message, matchedRegularUser.getName());
                if (!currentActivity.isFinishing()) {
                    Toast.makeText(currentActivity, message, Toast.LENGTH_LONG).show();
                }
                // The tip is requested even when the activity is finishing; only the toast is
                // skipped in that case.
                TipsFactory tipsCache = TipsFactory.getCacheInstance();
                tipsCache.displayTip(currentActivity, "INVITE_SEND_RIDER");
            }

            @Override
            public void passengerInviteFailed(Throwable exception) {
                // The single failure is wrapped in a one-element list so the batch invite-failure
                // handler can be reused; its refresh decisions then use the regular ride as the
                // parent.
                List<Throwable> exceptions = new ArrayList<>(1);
                exceptions.add(exception);
                handlePassengersInviteFailed(exceptions, overLappingRegularRide, currentActivity);
            }
        });
    }

    /**
     * Writes the same status to all three onboarding step flags: preferred role, ride creation and
     * profile picture. Passing SUCCESS means getOnBoardingFlowFragmentNavigationId finds no failed
     * carpool step afterwards.
     */
    public static void updateSignUpFlowStatus(String status) {
        SharedPreferencesHelper.updateSignUpPreferredRoleSelection(QuickRideApplication.getInstance().getApplicationContext(), status);
        SharedPreferencesHelper.updateSignUpRideCreation(QuickRideApplication.getInstance().getApplicationContext(), status);
        SharedPreferencesHelper.updateSignUpOnBoardAddProfilePicture(QuickRideApplication.getInstance().getApplicationContext(), status);
    }

    /**
     * Starts the home activity carrying the current intent's extras and data URI, so a deep link
     * or arguments that reached this screen are passed on. The calling activity is not finished
     * here.
     */
    public static void navigateToNextScreen(AppCompatActivity activity) {
        Intent signUpFlow = new Intent(activity, QuickRideHomeActivity.class);
        if (activity.getIntent() != null && activity.getIntent().getExtras() != null) {
            signUpFlow.putExtras(activity.getIntent().getExtras());
        }
        signUpFlow.setData(activity.getIntent().getData());
        activity.startActivity(signUpFlow);
    }

    /**
     * Opens the external authentication page in a browser or handling app. The redirect URI is the
     * configured redirect URL with scope and a state equal to the session user id appended.
     * Example: a redirect of R and user id 42 gives R&scope=profile%20booking&state=42. That is
     * then appended to the configured authentication URL after the token response type and client
     * id.
     */
    public static void navigateToOLAAuthenticationPage(AppCompatActivity activity) {
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        if (clientConfiguration.getOlaAuthenticationRedirectUrl() != null
                && clientConfiguration.getOlaAuthenticationUrl() != null) {
            String redirectUri = clientConfiguration.getOlaAuthenticationRedirectUrl()
                    + "&scope=profile%20booking&state=" + SessionManager.getInstance().getUserId();
            String authenticationUrl = clientConfiguration.getOlaAuthenticationUrl()
                    + "response_type=token&client_id=OLA_CLIENT_ID_PLACEHOLDER&redirect_uri="
                    + redirectUri;
            activity.startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(authenticationUrl)));
        } else if (activity != null && !activity.isFinishing()) {
            ToastHelper.showToast(activity, R.string.something_went_wrong_text, activity, 0);
        }
    }

    /**
     * Maps a service short code, ignoring case, to its home destination. Any code not listed here,
     * including null and the taxi code, falls through to taxiHomePage.
     */
    public static int getNavigationIdForServiceName(String serviceName) {
        if (com.syvitia.quickride.QuickRideApplication.P2P.getShortCode().equalsIgnoreCase(serviceName)) {
            return R.id.quickShareHome;
        } else if (com.syvitia.quickride.QuickRideApplication.JOB.getShortCode().equalsIgnoreCase(serviceName)) {
            return R.id.quickJobsWebViewFragment;
        } else if (com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode().equalsIgnoreCase(serviceName)) {
            return R.id.carPoolHomePageFragment;
        }
        return R.id.taxiHomePage;
    }

    /**
     * Reverse of the mapping above for the four home destinations. Any other id returns null.
     * Example: taxiHomePage gives the taxi short code, and mapping that code back gives
     * taxiHomePage.
     */
    public static String getServiceNameForNavigationId(int navigationId) {
        if (R.id.carPoolHomePageFragment == navigationId) {
            return com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode();
        } else if (R.id.taxiHomePage == navigationId) {
            return com.syvitia.quickride.QuickRideApplication.TAXI.getShortCode();
        } else if (R.id.quickShareHome == navigationId) {
            return com.syvitia.quickride.QuickRideApplication.P2P.getShortCode();
        } else if (R.id.quickJobsWebViewFragment == navigationId) {
            return com.syvitia.quickride.QuickRideApplication.JOB.getShortCode();
        }
        return null;
    }

    /**
     * Maps one of four app deep links, ignoring case, to its service short code; an unknown or
     * null link returns null.
     */
    public static String getServiceNameForDeeplink(String deeplink) {
        if ("quickride://bazaary_home".equalsIgnoreCase(deeplink)) {
            return com.syvitia.quickride.QuickRideApplication.P2P.getShortCode();
        } else if ("quickride://taxihomepage".equalsIgnoreCase(deeplink)) {
            return com.syvitia.quickride.QuickRideApplication.TAXI.getShortCode();
        } else if ("quickride://quickjobs".equalsIgnoreCase(deeplink)) {
            return com.syvitia.quickride.QuickRideApplication.JOB.getShortCode();
        } else if ("quickride://homepage".equalsIgnoreCase(deeplink)) {
            return com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode();
        }
        return null;
    }

    /**
     * Inverse of getServiceNameForDeeplink: each known short code gets its deep link and anything
     * else gets null, so the two methods round-trip for the four services.
     */
    public static String getDeepLinkForService(String serviceName) {
        if (com.syvitia.quickride.QuickRideApplication.P2P.getShortCode().equalsIgnoreCase(serviceName)) {
            return "quickride://bazaary_home";
        } else if (com.syvitia.quickride.QuickRideApplication.TAXI.getShortCode().equalsIgnoreCase(serviceName)) {
            return "quickride://taxihomepage";
        } else if (com.syvitia.quickride.QuickRideApplication.JOB.getShortCode().equalsIgnoreCase(serviceName)) {
            return "quickride://quickjobs";
        } else if (com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode().equalsIgnoreCase(serviceName)) {
            return "quickride://homepage";
        }
        return null;
    }

    /**
     * Read-modify-write of the stored SignUpFlowInfo. A fresh object is created when none is
     * stored, and only the two preference fields are replaced before it is written back, so the
     * other stored fields are kept.
     */
    public static void saveSignFlowInfoPreference(AppCompatActivity activity, String nextStepName, String recentSelectedPreferenceService) {
        SignUpFlowInfo signUpFlowInfo = SharedPreferencesHelper.getSignUpFlowInfo(activity);
        if (signUpFlowInfo == null) {
            signUpFlowInfo = new SignUpFlowInfo();
        }
        signUpFlowInfo.setUserSelectedPreference(nextStepName);
        signUpFlowInfo.setRecentSelectedPreference(recentSelectedPreferenceService);
        SharedPreferencesHelper.storeSignUpFlowInfo(activity, signUpFlowInfo);
    }

    /**
     * Returns the name of the next onboarding screen, or an empty string when none is needed. No
     * stored flow info means the user has not picked a service yet, so the preference screen is
     * returned. A non-carpool recent preference needs no further steps. For carpool, the first
     * step whose flag is "FAILED" wins, in the order role, ride creation, profile picture.
     */
    public static String getOnBoardingFlowFragmentNavigationId(Context context) {
        SignUpFlowInfo signUpFlowInfo = SharedPreferencesHelper.getSignUpFlowInfo(context);
        if (signUpFlowInfo == null) {
            return "onBoardingUserPreferenceFragment";
        }
        String nextStep = "";
        boolean carpoolPreference = com.syvitia.quickride.QuickRideApplication.CARPOOL.getShortCode().equalsIgnoreCase(signUpFlowInfo.getRecentSelectedPreference());
        if (!carpoolPreference) {
            // An empty string, not null, signals "no step", which the blank checks in isSignUpDone
            // and navigateToNextFragment rely on.
            return nextStep;
        } else if ("FAILED".equalsIgnoreCase(SharedPreferencesHelper.getSignUpPreferredRoleSelection(context))) {
            nextStep = "onBoardingPreferenceFragment";
        } else if ("FAILED".equalsIgnoreCase(SharedPreferencesHelper.getSignUpRideCreation(context))) {
            nextStep = "onBoardingRideCreationFragment";
        } else if ("FAILED".equalsIgnoreCase(SharedPreferencesHelper.getSignUpOnBoardAddProfilePicture(context))) {
            nextStep = "onBoardingAddProfilePictureFragment";
        }
        return nextStep;
    }

    /**
     * A step name accepted by StringUtils.isNotBlank is looked up in SignUpFlowInfo.getNavigationIdNameMap.
     * Unboxing throws NullPointerException if the name has no entry, so every step name returned
     * above needs one. Otherwise the home of the user-selected service is used. The initial taxi
     * value is always overwritten.
     */
    public static int navigateToNextFragment(AppCompatActivity fragmentActivity) {
        Map<String, Integer> navigationIdNameMap = SignUpFlowInfo.getNavigationIdNameMap();
        String fragmentId = getOnBoardingFlowFragmentNavigationId(fragmentActivity);
        int navigationId = R.id.taxiHomePage;
        if (StringUtils.isNotBlank(fragmentId)) {
            navigationId = navigationIdNameMap.get(fragmentId);
        } else {
            // This branch is reached only with stored flow info, because a missing one makes the
            // step name non-blank and takes the map lookup instead.
            SignUpFlowInfo signUpFlowInfo = SharedPreferencesHelper.getSignUpFlowInfo(fragmentActivity);
            navigationId = getNavigationIdForServiceName(signUpFlowInfo.getUserSelectedPreference());
        }
        return navigationId;
    }

    /**
     * Returns a new, modifiable list of the four service deep links in a fixed order, so callers
     * may change it without affecting later calls.
     */
    public static List<String> getDeeplinkForAllServices() {
        List<String> deeplinkList = new ArrayList<>();
        Collections.addAll(deeplinkList, "quickride://bazaary_home", "quickride://homepage", "quickride://taxihomepage", "quickride://quickjobs");

        return deeplinkList;
    }

    /**
     * Sends the user to the home page after a ride ends. RIDE_COMPLETED is true, and the partner
     * flag, completed ride id and type go under the public keys. The activity must be a
     * QuickRideHomeActivity.
     */
    public static void navigateToRideCreationAfterRideCompletion(AppCompatActivity activity, boolean thereIsRidePartner,long completedRideId,
                                                                 String completedRideType){
        Log.d(RideManagementUtils.class.getName(),"navigateToRideCreationAfterRideCompletion()");
        Bundle bundle = new Bundle();
        bundle.putBoolean("RIDE_COMPLETED",true);
        bundle.putBoolean(IS_THERE_ANY_RIDE_PARTNER,thereIsRidePartner);
        bundle.putLong(COMPLETED_RIDE_ID,completedRideId);
        bundle.putString(COMPLETED_RIDE_TYPE,completedRideType);
        ((QuickRideHomeActivity)activity).navigate(R.id.action_global_quickrideHomePageFragment,bundle);
    }

    /**
     * Opens the full taxi trip report after the invoice request succeeds. The bundle carries the
     * trip and isCompletedRide=true, not the invoice itself, so the fetched invoice only confirms
     * availability. On failure the error is processed and the progress dialog dismissed. The
     * activity is captured before the request starts.
     */
    public static void navigateTaxiRidePassengerTripReport(final TaxiRidePassenger taxiRidePassenger, final ProgressDialog progressDialog) {
        final AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        new TaxiRidePassengerTripReportRetrofit(taxiRidePassenger.getId(), new RetrofitResponseListener<TaxiRideInvoice>() {
            @Override
            public void success(TaxiRideInvoice response) {
                Bundle args = BooleanBundleHelper.create("isCompletedRide", true);
                args.putSerializable(TAXI_RIDE_PASSENGER, taxiRidePassenger);
                // The navigation is skipped when the captured activity is null or finishing.
                Activity activity = currentActivity;
                if (activity == null || activity.isFinishing()) {
                    return;
                } else
                    ((QuickRideHomeActivity) currentActivity).navigate(R.id.action_global_taxiRidePassengerTripReportFragment, args);
                progressDialog.dismiss();
            }

            @Override
            public void failed(Throwable exception) {
                ErrorProcessUtil.processException(currentActivity, exception, false, null);
                progressDialog.dismiss();
            }
        }).execute();
    }

    /**
     * Enterprise variant of the report above. It passes the fetched EnterpriseTripReport under the
     * private invoice key together with the trip and isCompletedRide=true. A failure sends the
     * user to the taxi home page. Both callbacks dismiss the progress dialog, and neither checks
     * whether the activity is still alive.
     */
    public static void navigateB2BTaxiRidePassengerTripReport(final TaxiRidePassenger taxiRidePassenger, final ProgressDialog progressDialog) {
        final AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        new B2BTaxiRidePassengerTripReportRetrofit().getB2BTaxiRidePassengerTripReportInvoice(taxiRidePassenger.getId(), new RetrofitResponseListener<EnterpriseTripReport>() {
            @Override
            public void success(EnterpriseTripReport response) {
                Bundle args = new Bundle();
                args.putSerializable(FLD_B2B_TAXI_RIDE_PASSENGER_INVOICE, response);
                args.putBoolean("isCompletedRide", true);
                args.putSerializable(TAXI_RIDE_PASSENGER, taxiRidePassenger);
                ((QuickRideHomeActivity) currentActivity).navigate(R.id.action_global_B2BTaxiRidePassengerTripReportFragment, args);
                progressDialog.dismiss();
            }

            @Override
            public void failed(Throwable exception) {
                ((QuickRideHomeActivity) currentActivity).navigate(R.id.action_global_taxiHomePageFragment);
                progressDialog.dismiss();
            }
        });
    }

    /**
     * Opens the live taxi ride screen for a trip. The payment-link flag is added only when the
     * payment type is PAYMENT_LINK, ignoring case, and is absent from the bundle otherwise.
     */
    public static void navigateToLiveRideView(TaxiRidePassenger taxiRidePassenger) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("TAXI_TRIP_ID", taxiRidePassenger.getId());
        if("PAYMENT_LINK".equalsIgnoreCase(taxiRidePassenger.getPaymentType())) {
            bundle.putBoolean("IS_CREATE_PAYMENT_LINK", true);
        }
        ((QuickRideHomeActivity) QuickRideApplication.getInstance().getCurrentActivity()).navigate(R.id.action_global_taxiLiveRideFragment, bundle);
    }

    /**
     * Looks up, from cache only, the status of the rider ride this passenger ride is linked to. It
     * returns null when the cache does not exist, when no detail info is cached for the linked
     * ride id, or when that info has no rider ride. No network call is made.
     */
    public static String getRiderRideStatusForPassenger(PassengerRide passengerRide) {
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myActiveRidesCache == null) {
            return null;
        }
        RideDetailInfo rideDetailInfo = myActiveRidesCache.getRideDetailInfoIfExist(passengerRide.getRideId());
        if (rideDetailInfo == null) {
            return null;
        }
        if (rideDetailInfo.getRiderRide() == null) {
            return null;
        }
        return rideDetailInfo.getRiderRide().getStatus();
    }

    /**
     * Maps the inviting user's ride type to the role the current user takes. Taxi and Passenger
     * invites make the user a Rider, Rider makes them a Passenger, and the two regular types swap.
     * The switch matches case-sensitively, so other spellings give null, and a null argument
     * throws NullPointerException as with any string switch.
     */
    public static String getCurrentUserRideTypeBasedOnInvitingUserRideType(String invitingUserRideType) {
        switch (invitingUserRideType) {
            case "Taxi":
            case "Passenger":
                return "Rider";
            case "RegularRider":
                return "RegularPassenger";
            case "RegularPassenger":
                return "RegularRider";
            case "Rider":
                return "Passenger";
            default:
                return null;
        }
    }


    /**
     * The distance comparison is inclusive, so start and end points exactly 0.75 apart still count
     * as the same place.
     */
    public static boolean isStartAndEndAreSame(Ride ride) {
        if (LocationUtils.getDistance(ride.getStartLatitude(), ride.getStartLongitude(), ride.getEndLatitude(), ride.getEndLongitude()) <= 0.75D)//less than 750mts then both are sames
            return true;
        return false;
    }

    /**
     * Coordinate-based variant with a tighter, also inclusive threshold of 0.2 instead of 0.75.
     */
    public static boolean isStartAndEndAreSameForLatLngs(double startLat, double startLng,double endLat, double endLng) {
        if (LocationUtils.getDistance(startLat, startLng, endLat, endLng) <= 0.2D)//less than 200mts then both are sames
            return true;
        return false;
    }

    /**
     * Taxi version using the trip's own start and end coordinates and the same inclusive 0.75
     * threshold as ride trips.
     */
    public static boolean isTAxiStartAndEndAreSame(TaxiRidePassenger taxiRidePassenger) {
        if (LocationUtils.getDistance(taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng(), taxiRidePassenger.getEndLat(), taxiRidePassenger.getEndLng()) <= 0.75D)//less than 750mts then both are sames
            return true;
        return false;
    }

    /**
     * Settles the onboarding flags and then continues to the home activity, possibly after showing
     * a ride-etiquette dialog. An activated social login marks every step SUCCESS. Otherwise each
     * step is marked SUCCESS when the cached profile shows it is done. Flags are only ever raised
     * to SUCCESS here, never set to FAILED.
     */
    public static void checkAndMoveToMostRequireActivity(final AppCompatActivity activity) {
        if (User.UserStatus.ACTIVATED.getValue().equalsIgnoreCase(SharedPreferencesHelper.getSocialUserLoginStatus(activity))){
            updateSignUpFlowStatus(SUCCESS);
        }else {
            UserDataCache userDataCache = UserDataCache.getCacheInstance();
            if (userDataCache != null) {
                // A non-empty default role on the logged-in profile counts as having picked a
                // role.
                if (!SUCCESS.equalsIgnoreCase(SharedPreferencesHelper.getSignUpPreferredRoleSelection(QuickRideApplication.getInstance().getApplicationContext()))
                        && userDataCache.getLoggedInUserProfile() != null
                        && userDataCache.getLoggedInUserProfile().getDefaultRole() != null
                        && !userDataCache.getLoggedInUserProfile().getDefaultRole().isEmpty()) {
                    SharedPreferencesHelper.updateSignUpPreferredRoleSelection(QuickRideApplication.getInstance().getApplicationContext(), SUCCESS);
                }
                // Either a saved home or a saved office location counts as having done the
                // ride-creation step.
                if (!SUCCESS.equalsIgnoreCase(SharedPreferencesHelper.getSignUpRideCreation(QuickRideApplication.getInstance().getApplicationContext()))
                        && (userDataCache.getHomeLocation() != null || userDataCache.getOfficeLocation() != null)) {
                    SharedPreferencesHelper.updateSignUpRideCreation(QuickRideApplication.getInstance().getApplicationContext(), SUCCESS);
                }
                // Any profile image URI counts as having added a profile picture.
                if (!SUCCESS.equalsIgnoreCase(SharedPreferencesHelper.getSignUpOnBoardAddProfilePicture(QuickRideApplication.getInstance().getApplicationContext()))
                        && (userDataCache.getLoggedInUserProfile() != null && userDataCache.getLoggedInUserProfile().getImageURI() != null)) {
                    SharedPreferencesHelper.updateSignUpOnBoardAddProfilePicture(QuickRideApplication.getInstance().getApplicationContext(), SUCCESS);
                }
            }
        }
        // The listener is built first so it can serve both as the dialog's primary action and as
        // the direct path when no dialog is needed.
        final QuickRideModalDialog.ModelDialogActionListener modelDialogActionListener = new QuickRideModalDialog.ModelDialogActionListener() {
            @Override
            public void doPrimaryAction() {
                ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
                if(configurationCache != null) {
                    // The displayable etiquette is removed once the user moves on, so it is not
                    // offered again.
                    configurationCache.removeDisplayableRideEtiquette();
                }
                UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
                // A wallet-type update runs only while the migration is marked pending, the user
                // has a linked UPI wallet, and at least one of two UPI apps, identified by package
                // name, is installed on the device.
                if( userDataCache != null && SharedPreferencesHelper.getWalletTypeMigrationStatusPending(activity)){

                    if(userDataCache.getLinkedWalletOfUserOfType("UPI")!=null){
                        boolean isGooglePayInstalled = AppUtil.isUpiAppInstalledOnDevice(activity,"com.google.android.apps.nbu.paisa.user");
                        boolean isPhonePeAppInstalled = AppUtil.isUpiAppInstalledOnDevice(activity,"com.phonepe.app");

                        if(isGooglePayInstalled || isPhonePeAppInstalled){
                            SessionManager sessionManager = SessionManager.getInstance();
                            String currentUserId = sessionManager.getUserId();
                            UpdateUPIWalletTypeRetrofit updateUPIWalletTypeRetrofit = new UpdateUPIWalletTypeRetrofit(currentUserId,activity,isGooglePayInstalled,isPhonePeAppInstalled);
                        }

                    }

                }
                // Navigation happens in every case after the wallet check, whether or not an
                // update was started.
                navigateToNextScreen(activity);
            }

            // Declining the etiquette does nothing, so the user stays on the current screen and
            // the etiquette is not removed.
            @Override
            public void doSecondaryAction() {

            }

            @Override
            public void handleCheckBox(boolean isCheckBoxChecked) {
                // no Op
                return;
            }
        };
        // With no configuration cache or no etiquette to show, the primary action runs immediately
        // and the user proceeds without a dialog.
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if(configurationCache != null) {
            RideEtiquette displayableRideEtiquette = configurationCache.getDisplayableRideEtiquette();
            if (displayableRideEtiquette != null) {
                if (displayableRideEtiquette.getSeverity() == 0) {
                    QuickRideModalDialog.displayRideEtiquette(activity, displayableRideEtiquette, false, activity.getResources().getString(R.string.continue_button), modelDialogActionListener);
                } else {
                    QuickRideModalDialog.displayRideEtiquette(activity, displayableRideEtiquette, true, activity.getResources().getString(R.string.i_agree), modelDialogActionListener);
                }
            } else {
                modelDialogActionListener.doPrimaryAction();
            }
        } else {
            modelDialogActionListener.doPrimaryAction();
        }
    }

    /**
     * Opens the pop-up trip report for a taxi trip, only when its status is Completed, ignoring
     * case. If the current destination is already a taxi report screen that accepts this trip's
     * details, nothing is done. Otherwise it branches on payment type: Enterprise trips fetch the
     * enterprise report, and every other trip fetches the standard invoice. The payment type must
     * not be null.
     */
    public static void navigateToCompletedTaxiTripReport(final TaxiRidePassenger taxiRidePassenger) {
        if (!"Completed".equalsIgnoreCase(taxiRidePassenger.getStatus()))
            return;
        boolean isAlreadyOpenedActivity = false;
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if(activity instanceof QuickRideHomeActivity){
            QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) activity;
            int currentDestinationId = quickRideHomeActivity.getCurrentDestinationId();
            // Only the two full report destinations are checked; each fragment decides through
            // isValidTripDetails whether it already shows this trip.
            if(currentDestinationId == R.id.taxiRidePassengerTripReportFragment || currentDestinationId == R.id.B2BTaxiRidePassengerTripReportFragment ){
                QuickRideFragment currentDestination = quickRideHomeActivity.getCurrentDestination();
                if(currentDestination instanceof TaxiRidePassengerTripReportFragment){
                    isAlreadyOpenedActivity = ((TaxiRidePassengerTripReportFragment)currentDestination).isValidTripDetails(taxiRidePassenger);
                }
                if(currentDestination instanceof B2BTaxiRidePassengerTripReportFragment){
                    isAlreadyOpenedActivity = ((B2BTaxiRidePassengerTripReportFragment)currentDestination).isValidTripDetails(taxiRidePassenger);
                }
            }
        }
        if(isAlreadyOpenedActivity)return;
        // The trip id is logged at error level so the navigation stands out in logs.
        Log.e(RideManagementUtils.class.getName(), "navigateToTaxiTripReport : " + taxiRidePassenger.getId());
        final AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        if (taxiRidePassenger.getPaymentType().equalsIgnoreCase("Enterprise")) {
            new B2BTaxiRidePassengerTripReportRetrofit().getB2BTaxiRidePassengerTripReportInvoice(taxiRidePassenger.getId(), new RetrofitResponseListener<EnterpriseTripReport>() {
                @Override
                public void success(EnterpriseTripReport response) {
                    Bundle args = new Bundle();
                    // The enterprise report goes into the bundle under the private invoice key,
                    // and isCompletedRide=false selects the pop-up route.
                    args.putSerializable(FLD_B2B_TAXI_RIDE_PASSENGER_INVOICE, response);
                    args.putBoolean("isCompletedRide", false);
                    args.putSerializable(TAXI_RIDE_PASSENGER, taxiRidePassenger);
                    ((QuickRideHomeActivity) currentActivity).navigate(R.id.action_global_B2BTaxiRidePassengerTripReportPopUpFragment, args);
                }

                @Override
                public void failed(Throwable exception) {
                    ((QuickRideHomeActivity) currentActivity).navigate(R.id.action_global_taxiHomePageFragment);
                }
            });
        } else {
            new TaxiRidePassengerTripReportRetrofit(taxiRidePassenger.getId(), new RetrofitResponseListener<TaxiRideInvoice>() {
                @Override
                public void success(TaxiRideInvoice response) {
                    // The standard invoice only gates the navigation; the pop-up receives the trip
                    // and isCompletedRide=false, and is skipped when the captured activity is gone
                    // or finishing.
                    Bundle args = BooleanBundleHelper.create("isCompletedRide", false);
                    args.putSerializable(RideManagementUtils.TAXI_RIDE_PASSENGER, taxiRidePassenger);
                    Activity activity = currentActivity;
                    if (activity == null || activity.isFinishing()) {
                        return;
                    } else
                        ((QuickRideHomeActivity) currentActivity).navigate(R.id.action_global_taxiRidePassengerTripReportPopUpFragment, args);
                }

                @Override
                public void failed(Throwable exception) {
                    ErrorProcessUtil.processException(currentActivity, exception, false, null);
                }
            }).execute();
        }
    }

    /**
     * Callback for the create-and-join flow. rideJoinedSuccess is called with the matched rider
     * and created ride. rideJoinFailed covers a declined helmet or verification prompt and a
     * failed or pending join. rideCreationFailed is called when the passenger ride could not be
     * created.
     */
    public interface RideCreationAndJoinReceiver {
        void rideCreatedSuccess(Ride createdRide);

        void rideJoinedSuccess(MatchedRider joinedMatchedRider, PassengerRide createdRide);

        void rideJoinFailed();

        void rideCreationFailed();
    }

    /**
     * Bundle key for the completed ride's type, set by the trip-report and post-completion
     * navigation.
     */
    public static final String COMPLETED_RIDE_TYPE = "COMPLETED_RIDE_TYPE";
    /**
     * Bundle key for the completed ride's id, used alongside COMPLETED_RIDE_TYPE.
     */
    public static final String COMPLETED_RIDE_ID = "COMPLETED_RIDE_ID";
    /**
     * Bundle key under which the TaxiRidePassenger is passed to every taxi report screen.
     */
    public static final String TAXI_RIDE_PASSENGER = "TAXI_RIDE_PASSENGER";
    /**
     * Bundle key for the enterprise trip report, used only by the two enterprise report
     * navigations in this class.
     */
    private static final String FLD_B2B_TAXI_RIDE_PASSENGER_INVOICE = "FLD_B2B_TAXI_RIDE_PASSENGER_INVOICE";
    /**
     * Status written to the onboarding flags when a step is done; reads compare it ignoring case.
     */
    private static final String SUCCESS = "SUCCESS";
    /**
     * Bundle key telling the home page whether the finished ride had a partner.
     */
    public static final String IS_THERE_ANY_RIDE_PARTNER = "IS_THERE_ANY_RIDE_PARTNER";

}
