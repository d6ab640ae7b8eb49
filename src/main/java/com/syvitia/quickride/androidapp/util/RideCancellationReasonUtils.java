/*
 * Builds the lists of cancellation reasons, each paired with optional action labels, for taxi pool
 * and carpool rides, and runs two follow-up actions. For taxi pool rides,
 * getRideCancelReasonWithActionsForTaxiPool looks up the passenger's group in TaxiTripCache. It
 * then picks one of three builders by passenger and group status. For carpool rides,
 * getCancellationReasonsWithActions picks a branch by view mode, tab, matched state and invite
 * flag. Taxi reason text comes from string resources; carpool text is written inline.
 * navigateToInvite opens the invite screen carrying the ride and a switch reason, and
 * checkAndAskCallPermissionForUser places a call through CallUtils.
 */
package com.syvitia.quickride.androidapp.util;

import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelReasonAndAction;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.MiscHelpers;

/**
 * Holds only static methods and no fields, so each call builds a fresh list.
 */
public class RideCancellationReasonUtils {


    // Taxi Cancellation Reasons

    public static List<CancelReasonAndAction> getRideCancelReasonWithActionsForTaxiPool(AppCompatActivity activity, final String poolType, TaxiRidePassenger taxiRidePassenger) {
        // The group stays null when the cache or the passenger's details are missing, which sends
        // control to the Requested check below.
        TaxiTripCache taxiTripCache = TaxiTripCache.getInstance();
        TaxiRideGroup taxiRideGroup = null;
        if(null != taxiTripCache) {
            TaxiRidePassengerDetails taxiRidePassengerDetails = taxiTripCache.getTaxiRidePassengerDetails(taxiRidePassenger.getId());
            if(null != taxiRidePassengerDetails) {
                taxiRideGroup = taxiRidePassengerDetails.getTaxiRideGroup();
            }
        }
        List<CancelReasonAndAction> reasonsWithActions = new ArrayList<>();
        if(null != taxiRideGroup) {
            // The passenger status is tested before the group status, so a passenger whose driver
            // has reached pickup gets the pickup list even when the group is Started.
            if(taxiRidePassenger.getStatus().equalsIgnoreCase("DriverReachPickup")) {
                return getTaxiInPickUpPointReasons(activity, poolType);
            } else if(taxiRideGroup.getStatus().equalsIgnoreCase("Allotted") || taxiRideGroup.getStatus().equalsIgnoreCase("Started") || StringUtils.equalsIgnoreCase(taxiRideGroup.getStatus(), "Delayed")) {
                // Reached for a group that is Allotted, Started or Delayed, compared without case.
                return getTaxiAllocatedReasons(activity, poolType);
            } else if(taxiRidePassenger.getStatus().equalsIgnoreCase("Confirmed")) {
                // Any other group status, such as Open, goes to the scheduled list along with that
                // status, which decides whether the pool-not-completed reason appears.
                return getTaxiScheduledReasons(activity, poolType, taxiRideGroup.getStatus(), taxiRidePassenger.getTaxiType());
            } else {
                return getTaxiScheduledReasons(activity, poolType, taxiRideGroup.getStatus(), taxiRidePassenger.getTaxiType());
            }
        } else if(taxiRidePassenger.getStatus().equalsIgnoreCase("Requested")) {
            // With no cached group, only a Requested passenger gets reasons. The null group status
            // drops the Open-only reason and keeps the detour reasons unless the pool is
            // Exclusive.
            return getTaxiScheduledReasons(activity, poolType, null, taxiRidePassenger.getTaxiType());
        }
        // Any other passenger status with no group returns this empty list.
        return  reasonsWithActions;
    }

    public static List<CancelReasonAndAction> getTaxiAllocatedReasons(AppCompatActivity activity, final String poolType) {
        // Entries carry the reason text and an action label, either "Call Support" for driver and
        // fare problems or null. That gives 9 entries for an Exclusive pool and 11 otherwise.
        List<CancelReasonAndAction> reasonsWithActions = new ArrayList<>();
        reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_driver_refused_come_to_the_pick_up),"Call Support",null));
        reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_driver_asked_to_cancel),"Call Support", null));
        reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_driver_not_reachable),"Call Support",null));
        reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_driver_not_moving_towards_pickup),"Call Support", null));
        reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_waiting_time_long),"Call Support", null));
        reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_taxi_is_plan_changed),null,null));
        reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_booked_from_other_taxi),null,null));
        reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_higher_fare),"Call Support",null));
        // The literal is the receiver of equalsIgnoreCase, so a null poolType counts as
        // non-Exclusive and gets the two sharing-related reasons.
        if(!"Exclusive".equalsIgnoreCase(poolType)) {
            reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_higher_detour),null,null));
            reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_too_many_pickup_drop),null,null));
        }
        // "Reason not listed" is added last in each taxi list, after any conditional entries.
        reasonsWithActions.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_my_reason_not_listed_other),null,null));
        return reasonsWithActions;
    }

    // Cancellation from Taxi pickup point/Driver reached
    public static List<CancelReasonAndAction> getTaxiInPickUpPointReasons(AppCompatActivity activity, String poolType) {
        // Gives 6 entries for Exclusive and 8 otherwise. Only "driver asked to cancel" offers Call
        // Support.
        List<CancelReasonAndAction> pickUpPointReason = new ArrayList<>();
        pickUpPointReason.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_taxi_is_plan_changed),null, null));
        pickUpPointReason.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_running_late),null, null));
        pickUpPointReason.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_booked_another_taxi),null, null));
        pickUpPointReason.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_vehicle_not_clean),null, null));
        pickUpPointReason.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_driver_asked_to_cancel),"Call Support", null));

        if(!"Exclusive".equalsIgnoreCase(poolType)) {
            pickUpPointReason.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_too_many_pickup_drop),null, null));
            pickUpPointReason.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_higher_detour),null, null));
        }
        pickUpPointReason.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_my_reason_not_listed_other),null, null));
        return pickUpPointReason;
    }

    // TaxiPoolRequested scheduled cancellation reasons
    public static List<CancelReasonAndAction> getTaxiScheduledReasons(AppCompatActivity activity,final String poolType, final String groupStatus, final String taxiType) {
        // The vehicle type derived from taxiType fills the format argument of the two
        // not-completed and not-allocated strings.
        String vehicleType = TaxiTripUtils.getVehicleType(taxiType);
        List<CancelReasonAndAction> scheduledRideReasons = new ArrayList<>();

        // Only an Open group gets the pool-not-completed reason, and it is put first.
        if("Open".equalsIgnoreCase(groupStatus)) {
            scheduledRideReasons.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_taxipool_not_completed, vehicleType),"Call Support", null));
        }
        scheduledRideReasons.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_taxi_not_allocated, vehicleType),"Call Support", null));
        scheduledRideReasons.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_taxi_is_plan_changed),null, null));
        scheduledRideReasons.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_booked_other_taxi),null, null));
        scheduledRideReasons.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_taxi_fare_is_higher),"Call Support",null));

        // Example: with a non-Exclusive pool and a null groupStatus (the Requested path), both
        // reasons are added. With groupStatus "Open" or poolType "Exclusive", neither is added.
        if(!"Exclusive".equalsIgnoreCase(poolType) && !"Open".equalsIgnoreCase(groupStatus)) {
            scheduledRideReasons.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_higher_detour),null,null));
            scheduledRideReasons.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_too_many_pickup_drop),null,null));
        }
        scheduledRideReasons.add(new CancelReasonAndAction(activity.getResources().getString(R.string.taxi_cancellation_reason_my_reason_not_listed_other),null, null));
        return scheduledRideReasons;
    }


    /* ------------------END ----------------------*/
    public static List<CancelReasonAndAction> getCancellationReasonsWithActions(Ride ride, RiderRide riderRide, String tab,
                                                                                boolean rideViewRegular, boolean matchedRide,
                                                                                RideParticipant participant, boolean invitedPushRide) {
        // Branches are tried in order and the first match returns: regular-view Rider,
        // regular-view Passenger, matched Rider, matched Passenger, plain Rider tab, non-invited
        // passenger, then invited passenger. tab must be non-null. The two regular-view branches
        // read neither riderRide nor participant. canBeReScheduled stays true throughout, so each
        // ternary on it yields rescheduleText.
        boolean canBeReScheduled = true;
        String rescheduleText = "Reschedule";
        if(rideViewRegular && tab.equalsIgnoreCase("Rider")) {
            // A non-zero regular ride id adds the "not going regularly" reason further down.
            boolean fromRegularRide = ride.getRegularRideId() != 0;
            ArrayList<CancelReasonAndAction> cancelReasons = new ArrayList<>();
            cancelReasons.add(new CancelReasonAndAction("I'm not going today",null, null));
            cancelReasons.add(new CancelReasonAndAction("I'm going late",canBeReScheduled ? rescheduleText : null, null));
            cancelReasons.add(new CancelReasonAndAction("I'm going early",canBeReScheduled ? rescheduleText : null,null));
            cancelReasons.add(new CancelReasonAndAction("No good matches found",null, "Refer Community/Company"));
            MiscHelpers.addCancelReason("Sorry! My plans changed","Edit Ride",null,cancelReasons);
            if(fromRegularRide) {
                MiscHelpers.addCancelReason("I am not going regularly these days",null,null,cancelReasons);
            }
            MiscHelpers.addCancelReason("Other",null, null,cancelReasons);
            return cancelReasons;
        }else if(rideViewRegular && tab.equalsIgnoreCase("Passenger")) {
            boolean fromRegularRide = ride.getRegularRideId() != 0;
            ArrayList<CancelReasonAndAction> cancelReasons = new ArrayList<>();
            cancelReasons.add(new CancelReasonAndAction("No good matches found",null, "Refer Community/Company"));
            cancelReasons.add(new CancelReasonAndAction("I'm not going today",null, null));
            cancelReasons.add(new CancelReasonAndAction("Going late",canBeReScheduled ? rescheduleText : null, null));
            MiscHelpers.addCancelReason("Going early",canBeReScheduled ? rescheduleText : null,null,cancelReasons);
            if(fromRegularRide) {
                MiscHelpers.addCancelReason("I am not going regularly these days",null,null,cancelReasons);
            }
            MiscHelpers.addCancelReason("Other",null, null,cancelReasons);
            return cancelReasons;
        }else if (matchedRide && tab.equalsIgnoreCase("Rider")){
            // A call is offered only when the participant allows chat and call and CallOptionUtil
            // approves the participant's call support for that user id.
            boolean showCliCallOpt = participant.getEnableChatAndCall();
            showCliCallOpt = showCliCallOpt && CallOptionUtil.callOptionCanBeEnabled(participant.getCallSupport(),participant.getUserId());
            long noOfSeats = riderRide.getNoOfPassengers();
            String vType = riderRide.getVehicleType();
            boolean started = "Started".equalsIgnoreCase(riderRide.getStatus());
            ArrayList<CancelReasonAndAction> cancelReasons = new ArrayList<>();
            // Example: a Car carrying 3 passengers gets the "car full" reason; a Bike, or a Car
            // with 2 passengers, does not.
            if("Car".equalsIgnoreCase(vType) && noOfSeats > 2){
                MiscHelpers.addCancelReason("My car is full/accepted another rider", null, null,cancelReasons);
            }
            // With calling allowed the label becomes "Call/Chat"; otherwise it stays "Chat".
            String showText = "Chat";
            if(showCliCallOpt && showCliCallOpt){
                showText = "Call/Chat";
            }else if(showCliCallOpt){
                showText = "Call";
            }
            MiscHelpers.addCancelReason("Ride taker is not reachable",showText,null,cancelReasons);
            // Added only once the rider ride's status is Started.
            if(started){
                MiscHelpers.addCancelReason("Ride taker didn't reach pickup point",showText,null,cancelReasons);
            }
            cancelReasons.add(new CancelReasonAndAction("Pick-up/drop point not comfortable",null,null));
            // After the start, the late and early reasons carry no Reschedule action.
            cancelReasons.add(new CancelReasonAndAction("I'm going late",started ? null : rescheduleText, null));
            cancelReasons.add(new CancelReasonAndAction("I'm going early",started ? null : rescheduleText,null));
            cancelReasons.add(new CancelReasonAndAction("Other",null,null));
            return cancelReasons;
        } else if (matchedRide && tab.equalsIgnoreCase("Passenger")) {
            // Chat and call share the same participant flag and RideViewUtils contact check. Call
            // must also pass CallOptionUtil, so the label ends up as "Call/Chat" or "Chat".
            boolean showChat = participant.getEnableChatAndCall() && RideViewUtils.getUserQualifiedToDisplayContact();
            boolean showCall = participant.getEnableChatAndCall() && RideViewUtils.getUserQualifiedToDisplayContact();
            showCall = showCall && CallOptionUtil.callOptionCanBeEnabled(participant.getCallSupport(),participant.getUserId());
            Date startTime = riderRide.getStartTime();
            // Late means the rider's start time is already past; a null start time never counts as
            // late.
            boolean late = startTime != null && startTime.before(new Date());
            long noOfSeats = riderRide.getNoOfPassengers();
            ArrayList<CancelReasonAndAction> cancelReasons = new ArrayList<>();
            String showText = "Chat";
            if(showCall && showChat){
                showText = "Call/Chat";
            }else if(showCall){
                showText = "Call";
            }
            if(late){
                MiscHelpers.addCancelReason("Ride giver is late",showText, null,cancelReasons);
            }
            cancelReasons.add(new CancelReasonAndAction("I'm going late",null, null));
            cancelReasons.add(new CancelReasonAndAction("I'm going early",null,null));
            cancelReasons.add(new CancelReasonAndAction("Sorry! I got a better match",null,null));
            MiscHelpers.addCancelReason("Ride giver not Reachable",showText, null,cancelReasons);
            // Four or more passengers, for example 4, add the overcrowded reason. Its "Switch Ride
            // " label includes the trailing space as written.
            if(noOfSeats >= 4) {
                MiscHelpers.addCancelReason("Ride is over crowded now","Switch Ride ",null,cancelReasons);
            }
            cancelReasons.add(new CancelReasonAndAction("Ride giver Changed Plans",null,null));
            MiscHelpers.addCancelReason("Other",null, null,cancelReasons);
            return cancelReasons;
        } else if(tab.equalsIgnoreCase("Rider")) {
            // The Rider tab outside regular and matched views reads only riderRide, not
            // participant.
            long noOfSeats = riderRide.getNoOfPassengers();
            boolean started = "Started".equalsIgnoreCase(riderRide.getStatus());
            ArrayList<CancelReasonAndAction> cancelReasons = new ArrayList<>();
            // "Not going today" is offered only before the ride has started.
            if(!started) {
                MiscHelpers.addCancelReason("I am not going today",null, null,cancelReasons);
            }
            cancelReasons.add(new CancelReasonAndAction("I'm going late",started ? null : rescheduleText, null));
            cancelReasons.add(new CancelReasonAndAction("I'm going early",started ? null : rescheduleText,null));
            cancelReasons.add(new CancelReasonAndAction("Sorry! My Plans Changed","Edit Ride",null));
            // Exactly one passenger adds "Ride taker changed plans" with Invite Others; 0 or 2
            // passengers do not.
            if(noOfSeats == 1) {

                MiscHelpers.addCancelReason("Ride taker changed plans","Invite Others",null,cancelReasons);
            }
            MiscHelpers.addCancelReason("Other",null, null,cancelReasons);
            return cancelReasons;
        } else if(!invitedPushRide){
            // Unlike the matched-passenger branch, chat here depends only on the participant flag,
            // with no RideViewUtils check.
            boolean showChat = participant.getEnableChatAndCall();
            boolean showCall = participant.getEnableChatAndCall();
            showCall = showCall && CallOptionUtil.callOptionCanBeEnabled(participant.getCallSupport(),participant.getUserId());
            Date startTime = riderRide.getStartTime();
            boolean late = startTime != null && startTime.before(new Date());
            boolean bike = "Bike".equalsIgnoreCase(riderRide.getVehicleType());
            long noOfSeats = riderRide.getNoOfPassengers();
            boolean started = "Started".equalsIgnoreCase(riderRide.getStatus());
            ArrayList<CancelReasonAndAction> cancelReasons = new ArrayList<>();
            // The late, bike and started conditions each add a Switch Ride reason, in that order,
            // ahead of the reachability reason.
            if(late){
                MiscHelpers.addCancelReason("Ride giver getting late","Switch Ride ",null,cancelReasons);
            }
            if(bike){
                MiscHelpers.addCancelReason("Cancelling as it is a bike ride ","Switch Ride (Car Filter On)", null,cancelReasons);
            }
            if(started){
                MiscHelpers.addCancelReason("Ride giver crossed the pick-up point","Switch Ride ",null,cancelReasons);
            }
            String showText = "Chat";
            if(showCall && showChat){
                showText = "Call/Chat";
            }else if(showCall){
                showText = "Call";
            }
            MiscHelpers.addCancelReason("Ride giver is not reachable",showText, null,cancelReasons);
            if(noOfSeats >= 4) {
                MiscHelpers.addCancelReason("Ride is over crowded now","Switch Ride ",null,cancelReasons);
            }
            // Each fixed reason after this point offers the "Switch Ride " action label, with its
            // trailing space.
            cancelReasons.add(new CancelReasonAndAction("Ride giver changed Plans","Switch Ride ",null));
            cancelReasons.add(new CancelReasonAndAction("Want better match","Switch Ride ",null));
            cancelReasons.add(new CancelReasonAndAction("Price is high","Switch Ride ",null));
            cancelReasons.add(new CancelReasonAndAction("My plan changed","Switch Ride ",null));
            MiscHelpers.addCancelReason("Other",null, null,cancelReasons);
            return cancelReasons;
        } else{
            // The invited-push-ride case uses the same chat and call rules as the
            // matched-passenger branch, with a shorter list headed by "better match".
            boolean showChat = participant.getEnableChatAndCall() && RideViewUtils.getUserQualifiedToDisplayContact();
            boolean showCall = participant.getEnableChatAndCall() && RideViewUtils.getUserQualifiedToDisplayContact();
            showCall = showCall && CallOptionUtil.callOptionCanBeEnabled(participant.getCallSupport(),participant.getUserId());
            long noOfSeats = riderRide.getNoOfPassengers();
            ArrayList<CancelReasonAndAction> cancelReasons = new ArrayList<>();
            String showText = "Chat";
            if(showCall && showChat){
                showText = "Call/Chat";
            }else if(showCall){
                showText = "Call";
            }
            cancelReasons.add(new CancelReasonAndAction("Sorry! I got a better match",null,null));
            cancelReasons.add(new CancelReasonAndAction("Current ride giver changed plans",null, null));
            MiscHelpers.addCancelReason("Current ride giver not reachable",showText, null,cancelReasons);
            if(noOfSeats >= 4) {
                MiscHelpers.addCancelReason("Ride is over crowded now","Switch Ride ",null,cancelReasons);
            }
            MiscHelpers.addCancelReason("Other",null, null,cancelReasons);
            return cancelReasons;
        }
    }
    /**
     * Bundles the ride, an optional preferred-role flag, the FromRideCreation flag and the switch
     * reason, then navigates through the fragment's global invite action.
     */
    public static void navigateToInvite(Ride ride, boolean filterForCar, String switchRiderReason, QuickRideFragment quickRideFragment){
        if(filterForCar) {
            // Loads the ride's saved filter from UserDataCache, or a new one keyed by the ride id,
            // then forces car-only and stores it back before navigating.
            UserDataCache dataCache = UserDataCache.getCacheInstance();
            FilterAndSortData filterAndSortData = dataCache.getUserFilterAndSortData(ride.getId());
            if(filterAndSortData==null){
                filterAndSortData = new FilterAndSortData();
                filterAndSortData.setRideId(ride.getId());
            }
            filterAndSortData.setVehicleTypeCarOnly(true);
            dataCache.storeUserFilterAndSortData(filterAndSortData);
        }
        Bundle params = new Bundle();
        params.putSerializable("scheduleRide", ride);
        // A ride whose type is "Passenger" must be a PassengerRide, because it is cast without a
        // check. PREFERRED_ROLE is set only when that passenger ride's rideId is non-zero.
        if("Passenger".equalsIgnoreCase(ride.getRideType())){
            PassengerRide passengerRide = (PassengerRide)ride;
            if(passengerRide.getRideId() != 0){
                params.putBoolean("PREFERRED_ROLE",true);
            }
        }
        Bundle arguments = quickRideFragment.getArguments();
        // FromRideCreation is copied from the fragment's arguments with a default of false. When
        // the fragment has no arguments the key is not put.
        if(arguments != null){
            boolean fromRideCreation = arguments.getBoolean("FromRideCreation", false);
            params.putBoolean("FromRideCreation", fromRideCreation);
        }
        params.putString("SELECTED_REASON_FOR_SWITCH_RIDER", switchRiderReason);
        quickRideFragment.navigate(R.id.action_global_inviteUsersAndGroupsFragment, params, 0);
    }
    public static void checkAndAskCallPermissionForUser(AppCompatActivity activity, long userId, String borderPlacement,Ride ride){
        // Passes the user id as a string and a tag made of ride type and ride id; for example,
        // type "Passenger" with id 42 gives "Passenger42".
        CallUtils callUtils = CallUtils.getInstance();
        callUtils.makeCallToCoRider(String.valueOf(userId),
                activity, ride.getRideType(),ride.getRideType()+ ride.getId());
    }
}
