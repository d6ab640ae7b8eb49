/*
 * Static helpers for the ride view screens. They pick map icons, round fares and points by role,
 * filter and sort ride participants by status and pickup distance, and format distances, durations
 * and dates for display. Lookups go through the shared singletons MyActiveRidesCache,
 * MyClosedRidesCache, UserDataCache and ConfigurationCache. Ride actions such as start, check-in,
 * check-out, completion and unjoin construct Retrofit request objects or dialogs whose outcome
 * comes back only through listener callbacks. Some helpers build on others: stopRiderRide runs
 * checkIfAnyParticipantsNotCheckedInYet before completeRiderRide, and getDurationToDisplay hands
 * sub-day values to getETAToDisplay.
 */
package com.syvitia.quickride.androidapp.rideview;

import com.google.android.gms.maps.model.BitmapDescriptor;
import com.google.android.gms.maps.model.BitmapDescriptorFactory;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.Bundle;
import android.util.Log;
import android.util.LongSparseArray;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Adapter;
import android.widget.LinearLayout;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.bill.GetTripReportAndClearRideDataAsyncTask;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.CompletePassengerRideRetrofit;
import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.CompleteRiderRideRetrofit;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyClosedRidesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideCreationValidator;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideCancelAlertDialog;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.UnJoinRideParticipantFromRideRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.passenger.PassengerRideStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.rider.ParticipantNotYetCheckInDialog;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideStatusUpdateRetrofit;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.util.ServicesAndFeaturesAvailabilityChecker;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.UserProfile;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.types.UserRole;
import com.syvitia.quickride.util.DateUtils;

import java.text.DecimalFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.NullSafeCollections;
import unnamed.ErrorLogger;
import unnamed.SystemUtils;

/**
 * The class has no fields and keeps no state between calls; every method is static and reads or
 * writes only its arguments and the caches it fetches.
 */
public class RideViewUtils {

    /**
     * Only the string "Bike", ignoring case, gets the bike navigation drawable; any other vehicle
     * type, including null, gets the green car bitmap decoded from the activity's resources.
     */
    public static BitmapDescriptor getIconBasedRiderVehicleType(AppCompatActivity activity,String vehicleType){
        if("Bike".equalsIgnoreCase(vehicleType)) {
            return GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_navigation_bike, activity);
        }else{
            return BitmapDescriptorFactory.fromBitmap(BitmapFactory.decodeResource(activity.getResources(), R.drawable.ic_car_green));
        }
    }

    /**
     * A MatchedPassenger or MatchedRegularPassenger has its value rounded down, and every other
     * MatchedUser has it rounded up; null is also rounded up because instanceof is false for null.
     * Example: 12.4 gives 12.0 for a passenger and 13.0 for a MatchedRider.
     */
    public static double applyFloorOrCeilForMatchedUserType(MatchedUser matchedUser, double value){
        if(matchedUser instanceof MatchedPassenger || matchedUser instanceof MatchedRegularPassenger){
            return Math.floor(value);
        } else {
            return Math.ceil(value);
        }
    }

    /**
     * The same rule keyed on a ride type string: "Rider" or "RegularRider" (any case) round down,
     * and any other string or null rounds up. Example: 7.2 points gives 7.0 for "Rider" and 8.0
     * for "Passenger".
     */
    public static double applyFloorOrCeilForPointsBasedOnRideType(double points, String rideType){
        if("Rider".equalsIgnoreCase(rideType) || "RegularRider".equalsIgnoreCase(rideType)){
            return Math.floor(points);
        } else {
            return Math.ceil(points);
        }
    }

    /**
     * Creates a new ride from an existing one. Without a data connection it only shows the network
     * alert and returns; otherwise it edits the object returned by ride.clone() and passes that to
     * the validator.
     */
    public static void callRideCreationAsyncTask(Ride ride, AppCompatActivity activity) {
        if (!ServicesAndFeaturesAvailabilityChecker.isDataConnectionAvailable(activity)) {
            ServicesAndFeaturesAvailabilityChecker.showNetworkEnableAlertDialog(activity);
            return;
        }
        Ride newRide;
        try {
            newRide = ride.clone();
            // For a rider ride, the clone's available seats are set to the vehicle capacity, so
            // the new ride offers every seat again.
            if ("Rider".equals(ride.getRideType())) {
                ((RiderRide) newRide).setAvailableSeats(((RiderRide) ride).getCapacity());
            }
        } catch (CloneNotSupportedException e) {
            // A failed clone ends the method quietly, with no dialog and no validation call.
            return;
        }
        // The promo code and the id are cleared, so neither the old promo code nor the old ride id
        // goes into creation.
        newRide.setPromocode(null);
        newRide.setId(0L);
        // A start time at or before the current clock is moved to now. For example, copying a ride
        // whose start was earlier today gives a start time equal to the moment of the call.
        if (newRide.getStartTime().getTime() <= SystemUtils.currentTimeMillis()) {
            newRide.setStartTime(new Date());
        }
        // Duration is taken from the closed ride if it is still cached
        Ride closedRide;
        // Only the type "Passenger" (any case) is looked up among closed passenger rides; every
        // other type goes to the closed rider rides, both keyed by the original ride's id.
        if (StringUtils.equalsIgnoreCase("Passenger", ride.getRideType())) {
            closedRide = MyClosedRidesCache.getClosedRidesCacheInstance(activity).getPassengerRide(ride.getId());
        } else {
            closedRide = MyClosedRidesCache.getClosedRidesCacheInstance(activity).getRiderRide(ride.getId());
        }
        // When the closed ride is no longer cached, the clone's own duration is used instead.
        int durationOfRide = closedRide != null ? closedRide.getDurationOfRide() : newRide.getDurationOfRide();
        // The validator gets the clone and a route built from its coordinates, route id, polyline,
        // distance, waypoints and the chosen duration, named "Default". What happens next is
        // decided inside RideCreationValidator.
        RideCreationValidator.checkRedundancyOfRideAndHandle(newRide, activity,
                new RideRoute(newRide.getRouteId(), newRide.getStartLatitude(), newRide.getStartLongitude(),
                        newRide.getEndLatitude(), newRide.getEndLongitude(), "Default", newRide.getRoutePathPolyline(),
                        newRide.getDistance(), durationOfRide, newRide.getWaypoints()));
    }

    /**
     * Shows the notes in the modal ride-note dialog, titled with the ride_notes string; the two
     * flags are passed on as true and false.
     */
    public static void displayRideNotesDialog(AppCompatActivity activity, String rideNotes) {
        QuickRideModalDialog.displayRideNoteInfoAlertDialog(activity, activity.getResources().getString(R.string.ride_notes), rideNotes
                , true, false);
    }

    /**
     * Finds the waiting participant with the earliest pickup time. Entries without a pickup time,
     * entries whose user id equals the rideId argument, and entries not in status Scheduled or
     * Delayed are skipped. The result is null when nothing qualifies or the list is empty.
     * Example: A Scheduled at 9:10, B Delayed at 9:05, C Started at 9:00 gives B, since C is not
     * waiting.
     */
    public static RideParticipant getNextParticipantInfo(long rideId, List<RideParticipant> rideParticipants) {

        RideParticipant nextParticipant = null;
        for (RideParticipant rideParticipant : rideParticipants) {
            if (rideParticipant.getPickUpTime() == null) continue;
            if (rideParticipant.getUserId() == rideId ||
                    !("Scheduled".equalsIgnoreCase(rideParticipant.getStatus())
                            || "Delayed".equalsIgnoreCase(rideParticipant.getStatus())))
                continue;
            if (null == nextParticipant) {
                nextParticipant = rideParticipant;
                continue;
            }
            // Keeps the participant with the earliest pickup time, the one to be picked up next.
            // On equal times the one seen first stays.
            if (nextParticipant.getPickUpTime().after(rideParticipant.getPickUpTime())) {
                nextParticipant = rideParticipant;
            }
        }
        return nextParticipant;
    }

    /**
     * Keeps non-rider participants whose status is neither Completed nor Cancelled; a null status
     * passes this filter. A null list gives a new empty list.
     */
    public static List<RideParticipant> getPassengersParticipantInfo(List<RideParticipant> rideParticipants) {
        List<RideParticipant> passengers = new ArrayList<>(4);
        if (rideParticipants == null) return passengers;
        for (RideParticipant rideParticipant : rideParticipants) {
            if (!rideParticipant.getRider() && !"Completed".equalsIgnoreCase(rideParticipant.getStatus()) &&
                    !"Cancelled".equalsIgnoreCase(rideParticipant.getStatus())) {
                passengers.add(rideParticipant);
            }
        }

        // Sorts ascending by distance from the rider's start to the pickup, for example 4.2, 1.5,
        // 3.0 becomes 1.5, 3.0, 4.2. Collections.sort is stable, so equal distances keep their
        // input order.
        Collections.sort(passengers, (participant1, participant2) ->
                Double.compare(participant1.getDistanceFromRiderStartToPickUp(),participant2.getDistanceFromRiderStartToPickUp()));
        return passengers;
    }

    /**
     * A stricter filter than getPassengersParticipantInfo: it also drops passengers with a blank
     * status or status Started, leaving only those still to be picked up, sorted the same way by
     * pickup distance.
     */
    public static List<RideParticipant> getPassengersYetToPickupInOrder(List<RideParticipant> rideParticipants) {
        List<RideParticipant> passengers = new ArrayList<>(4);
        if (rideParticipants == null) return passengers;
        for (RideParticipant rideParticipant : rideParticipants) {
            // The isBlank test runs first, so getStatus() is known to be non-null before the
            // equalsIgnoreCase calls on it.
            if (!rideParticipant.getRider() && !org.apache.commons.lang3.StringUtils.isBlank(rideParticipant.getStatus()) &&
                    !rideParticipant.getStatus().equalsIgnoreCase("Started") &&
                    !rideParticipant.getStatus().equalsIgnoreCase("Completed") &&
                    !rideParticipant.getStatus().equalsIgnoreCase("Cancelled")) {
                passengers.add(rideParticipant);
            }
        }

        Collections.sort(passengers, (participant1, participant2) ->
                Double.compare(participant1.getDistanceFromRiderStartToPickUp(),participant2.getDistanceFromRiderStartToPickUp()));
        return passengers;
    }

    /**
     * Linear search that compares participantId with each entry's user id and returns the first
     * match. A null or empty list, or no match, gives null.
     */
    public static RideParticipant getRideParticipantForParticipantId(List<RideParticipant> participants,
                                                                     long participantId) {
        if (participants == null || participants.isEmpty()) return null;

        for (RideParticipant participant : participants) {
            if (participant.getUserId() == participantId) return participant;
        }
        return null;
    }

    /**
     * Builds a map keyed by user id, pre-sized to the list length. If two locations share a user
     * id, the later one overwrites the earlier. A null or empty list gives a new empty HashMap.
     */
    public static Map<Long, RideParticipantLocation> getRideParticipantMapFromList(List<RideParticipantLocation> rideParticipantLocations) {

        if (rideParticipantLocations == null || rideParticipantLocations.isEmpty()) return new HashMap<>();
        Map<Long, RideParticipantLocation> rideParticipantLocationMap = new HashMap<>(rideParticipantLocations.size());
        for (RideParticipantLocation rideParticipantLocation : rideParticipantLocations) {
            rideParticipantLocationMap.put(rideParticipantLocation.getUserId(), rideParticipantLocation);
        }
        return rideParticipantLocationMap;
    }

    /**
     * Returns the first participant flagged as rider, or null when there is none.
     */
    public static RideParticipant getRiderParticipantInfo(List<RideParticipant> rideParticipants) {

        if (NullSafeCollections.isEmpty(rideParticipants)) return null;
        for (RideParticipant rideParticipant : rideParticipants) {
            if (rideParticipant.getRider()) return rideParticipant;
        }
        return null;
    }

    /**
     * Keeps only participants whose route overlaps, in input order, in a new list. When
     * NullSafeCollections.isEmpty reports the input empty, the same reference is returned, so
     * callers can get back exactly what they passed in.
     */
    public static List<RideParticipant> filterRideParticipantsBasedOnCapacityLogic(
            List<RideParticipant> rideParticipants) {
        if(NullSafeCollections.isEmpty(rideParticipants)) return rideParticipants;
        List<RideParticipant> rideParticipantList = new ArrayList<>();
        for (RideParticipant rideParticipant : rideParticipants) {
            if (!rideParticipant.getHasOverlappingRoute()) {
                continue;
            } else {
                rideParticipantList.add(rideParticipant);
            }
        }
        return rideParticipantList;
    }

    /**
     * Linear search by user id over the server's location list; a null list or no match gives
     * null.
     */
    public static RideParticipantLocation getRideParticipantLocationFromRideParticipantLocationObjects(long userId, List<RideParticipantLocation> riderParticipantLocationFromServer) {
        if (null == riderParticipantLocationFromServer) return null;
        for (RideParticipantLocation eachRideParticipantLocation : riderParticipantLocationFromServer) {
            if (eachRideParticipantLocation.getUserId() == userId) {
                return eachRideParticipantLocation;
            }
        }
        return null;
    }

    /**
     * Opens the switch-rider dialog for a passenger ride. The receiver is told switchRider(null)
     * and nothing is shown when no ride id is available or the ride's detail is not cached.
     */
    public static void switchRider(PassengerRide passengerRide, AppCompatActivity activity, String gravity,
                                   RideCancelAlertDialog.SwitchRiderReceiver switchRiderReceiver,
                                   QuickRideFragment quickRideFragment) {
        MyActiveRidesCache myRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        long currentRideId = 0l;
        // The ride id is read only when the cache instance exists. A missing cache therefore
        // leaves the id at 0, which the next check turns into an early return before myRidesCache
        // is used.
        if (myRidesCache != null) currentRideId = passengerRide.getRideId();
        if (currentRideId == 0l) {
            switchRiderReceiver.switchRider(null);
            return;
        }
        RideDetailInfo rideDetailInfo = myRidesCache.getRideDetailInfoIfExist(currentRideId);
        if(null == rideDetailInfo){
            switchRiderReceiver.switchRider(null);
            return;
        }
        RiderRide currentRiderRide = rideDetailInfo.getRiderRide();
        Ride currentUserRide = rideDetailInfo.getCurrentUserRide();

        // The dialog gets the user's current ride, the rider's participant entry found by
        // passengerRide.getRiderId(), the passenger ride id and the cached rider ride.
        new RideCancelAlertDialog().displayRideParticipantSwitchAlertDialog(activity, currentUserRide,
                rideDetailInfo.getRideParticipant(passengerRide.getRiderId()), passengerRide.getId(), currentRiderRide,
                gravity, switchRiderReceiver,quickRideFragment);

    }

    /**
     * Ends the rider's ride. The list from checkIfAnyParticipantsNotCheckedInYet decides the path:
     * if it is empty, completion is requested at once; otherwise ParticipantNotYetCheckInDialog is
     * shown with those participants, the distance travelled and the listener, and completion is
     * left to that dialog's flow.
     */
    public static void stopRiderRide(long userID, long currentRideId, String gravity,
                                     AppCompatActivity activity, boolean isEndPointReached, double distanceTraveled,
                                     ParticipantNotYetCheckInDialog.PassengerNotCheckInListener participantNotCheckInListener) {
        List<RideParticipant> rideParticipantList = RideViewUtils.checkIfAnyParticipantsNotCheckedInYet(userID, currentRideId);

        if (rideParticipantList == null || rideParticipantList.size() == 0) {
            RideViewUtils.completeRiderRide(userID, currentRideId, gravity, activity);
        } else {
            ParticipantNotYetCheckInDialog.displayDialog(activity, rideParticipantList, distanceTraveled,
                    participantNotCheckInListener);
        }
    }

    /**
     * Changes a passenger's ride status on the rider's behalf. The request carries the passenger
     * ride id, the participant, the target status and the role "Rider". Its listener shows a
     * centred toast for Started or Completed and then forwards the participant id and new status
     * to completeListener.
     */
    public static void updatePassengerRideStatusByRider(long participantId, String participantName,
                                                        long toUserId, long passengerRideId, String toStatus,
                                                        AppCompatActivity activityRef,
                                                        PassengerStatusCompleteListener completeListener) {


        // The request object is not kept; its outcome reaches the caller only through the
        // anonymous listener.
        new PassengerRideStatusUpdateRetrofit(passengerRideId, participantId, participantName, toUserId,
                toStatus, true, "Rider", null,
                activityRef, false, new ParticipantActionCompleteListener() {
            @Override
            public void onParticipantActionComplete(String toCustomerStatus, String rideIdentifier) {

                // Toasts are skipped when the activity is null or finishing, but completeListener
                // below is still called in that case.
                if(activityRef!=null && !activityRef.isFinishing()){
                    if ("Started".equalsIgnoreCase(toCustomerStatus)) {
                        Toast toast = Toast.makeText(activityRef, activityRef.getString(R.string.chekedInPassengerSuccessfull), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    } else if ("Completed".equalsIgnoreCase(toCustomerStatus) && !activityRef.isFinishing()) {
                        Toast toast = Toast.makeText(activityRef, activityRef.getString(R.string.completedPassengerRideSuccessfully), Toast.LENGTH_SHORT);
                        toast.setGravity(Gravity.CENTER, 0, 0);
                        toast.show();
                    }
                }
                // completeListener hears about every resulting status, not only the two that get a
                // toast.
                if(completeListener != null){
                    completeListener.actionComplete(participantId,toCustomerStatus);
                }
            }

            @Override
            public void onParticipantActionFailed(Throwable e) {
                // On failure only ErrorProcessUtil handles the error; completeListener is not
                // called.
                ErrorProcessUtil.processException(activityRef,e,false, null);
            }
        }
        );


    }

    /**
     * Formats a distance in kilometres. At 1 or more it shows up to two decimals, e.g. 2.456
     * becomes "2.46 KM", with the separator from the default locale. From 0.9 up to 1 it shows "1
     * KM". Above 0.1 it shows truncated metres, e.g. 0.5 becomes "500 m". At 0.1 or below,
     * including zero and negatives, it shows "1 m".
     */
    public static String getDistanceWithExtractZero(double distance) {
        if (distance >= 1) {
             return new DecimalFormat("##.##").format(distance) + " KM";
        } else if (distance >= 0.9){
            return "1 KM";
        }else if (distance > 0.1) {
            return (int) (distance * 1000) + " m";
        } else {
            return "1 m";
        }
    }


    /**
     * Chooses a status label. A null status or start time gives not_started; "Scheduled" gives the
     * start label with the formatted time; "Delayed" gives the delayed label; anything else gives
     * started. These comparisons are case-sensitive, unlike most in this class. Resources come
     * from the application's current activity, which must be present.
     */
    public static String getStatusToShow(String status, Date startTime) {

        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if (status == null || startTime == null) return activity.getResources().getString(R.string.not_started);

        if (status.equals("Scheduled")) {
            return String.format("%s | %s", activity.getResources().getString(R.string.startTime),
                    StringUtil.getCustomDateAndTimeString(startTime));
        } else if (status.equals("Delayed")) {
            return activity.getResources().getString(R.string.delayed_small);
        } else {
            return activity.getResources().getString(R.string.started);
        }

    }

    /**
     * Requests status "Started" for the passenger ride through PassengerRideStatusUpdateRetrofit.
     * The caller's rideIdentifier and hideInProcessDialog are passed through, and the result
     * arrives on the caller's listener.
     */
    public static void checkInPassengerToRide(final long riderId, String gravity, long toUserId, long passengerRideId,
                                              AppCompatActivity activity, String rideIdentifier, boolean hideInProcessDialog,
                                              ParticipantActionCompleteListener participantActionCompleteListener) {
        new PassengerRideStatusUpdateRetrofit(passengerRideId, riderId, gravity, toUserId,
                "Started", false, rideIdentifier, null, activity, hideInProcessDialog, participantActionCompleteListener);
    }

    /**
     * Two statuses count as the same update when their status strings match ignoring case and
     * their user ids are equal. Both objects and the old status string must be non-null.
     */
    public static boolean isRedundantStatusUpdate(RideStatus rideStatus, RideStatus oldRideStatus) {
        return oldRideStatus.getStatus().equalsIgnoreCase(rideStatus.getStatus()) && rideStatus.getUserId() == oldRideStatus.getUserId();
    }

    /**
     * Removes from rideParticipants each entry that also appears in pickedUpRiders.
     * List.remove(Object) uses equals and drops one occurrence per picked-up entry. The action
     * string is only checked for null.
     */
    public static void pickedUpEvents(String action, AppCompatActivity activity, List<RideParticipant> rideParticipants
            , List<RideParticipant> pickedUpRiders) {
        try {
            if (action == null || rideParticipants == null || pickedUpRiders == null) {
                return;
            }
            for (RideParticipant tobeRemove : pickedUpRiders) {
                rideParticipants.remove(tobeRemove);
            }
        } catch (Throwable t) {
            Log.e(RideViewUtils.class.getName(), "displayRideStatus ", t);
        }
    }

    /**
     * Joins three separate DateUtils formats into "dd MMM, h:mm a", i.e. a two-digit day, short
     * month and a 12-hour time without a leading zero.
     */
    public static String getDayMonthHourFormatStringForDate(Date time) {
        String formattedDate = DateUtils.getDateOrTimeStringForADateFormat(time, "dd");
        formattedDate += " ";
        formattedDate += DateUtils.getDateOrTimeStringForADateFormat(time, "MMM");
        formattedDate += ", ";
        formattedDate += DateUtils.getDateOrTimeStringForADateFormat(time, "h:mm a");
        return formattedDate;
    }

    /**
     * Returns start and end addresses. For a passenger ride, a non-empty pickup address replaces
     * the start. The drop address replaces the end only inside that branch, so a drop address
     * without a pickup address is ignored.
     */
    public static String[] getFromAndToLocationsToDisplay(Ride ride) {
        String[] locations = {ride.getStartAddress(), ride.getEndAddress()};
        if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            PassengerRide passengerRide = (PassengerRide) ride;
            if(passengerRide.getPickupAddress() != null && !passengerRide.getPickupAddress().isEmpty()){
                locations[0] = passengerRide.getPickupAddress();
                if(passengerRide.getDropAddress() != null && !passengerRide.getDropAddress().isEmpty()){
                    locations[1] = passengerRide.getDropAddress();
                }
            }
        }
        return locations;
    }

    /**
     * Same layout as getDayMonthHourFormatStringForDate with the weekday abbreviation inserted
     * after the month. The weekday comes from a SimpleDateFormat using the default locale and time
     * zone rather than from DateUtils.
     */
    public static String getCustomDateAndTimeStringNewSwipeUpCardLay(Date date) {
        String formattedDate = DateUtils.getDateOrTimeStringForADateFormat(date, "dd");
        formattedDate += " ";
        formattedDate += DateUtils.getDateOrTimeStringForADateFormat(date, "MMM");
        formattedDate += ", ";
        formattedDate += new SimpleDateFormat("EE").format(date);
        formattedDate += ", ";
        formattedDate += DateUtils.getDateOrTimeStringForADateFormat(date, "h:mm a");
        return formattedDate;
    }

    /**
     * With a rider ride given, its id is compared with the status's joined ride id and
     * selectedRide is ignored. Otherwise the selected ride's id is compared with the status's ride
     * id. With neither, the result is false.
     */
    public static boolean isStatusUpdateForCurrentRide(RideStatus rideStatus, Ride selectedRide, RiderRide rideDetailInfo) {
        if(rideDetailInfo != null){
            return rideStatus.getJoinedRideId() == rideDetailInfo.getId();
        }else if(selectedRide != null){
            return rideStatus.getRideId() == selectedRide.getId();
        }else{
            return false;
        }
    }

    /**
     * For a passenger ride the pickup time is shown when set; every other case falls back to the
     * ride's start time, formatted by getDayMonthHourFormatStringForDate.
     */
    public static String getStartTime(Ride ride) {
        Date date = null;
        if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            date = ((PassengerRide) ride).getPickupTime();
        }
        return RideViewUtils.getDayMonthHourFormatStringForDate(date == null ? ride.getStartTime() : date);
    }

    /**
     * Same time choice as getStartTime, formatted with DateUtils' short date-and-time string.
     */
    public static String getStartTimeOfRide(Ride ride) {
        Date date = null;
        if ("Passenger".equalsIgnoreCase(ride.getRideType())) {
            date = ((PassengerRide) ride).getPickupTime();
        }
        return DateUtils.getCustomShortDateAndTimeString(date == null ? ride.getStartTime() : date);
    }

    /**
     * Treats the px argument as a dp value and converts it to pixels with the display metrics,
     * truncated to int. For example, 8 at density 2.0 gives 16.
     */
    public static int getMarginToView(int px,AppCompatActivity activity) {
        int value = (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, px, activity.getResources().getDisplayMetrics());
        return value;
    }

    /**
     * Only a non-frozen "Rider" ride can take more passengers, and only while capacity times
     * distance exceeds the cumulative overlap distance. Example: capacity 3 and distance 20 give
     * 60; an overlap of 45 leaves 15, so true, while an overlap of 60 leaves 0, so false.
     */
    public static boolean isPassengerAdditionAllowed(Ride ride) {
        if (ride == null || ride.getRideType() == null ||
                !ride.getRideType().equalsIgnoreCase("Rider")) return false;

        RiderRide rider = (RiderRide) ride;

        if (rider.getFreezeRide()) return false;

        double distanceCanBeCompleted = rider.getCapacity()*rider.getDistance() - rider.getCumOverlapDist();

        if(distanceCanBeCompleted>0){
            return true;
        }
        return false;
    }

    /**
     * Moderators exist only on a Started ride. For any other status a new empty list is returned
     * without reading rideParticipants. Otherwise the result holds non-rider participants other
     * than the current user who have moderation enabled and status Started.
     */
    public static List<RideParticipant> getModeratorsAvaialableForRide(List<RideParticipant> rideParticipants, String rideStatus, long currentUserId){
        if (!"Started".equalsIgnoreCase(rideStatus))
            return new ArrayList<>();
        List<RideParticipant> rideModeratorList = new ArrayList<>(2);
        for (RideParticipant rideParticipant : rideParticipants) {
            if (currentUserId != rideParticipant.getUserId() && !rideParticipant.getRider() && rideParticipant.getRideModerationEnabled() &&
                    "Started".equalsIgnoreCase(rideParticipant.getStatus())){
                rideModeratorList.add(rideParticipant);
            }
        }
        return rideModeratorList;
    }

    /**
     * Rounds the image, then adds a border of width 3 through ImageUtils. Started and Delayed each
     * get their own colour resource, and any other status, null included, gets white.
     */
    public static Bitmap getParticipantImageForStatus(Bitmap participantImage, String status,Context context){
        Bitmap bitmapRoundedShaped = ImageUtils.getRoundedShape(participantImage);
        boolean delayed = "Delayed".equalsIgnoreCase(status);
        if ("Started".equalsIgnoreCase(status)) {
            return ImageUtils.addBorderToBitmap(bitmapRoundedShaped, 3, context.getResources().getColor(R.color._49d16e));
        } else if (delayed) {
            return ImageUtils.addBorderToBitmap(bitmapRoundedShaped, 3, context.getResources().getColor(R.color._e48f8f));
        } else {
            return ImageUtils.addBorderToBitmap(bitmapRoundedShaped, 3, context.getResources().getColor(R.color.white));
        }
    }

    /**
     * Reports a ride as closed when the cache is missing or the id matches neither a rider ride
     * nor a passenger ride joined to that rider ride. A found ride counts as closed only when its
     * status is Cancelled or Completed; the status must be non-null.
     */
    public static boolean isRideClosed(long currentRideId){
        MyActiveRidesCache rideCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
        if(null == rideCacheInstance) {
            return true;
        }else{
            Ride rideFromCache = rideCacheInstance.getRiderRide(currentRideId);
            if(null == rideFromCache){
                rideFromCache = rideCacheInstance.getPassengerRideByRiderRideId(currentRideId);
                if(null == rideFromCache){
                    return true;
                }
            }
            String rideStatus = rideFromCache.getStatus();
            return rideStatus.equalsIgnoreCase("Cancelled") || rideStatus.equalsIgnoreCase("Completed");
        }
    }

    /**
     * Uses the same lookup order as isRideClosed: first a rider ride with this id, then a
     * passenger ride joined to it. It returns null when the cache or both entries are missing.
     */
    public static Ride getRide(long riderRideId){
        MyActiveRidesCache rideCacheInstance = MyActiveRidesCache.getRidesCacheInstance();
        if(null == rideCacheInstance) {
            return null;
        }
        Ride rideFromCache = rideCacheInstance.getRiderRide(riderRideId);
        if(null == rideFromCache){
            rideFromCache = rideCacheInstance.getPassengerRideByRiderRideId(riderRideId);
            if(null == rideFromCache){
                return null;
            }
        }
        return rideFromCache;
    }

    /**
     * Opens the unjoin dialog. The participant whose user id equals currentRideId decides the
     * roles. If it is the rider, the subject is the passenger with user id subjectParticipantId
     * and the type is "Passenger"; otherwise it is the subject itself with type "Rider". If either
     * lookup finds nothing, no dialog appears and the receiver is never called.
     */
    public static void removeRideParticipant(long currentRideId, long subjectParticipantId,
                                             List<RideParticipant> participants, long unjoiningRideId,
                                             AppCompatActivity activity, RideViewUtils.RemoveParticipantReceiver participantReceiver,
                                             boolean removeOpp, QuickRideFragment quickRideFragment) {

        RideDetailInfo rideDetailInfo;
        RideParticipant rideParticipant = RideViewUtils.getRideParticipantForParticipantId(participants,
                currentRideId);
        if (rideParticipant == null) return;

        long rideId;
        long subjectUserId;
        String subjectUserName;
        String userType;
        if (rideParticipant.getRider()) {
            // When the first participant is the rider, the second one is unjoined as a passenger
            RideParticipant passengerParticipant = RideViewUtils.getRideParticipantForParticipantId(participants, subjectParticipantId);
            if (passengerParticipant == null) return;
            rideId = passengerParticipant.getRideId();
            subjectUserId = passengerParticipant.getUserId();
            subjectUserName = passengerParticipant.getName();
            userType = "Passenger";
        } else {
            // The subject's ride id, user id and name come from the participant first found, and
            // the user type passed on is "Rider".
            rideId = rideParticipant.getRideId();
            subjectUserId = rideParticipant.getUserId();
            subjectUserName = rideParticipant.getName();
            userType = "Rider";
        }


        final RideParticipant finalRideParticipant = rideParticipant;
        RiderRide riderRide = null;
        Ride currentUserRide = null;
        MyActiveRidesCache myRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        // The ride detail is keyed by unjoiningRideId. When it is not cached, the dialog gets null
        // for both the rider ride and the current user ride.
        rideDetailInfo = myRidesCache.getRideDetailInfoIfExist(unjoiningRideId);
        if(rideDetailInfo!=null){
            riderRide = rideDetailInfo.getRiderRide();
            currentUserRide = rideDetailInfo.getCurrentUserRide();
        }
        RideCancelAlertDialog rideCancelAlertDialog = new RideCancelAlertDialog();
        // The receiver is wrapped in a lambda that checks for null, and it runs only when the
        // dialog fires its completion callback.
        rideCancelAlertDialog.displayRideParticipantUnJoinAlertDialog(activity, currentUserRide,
                finalRideParticipant, unjoiningRideId, rideId, subjectUserId, subjectUserName,
                userType, riderRide, () -> {
                    if (participantReceiver != null) participantReceiver.participantRemoved();
                }, removeOpp,quickRideFragment);
    }

    /**
     * Returns every waiting participant (Scheduled or Delayed) except the one whose user id equals
     * rideId, in input order. Unlike getNextParticipantInfo, it does not require a pickup time and
     * does not pick a single earliest entry.
     */
    public static List<RideParticipant> getNextParticipantsInfo(long rideId, List<RideParticipant> rideParticipants) {
        List<RideParticipant> rideParticipantList = new ArrayList<>();
        for (RideParticipant rideParticipant : rideParticipants) {
            if (rideParticipant.getUserId() == rideId ||
                    !("Scheduled".equalsIgnoreCase(rideParticipant.getStatus()) || "Delayed".equalsIgnoreCase(rideParticipant.getStatus())))
                continue;
            rideParticipantList.add(rideParticipant);
        }
        return rideParticipantList;
    }

    /**
     * Counts outgoing invitations plus shared users who have no outgoing invitation from them.
     * Example: 3 invitations and shared users 10, 11 and 12, where one invitation's inviting user
     * id is 11, gives 3 + 2 = 5. A null argument counts as empty.
     */
    public static int getTotalInviteCountByRemovingOutgoingInviteIfAny(LongSparseArray<UserBasicInfo> allSharedUsers, LongSparseArray<RideInvite> outgoingInvitationsOfRide) {
        int totalInvitationCount = 0;
        if (outgoingInvitationsOfRide != null) {
            totalInvitationCount = outgoingInvitationsOfRide.size();
        }
        if (allSharedUsers != null && allSharedUsers.size() > 0) {
            // With no invitations, the shared-user count is the total. This also keeps the else
            // branch, which reads outgoingInvitationsOfRide, from running when that array is null,
            // because a null array leaves the count at 0.
            if (totalInvitationCount == 0) {
                totalInvitationCount = allSharedUsers.size();
            } else {
                int allShredUsers = allSharedUsers.size();
                // Each shared user triggers a full scan of the invitations, so the work grows with
                // users times invitations.
                for (int index = 0; index < allShredUsers; index++) {
                    long userId = allSharedUsers.keyAt(index);
                    int outgoingInvites = outgoingInvitationsOfRide.size();
                    boolean outgoingInviteExistForUser = false;
                    for (int j = 0; j < outgoingInvites; j++) {
                        RideInviteOld rideInvite = outgoingInvitationsOfRide.valueAt(j);
                        if (rideInvite != null && rideInvite.getInvitingUserId() == userId) {
                            outgoingInviteExistForUser = true;
                            break;
                        }
                    }

                    if (!outgoingInviteExistForUser) {
                        totalInvitationCount++;
                    }
                }
            }
        }
        return totalInvitationCount;
    }

    /**
     * Lists the cached ride's participants whose user id differs from participantId and whose
     * status is Scheduled or Delayed. A ride detail that is not cached gives an empty list.
     */
    public static List<RideParticipant> checkIfAnyParticipantsNotCheckedInYet(long rideId, long participantId) {
        List<RideParticipant> riderParticipantList = new ArrayList<>();
        MyActiveRidesCache myRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        RideDetailInfo rideDetailInfo = myRidesCache.getRideDetailInfoIfExist(rideId);
        if (rideDetailInfo == null) {
            return riderParticipantList;
        }
        List<RideParticipant> rideParticipants = rideDetailInfo.getRideParticipants();
        for (int index = 0; index < rideParticipants.size(); index++) {
            RideParticipant rideParticipant = rideParticipants.get(index);
            if (rideParticipant.getUserId() != participantId && ("Scheduled".equalsIgnoreCase(rideParticipant.getStatus()) ||
                    "Delayed".equalsIgnoreCase(rideParticipant.getStatus()))) {
                riderParticipantList.add(rideParticipant);
            }
        }
        return riderParticipantList;
    }

    /**
     * Completion is left entirely to CompleteRiderRideRetrofit; nothing is returned and no
     * callback is passed.
     */
    public static void completeRiderRide(long participantId, final long currentRideId, String participantName, Context context) {
        new CompleteRiderRideRetrofit(participantId, currentRideId, participantName, context);
    }

    /**
     * The trip report task runs on QuickRideThreadPoolExecutor instead of the task's default
     * executor, with no arguments.
     */
    public static void navigateToPassengerTripReport(long participantId, final long currentRideId, long passengerRideId, String participantName
            , final AppCompatActivity appCompatActivity, String rideType) {
        GetTripReportAndClearRideDataAsyncTask fetchTripReportAsyncTask = new GetTripReportAndClearRideDataAsyncTask(participantId,
                currentRideId, rideType, passengerRideId, participantName, appCompatActivity);

        fetchTripReportAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance(), new Void[0]);
    }

    /**
     * Checks the passenger out by constructing CompletePassengerRideRetrofit with these values;
     * any result is handled inside that class.
     */
    public static void checkOutPassengerFromRide(final long participantId, long currentRideId, long passengerRideId,
                                                 String participantName, final AppCompatActivity activity, boolean hideInProcessDialog, String rideType) {
        new CompletePassengerRideRetrofit(participantId, currentRideId, rideType, passengerRideId,
                participantName, activity, hideInProcessDialog);
    }

    /**
     * Requests status "Started" for the rider ride through RiderRideStatusUpdateRetrofit and
     * reports back on the caller's listener.
     */
    public static void startRiderRide(long rideId, String gravity, long riderId, Context context,
                                      ParticipantActionCompleteListener participantActionCompleteListener) {
        new RiderRideStatusUpdateRetrofit(riderId, rideId, gravity, "Started",
                context, participantActionCompleteListener);
    }

    /**
     * Under 24 whole hours, the duration is shown as minutes through getETAToDisplay; for example,
     * 5,400,000 ms is 90 minutes, giving "1 hour 30 min". From 24 hours on, minutes are dropped:
     * 26 h gives "1 day 2 hours", 48 h gives "2 days" and 50 h gives "2 days 2 hours".
     */
    public static String getDurationToDisplay(long timeInMSecond) {
        long hours = timeInMSecond / (1000 * 60 * 60);

        if (hours < 24) {
            int timeInMinute = (int) (timeInMSecond / (60 * 1000));
            return getETAToDisplay(timeInMinute);

        } else if (hours == 24) {
            return "1" + " day";
        } else {
            long remainingHours = hours % 24;
            if (remainingHours == 0l) {
                return hours / 24 + " days";
            } else {
                long remainingDays = hours / 24;
                // The day count is cast to int only for the singular/plural choice.
                if ((int) remainingDays == 1) {
                    return remainingDays + " day " + remainingHours + " hours";
                } else {
                    return remainingDays + " days " + remainingHours + " hours";
                }
            }
        }
    }

    /**
     * Up to 59 minutes, including negatives, shows "N min". From 60 on, it shows whole hours plus
     * any remainder: 120 gives "2 hour" and 125 gives "2 hour 5 min".
     */
    public static String getETAToDisplay(int timeInMinute) {

        if (timeInMinute <= 59) {
            return timeInMinute + " min";
        } else {

            int remaininingMinutes = timeInMinute % 60;

            if (remaininingMinutes == 0) {
                return (timeInMinute / 60) + " hour";
            } else {
                return (timeInMinute / 60) + " hour " + remaininingMinutes + " min";
            }
        }
    }

    /**
     * Asks the active ride cache for a matching active ride; null when the cache instance is
     * missing.
     */
    public static Ride getExistingMatchingRide(Ride ride) {
        MyActiveRidesCache myRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        return myRidesCache != null ? myRidesCache.getMatchingActiveRide(ride) : null;
    }

    /**
     * Like getExistingMatchingRide, but the cache is asked for an active passenger ride matching
     * this ride with the given rider id.
     */
    public static Ride getExistingMatchingRideWithSameRider(Ride ride, long riderId) {
        MyActiveRidesCache myRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        return myRidesCache != null ? myRidesCache.getMatchingActivePassengerRideForRiderId(ride, riderId) : null;
    }

    /**
     * Only a MatchedRider carries a vehicle type; null input or any other subtype gives null.
     */
    public static String getMatchedUserVehicleType(MatchedUser matchedUser) {
        if (matchedUser == null) return null;
        if (matchedUser instanceof MatchedRider) {
            return ((MatchedRider) matchedUser).getVehicleType();
        }
        return null;
    }

    /**
     * Opens the profile screen with a bundle. ISRIDER is true when userType is Passenger or
     * RegularPassenger, and only then, if a rider ride is given, a Vehicle built from its fields
     * is added. A non-empty ride note is added as well. userType must be non-null, and the
     * activity must be a QuickRideHomeActivity for the cast.
     */
    public static void viewProfile(String userId, String userType, RiderRide riderRide, String rideNote, AppCompatActivity activity) {
        Bundle data = ErrorLogger.bundleOf("USER_ID", userId);
        data.putBoolean("ISRIDER", userType.equalsIgnoreCase("Passenger") || userType.equalsIgnoreCase("RegularPassenger"));
        if (data.getBoolean("ISRIDER", false) && riderRide != null) {
            // The Vehicle is built from the rider ride's owner id, model, number, capacity, fare
            // per km, image, make, facilities and type, with 0 as its first argument.
            Vehicle vehicle = new Vehicle(0, riderRide.getUserId(), riderRide.getVehicleModel(), riderRide.getVehicleNumber(),
                    riderRide.getCapacity(), riderRide.getFarePerKm(), riderRide.getVehicleImageURI(), riderRide.getVehicleMakeAndCategory(),
                    riderRide.getAdditionalFacilities(),riderRide.getVehicleType());
            data.putSerializable("USER_VEHICLE", vehicle);
        }

        if (rideNote != null && !rideNote.isEmpty()) {
            data.putString("RIDE_NOTE", rideNote);
        }

        boolean joinAction = data.getBoolean("isJoinActionRequired", false);
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_profileDisplayFragment, data);
    }

    public static String getRideEtequettiesToShow(AppCompatActivity activity) {
        // Joins the etiquette strings with " | " in the fixed order listed.
        return activity.getResources().getString(R.string.chat_sub_etq) + " | " +
                activity.getResources().getString(R.string.commitment_sub_etq) + " | " +
                activity.getResources().getString(R.string.schedule_sub_etq) + " | " +
                activity.getResources().getString(R.string.payment_sub_etq) + " | " +
                activity.getResources().getString(R.string.phone_sub_etq) + " | " +
                activity.getResources().getString(R.string.punctuality_sub_etq) + " | " +
                activity.getResources().getString(R.string.safe_sub_etq) + " | " +
                activity.getResources().getString(R.string.punctuality_sub_etq) + " | " +
                activity.getResources().getString(R.string.clean_car_sub_etq) + " | " +
                activity.getResources().getString(R.string.act_smooth_sub_etq);
    }

    /**
     * Falls back to a new ClientConfiguration when the cache singleton is missing; otherwise it
     * returns whatever the cache holds.
     */
    public static ClientConfiguration getClientConfigurationFromCache(){
        ConfigurationCache configuration = ConfigurationCache.getSingleInstance();
        return configuration == null ? new ClientConfiguration(): configuration.getClientConfiguration();
    }

    /**
     * Sends one unjoin request per participant, using that participant's ride id, user id, joined
     * distance and name, the type "Passenger" and the reason "Rider unjoined". Success and failure
     * count the same, so the receiver fires once all requests have finished, whether or not they
     * succeeded, and cannot tell which ones failed.
     */
    public static void removeRideParticipants(List<RideParticipant> participants, long currentRideId,
                                             AppCompatActivity activity, RemoveParticipantReceiver participantReceiver) {
        int[] recordCount = new int[1];
        for(RideParticipant participant: participants){
            long participantId = participant.getRideId();
            long participantUserId = participant.getUserId();
            String participantName = participant.getName();
            new UnJoinRideParticipantFromRideRetrofit(currentRideId,participantId,participantUserId,
                    participant.getDistanceJoined(),participantName,"Passenger",
                    "Rider unjoined",participant,activity,false,
                    new UnJoinRideParticipantFromRideRetrofit.UnJoinRideParticipantFromRideReceiver() {
                @Override
                public void unjoinFailure(Throwable t) {
                    // Each callback compares the count with participants.size() at the moment it
                    // runs, so the list must keep its size while requests are pending.
                    recordCount[0]=recordCount[0]+1;
                    if(participantReceiver != null && recordCount[0] == participants.size()) participantReceiver.participantRemoved();
                }

                @Override
                public void unjoinSuccess() {
                    recordCount[0]=recordCount[0]+1;
                    if(participantReceiver != null && recordCount[0] == participants.size()) participantReceiver.participantRemoved();
                }
            });
        }

        // The counter sits in a one-element array so the anonymous callbacks can change it. The
        // receiver is told once every callback has counted; an empty list tells it at once.
        if(participantReceiver != null && participants.isEmpty()) participantReceiver.participantRemoved();
    }

    /**
     * A "Rider" or "RegularRider" tab reads the invitation's rider points; any other value, null
     * included, reads its general points. rideInvite must be non-null.
     */
    public static double getPointsFromRideInvitation(RideInvite rideInvite, String bottomTabIds) {
        double newFare;
        if ("Rider".equalsIgnoreCase(bottomTabIds) || "RegularRider".equalsIgnoreCase(bottomTabIds)) {
            newFare = rideInvite.getRiderPoints();
        } else {
            newFare = rideInvite.getPoints();
        }
        return newFare;
    }

    /**
     * Same tab rule as getPointsFromRideInvitation, applied to the new rider fare and the new
     * general fare.
     */
    public static double getNewFareFromRideInvitation(RideInvite rideInvite, String bottomTabIds) {
        double newFare;
        if ("Rider".equalsIgnoreCase(bottomTabIds) || "RegularRider".equalsIgnoreCase(bottomTabIds)) {
            newFare = rideInvite.getNewRiderFare();
        } else {
            newFare = rideInvite.getNewFare();
        }
        return newFare;
    }

    /**
     * Uses the threshold from Configuration's cache, not this class's
     * getClientConfigurationFromCache. Values at or above it count as full: with a threshold of
     * 90, 90 is full and 89 is not.
     */
    public static boolean isDisplayFullMatch(int matchPercentage) {
        ClientConfiguration clientConfiguration = Configuration.getClientConfigurationFromCache();
        return matchPercentage >= clientConfiguration.getMinRouteMatchPercentageToConsiderAsFullMatch();
    }

    /**
     * The passenger role gets the check-in message id; every other role, null included, gets the
     * start alert.
     */
    public static int getStartAlertMsgId(String userRole) {
        return UserRole.PASSENGER.getValue().equalsIgnoreCase(userRole) ?
                R.string.ride_check_in : R.string.ride_start_alert;
    }

    /**
     * The passenger role gets the check-out message id; every other role, null included, gets the
     * stop alert.
     */
    public static int getStopAlertMsgId(String userRole) {
        return UserRole.PASSENGER.getValue().equalsIgnoreCase(userRole) ?
                R.string.ride_check_out : R.string.ride_stop_alert;
    }

    /**
     * A null rider gives 0. Otherwise the DateUtils minute difference between the start time and
     * now is returned when positive, and clamped to 0 when zero or negative.
     */
    public static int getTimeToStartRide(RiderRide rider){
        if(rider == null){
            return 0;
        }
        int t = DateUtils.calculateTimeDifferenceBetweenDatesInMins(rider.getStartTime(),
                Calendar.getInstance().getTime());
        if(t > 0){
            return t;
        }
        return 0;
    }

    public static boolean isCancelActionAllowed(RideStatus rideStatus) {
        return rideStatus.isCancelRideAllowed();
    }

    /**
     * True when any of the five permissions is set: start, stop, check-in, check-out or delayed
     * check-in.
     */
    public static boolean isControlActionAllowed(RideStatus rideStatus) {
        return rideStatus.isStartRideAllowed() || rideStatus.isStopRideAllowed() || rideStatus.isCheckInRideAllowed()
                || rideStatus.isCheckOutRideAllowed() || rideStatus.isDelayedCheckinAllowed();
    }

    public static boolean isModeratorNotification(String notificationOfType) {
        // Matches the two moderator notification types, ignoring case; null matches neither.
        return "RM_RIDER_INVITATION_TO_MODERATOR".equalsIgnoreCase(notificationOfType) ||
                "RM_RIDE_FARE_CHNG_INVTN_TO_MDRTR".equalsIgnoreCase(notificationOfType);
    }

    /**
     * True only when every condition holds: the selected ride is a Started passenger ride, the
     * logged-in user's preferences enable moderation, and the ride's rider participant exists, has
     * moderation enabled and is Started. A null ride, list, cache or preferences gives false.
     */
    public static boolean isPassengerEligibleForRideModeration(Ride selectedRide, List<RideParticipant> rideParticipants) {
        if (selectedRide == null || rideParticipants == null) return false;
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if(userDataCache == null) return false;
        RidePreferences currentRidePreferences = userDataCache.getLoggedInUserRidePreferences();
        if (!"Passenger".equalsIgnoreCase(selectedRide.getRideType()) || !"Started".equalsIgnoreCase(selectedRide.getStatus()) ||
                currentRidePreferences == null || !currentRidePreferences.getRideModerationEnabled())
            return false;

        RideParticipant rideParticipant = RideViewUtils.getRiderParticipantInfo(rideParticipants);

        return rideParticipant != null && rideParticipant.getRideModerationEnabled() &&
                "Started".equalsIgnoreCase(rideParticipant.getStatus());
    }

    /**
     * Maps the invitation's ride type to the opposite role: Rider to Passenger, Passenger to
     * Rider, RegularRider to RegularPassenger and RegularPassenger to RegularRider. Any other type
     * gives null.
     */
    public static String getUserRideTypeFromRideInvitation(RideInvite rideInvite) {
        if ("Rider".equalsIgnoreCase(rideInvite.getRideType()))
            return "Passenger";
        else if ("Passenger".equalsIgnoreCase(rideInvite.getRideType()))
            return "Rider";
        else if ("RegularRider".equalsIgnoreCase(rideInvite.getRideType()))
            return "RegularPassenger";
        else if ("RegularPassenger".equalsIgnoreCase(rideInvite.getRideType()))
            return "RegularRider";
        return null;
    }

    public static String getUserRole(Ride selectedRide) {
        // Only "Passenger" (any case) maps to the passenger role; every other type,
        // RegularPassenger included, maps to rider. A null ride type throws.
        return selectedRide.getRideType().equalsIgnoreCase("Passenger")?UserRole.PASSENGER.getValue():UserRole.RIDER.getValue();
    }

    public static boolean isRideActive(String status) {
        // A status is active unless it matches one of the listed closed or archived values,
        // ignoring case. A null status matches none of them, so it counts as active.
        return !org.apache.commons.lang3.StringUtils.equalsAnyIgnoreCase(status, "Cancelled", "Completed", "ArchCancel",
                "ArchCom", "Archived", "Completed");
    }

    /**
     * Returns true when the user cache is missing, a linked wallet exists, or the creation date is
     * unknown. Otherwise it decides from balance, account age and verification, as the return
     * expression below shows.
     */
    public static boolean getUserQualifiedToDisplayContact() {
        UserDataCache userDataCache = UserDataCache.getCacheInstance();
        if(userDataCache == null) return true;
        if (userDataCache.getDefaultLinkedWalletOfUser() != null) return true;
        double balance = userDataCache.getAccountInformation().getBalance();

        // User creation date
        Date date = userDataCache.getCurrentUser().getCreationDate();
        if (date == null) return true;
        int numberOfDays = DateUtils.getTheDifferenceInDays(date);
        // Since && binds tighter than ||, the result is true for a balance above 1, or for an
        // account no older than the free-ride period that is also verified. Example: balance 0.5,
        // 10 days old, a 30-day period and unverified gives false; verified gives true.
        return !(balance <= 1) || numberOfDays <= QuickRideModalDialog.getFreeRideValidityPeriod() &&
                userDataCache.getLoggedInUserProfile().getVerificationstatus();
    }

    public static void openRideViewForSelectedRide(AppCompatActivity activity, Ride selectedRide){
        // The ride is passed serialized with a refresh flag set; the activity must be a
        // QuickRideHomeActivity for the navigation cast.
        Bundle bundle = new Bundle();
        bundle.putSerializable("RideObj", selectedRide);
        bundle.putBoolean("REFRESH_RIDE_DETAILS",true);
        ((QuickRideHomeActivity)activity).navigate(R.id.action_global_rideViewFragment, bundle);
    }

    /**
     * Returns true, meaning the pickup option is hidden, for an unverified user whose passenger
     * plus rider ride count is below the configured minimum. A missing cache or profile counts as
     * unverified with 0 rides. Example: a minimum of 3 with 1 + 1 rides gives true.
     */
    public static boolean isNotAllowToDisplayPickUpOptionToRider(AppCompatActivity activity) {
        long totalNumberOfRides = 0;
        boolean verificationStatus = false;
        UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
        if (userDataCache != null ) {
            UserProfile currentUserProfile = userDataCache.getLoggedInUserProfile();
            if(currentUserProfile != null ){
                verificationStatus = currentUserProfile.getVerificationstatus();
                totalNumberOfRides = currentUserProfile.getNoofridesaspassenger() + currentUserProfile.getNoofridesasrider();
            }
        }

        return !(verificationStatus) && getClientConfigurationFromCache() != null && totalNumberOfRides < getClientConfigurationFromCache().getMinNoOfRidesRequiredForPickUp();
    }

    /**
     * "Passenger" looks up an active passenger ride and "Rider" an active rider ride; any other
     * type gives null. rideId must parse as a long, otherwise Long.parseLong throws
     * NumberFormatException.
     */
    public static Ride getCurrentRide(String rideId, String rideType) {
        if (rideId == null || rideType == null) return null;
        if ("Passenger".equalsIgnoreCase(rideType)) {
            return MyActiveRidesCache.getRidesCacheInstance().getPassengerRide(Long.parseLong(rideId));
        } else if ("Rider".equalsIgnoreCase(rideType)) {
            return MyActiveRidesCache.getRidesCacheInstance().getRiderRide(Long.parseLong(rideId));
        }

        return null;
    }

    public static void navigateToCancelledTripReport(AppCompatActivity activity, Ride selectedRide) {
        Bundle bundle = new Bundle();

        // Only the ride is put in the bundle for the cancellation report screen; the activity must
        // be a QuickRideHomeActivity.
        bundle.putSerializable("RideObj", selectedRide);
        ((QuickRideHomeActivity)activity).navigate(R.id.action_global_userCancellationReportFragment, bundle);
    }

    public static boolean isRideDetailInfoForCurrentRide(RideDetailInfo rideDetailInfo,long rideId) {
        // True only for a non-null detail whose rider ride id equals rideId.
        return rideDetailInfo != null && rideDetailInfo.getRiderRideId() == rideId;
    }

    /**
     * Builds a RideParticipant from a status event: ride id, user id, name, status, seat count,
     * joined distance, joined ride id, and a rider flag set when the ride type is "Rider". Every
     * other constructor position gets null or the fixed literal shown.
     */
    public static RideParticipant getRideParticipantFromRideStatus(RideStatus rideStatus) {
        boolean isRider = "Rider".equalsIgnoreCase(rideStatus.getRideType());
        return new RideParticipant(rideStatus.getRideId(), rideStatus.getUserId(), null, rideStatus.getUserName(), "U",
                isRider, null, null, null, rideStatus.getStatus(), null, null, null, true, rideStatus.getNoOfSeats(),
                null, null, 0.0, rideStatus.getDistanceJoined(), rideStatus.getJoinedRideId(), null, 1L, null, null, false);
    }

    public static String getTimeString(long time) {
        // A time from today is shown as "h:mm a" only; any other day is shown as "dd MMM, hh:mm a"
        // with a two-digit hour.
        if (DateUtils.isSameday(new Date(), new Date(time))) {
            return DateUtils.getDateOrTimeStringForADateFormat(new Date(time), "h:mm a");
        }
        return DateUtils.getDateOrTimeStringForADateFormat(new Date(time), "dd MMM, hh:mm a");
    }

    /**
     * Sets the ListView's height to the sum of its rows so that every row fits. Each row is
     * created fresh from the adapter, measured, and summed with the top and bottom padding and one
     * divider between each pair of rows. Example: 3 rows of 100 px, padding 10 and 10, and divider
     * 2 give 300 + 20 + 4 = 324.
     */
    public static void setListViewHeightBasedOnChildren(ListView listView) {
        Adapter adapter = listView.getAdapter();
        if (adapter == null) return;

        int totalHeight = listView.getPaddingTop() + listView.getPaddingBottom();
        for (int index = 0; index < adapter.getCount(); index++) {
            View listItem = adapter.getView(index, null, listView);
            // Rows that are ViewGroups get WRAP_CONTENT LinearLayout params before measuring;
            // other views keep whatever params they already have.
            if (listItem instanceof ViewGroup) {
                listItem.setLayoutParams(new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                        ViewGroup.LayoutParams.WRAP_CONTENT));
            }
            // measure(0, 0) passes MeasureSpec.UNSPECIFIED for both sides, so each row reports its
            // natural height without the list's width limit; text that would wrap at the real
            // width measures as a single line.
            listItem.measure(0, 0);
            totalHeight += listItem.getMeasuredHeight();
        }
        ViewGroup.LayoutParams params = listView.getLayoutParams();
        // With an empty adapter the count is 0, so one divider height is subtracted from the
        // padding total.
        params.height = totalHeight + listView.getDividerHeight() * (adapter.getCount() - 1);
        listView.setLayoutParams(params);
    }

    /**
     * Callback for when participant removal has finished. removeRideParticipant calls it after the
     * unjoin dialog completes; removeRideParticipants calls it once every request has answered, or
     * at once for an empty list.
     */
    public interface RemoveParticipantReceiver{
        void participantRemoved();
    }
}
