/*
 * Holds static helpers for taxi booking that turn fare estimates and rental packages into sorted
 * lists, check a new request against active rides for near-duplicates, work out the earliest
 * allowed pickup and drop times, and size coupon benefits and the range a customer may move a fare
 * within. Most helpers are pure, but the duplicate checks read active rides from the TaxiTripCache
 * singleton, and the location and time rules read the cached client configuration. The dialog,
 * marker icon, notification and pending-payment helpers act on the Android UI through the current
 * activity or the application instance. No call order is required between the methods.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import com.google.android.gms.maps.model.BitmapDescriptor;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.location.LocationClientUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.GoogleMapUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.promotion.SystemCouponCode;
import com.syvitia.quickride.domain.model.promotion.UserCouponCode;
import org.shadow.apache.commons.lang3.tuple.Pair;
import com.syvitia.quickride.domain.model.taxishare.InstantTaxiEnabledLocation;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.taxi.model.exception.TaxiDemandManagementException;
import com.syvitia.quickride.taxi.model.fare.DetailedEstimatedFare;
import com.syvitia.quickride.taxi.model.fare.EstimatedFareForTaxi;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;
import com.syvitia.quickride.util.NumberUtils;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.Collections;
import java.util.Date;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.NullSafeCollections;
import unnamed.FareComparator;
import unnamed.NotificationPermissionChecker;
import unnamed.SortingComparator;

/**
 * Every member is static and the class keeps no mutable state of its own, so callers can use any
 * helper alone; results that depend on configuration or cached rides can differ from one call to
 * the next.
 */
public class TaxiBookingUtils {

    /**
     * Public key strings for use by other classes; nothing in this class reads them.
     */
    public static final String FLD_TAXI_RIDE_PASSENGER_ID = "TaxiRidePassengerId";
    public static final String FLD_TAXI_CANCEL = "FLD_TAXI_CANCEL";
    public static final String FLD_TAXI_RE_ALLOTMENT = "FLD_TAXI_RE_ALLOTMENT";

    /**
     * Built with Arrays.asList, so the list is fixed-size and add or remove throws
     * UnsupportedOperationException. Nothing in this class reads it, though getVehicleType maps
     * six of these names (the hatchback, sedan and SUV variants) to "Car" and returns the rest
     * unchanged.
     */
    public static final List<String> vehicleTypes = Arrays.asList("ANY","Hatchback", "Sedan", "Sedan-Electric", "SUV", "SUV-Electric",
            "SUV_LUXURY","CrossOver","TT","Bike","Auto");

    /**
     * Flattens the fares of every taxi in the estimate into one list, keeping one entry per fixed
     * fare id, and sorts it with a FareComparator built with 4. A null estimate or an empty taxi
     * list gives a new empty list rather than null.
     */
    public static List<FareForVehicleClass> classifyAvailableTaxiFares(DetailedEstimatedFare estimatedFare) {
        if (estimatedFare == null) {
            return new ArrayList<>();
        }

        List<EstimatedFareForTaxi> estimatedFareForTaxies = estimatedFare.getFareForTaxis();
        if(CollectionUtils.isEmpty(estimatedFareForTaxies)){
            return new ArrayList<>();
        }

        HashMap<String, FareForVehicleClass> fareForVehicleClassMap = new HashMap<>();

        // Taxis with a null or empty fare list are skipped. When two fares share a fixed fare id,
        // the one met later overwrites the earlier, so the last in iteration order wins.
        for (EstimatedFareForTaxi fareForTaxi : estimatedFareForTaxies) {
            List<FareForVehicleClass> fareForVehicleClasses = fareForTaxi.getFares();
            if(CollectionUtils.isEmpty(fareForVehicleClasses)){
                continue;
            }
            for (FareForVehicleClass ffvc : fareForVehicleClasses) {
                fareForVehicleClassMap.put(ffvc.getFixedFareId(), ffvc);
            }
        }
        // Map values come out in no set order, so the sort below is what fixes the order callers
        // see.
        ArrayList<FareForVehicleClass> fareForVehicleClasses = new ArrayList<>(fareForVehicleClassMap.size());
        fareForVehicleClasses.addAll(fareForVehicleClassMap.values());
        Collections.sort(fareForVehicleClasses, new FareComparator(4));
        return fareForVehicleClasses;
    }

    /**
     * Returns a sorted new list so the caller's list is never reordered; a null or empty input
     * gives an empty list.
     */
    public static List<RentalPackageConfig> classifyRentalPackageConfigs(List<RentalPackageConfig> rentalPackageConfigs) {
        if (CollectionUtils.isEmpty(rentalPackageConfigs)) {
            return new ArrayList<>();
        }

        ArrayList<RentalPackageConfig> fareForVehicleClasses = new ArrayList<>(rentalPackageConfigs.size());
        fareForVehicleClasses.addAll(rentalPackageConfigs);
        Collections.sort(fareForVehicleClasses,new SortingComparator(2));
        return fareForVehicleClasses;
    }

    /**
     * Shows the same-day duplicate alert with the existing ride's start time, formatted in 12-hour
     * hours and minutes, placed into the message. The first button is always the "view" label; the
     * second is the createNew string when originalTripId is 0, otherwise the literal "NO,
     * CONTINUE".
     */
    public static void displayDuplicatedRideForSameDayAlertDialog(AppCompatActivity appCompatActivity, TaxiRidePassenger requestedTaxiRidePassenger, long originalTripId,
                                                                  QuickRideModalDialog.ModelDialogActionListener callBack){

        String duplicateRideDate = DateUtils.getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(new Date(requestedTaxiRidePassenger.getStartTimeMs()));
        String secondButtonLabel = originalTripId == 0 ? appCompatActivity.getResources().getString(R.string.createNew_button) : "NO, CONTINUE";
        QuickRideModalDialog.displayNextStepAlertDialog(appCompatActivity, appCompatActivity.getString(R.string.duplicate_trip_alert),
                null, String.format(appCompatActivity.getString(R.string.taxi_trip_duplication_alert_for_the_same_day),
                        duplicateRideDate), appCompatActivity.getResources().getString(R.string.view),secondButtonLabel,callBack, true,false);
    }

    /**
     * Shows the same-route duplicate dialog. The neutral "create new" button is offered only when
     * DateUtils reports a gap of at least 45 between the existing ride's start and now; otherwise
     * null is passed and the dialog gets no neutral button.
     */
    public static void displayDuplicatedRideOfInitialThreshold(AppCompatActivity appCompatActivity, TaxiRidePassenger requestedTaxiRidePassenger,
                                                                  QuickRideModalDialog.ModelDialogActionListener callBack){
        String duplicateRideDate = DateUtils.getDateTimeFromStorageFormatStringForHrAndMinIn12HourFormat(new Date(requestedTaxiRidePassenger.getStartTimeMs()));
        String nutralButton = DateUtils.calculateTimeDifferenceBetweenDates(new Date(requestedTaxiRidePassenger.getStartTimeMs()),new Date()) >= 45 ?
                        appCompatActivity.getResources().getString(R.string.createNew) : null;
        QuickRideModalDialog.displayDialogForSameRoute(appCompatActivity, String.format(appCompatActivity.getString(R.string.trip_duplication_alert),
                        duplicateRideDate), nutralButton, callBack);
    }

    /**
     * Returns the first non-null, non-empty source city found while walking every fare of every
     * taxi in order, or "" when none has one. The loops keep running after a match but never
     * overwrite it. Both fare lists must be non-null, since iterating a null list throws.
     */
    public static String getFromCityName(DetailedEstimatedFare estimatedFare){
        String fromCity = "";
        for(EstimatedFareForTaxi fares: estimatedFare.getFareForTaxis()){
            for(FareForVehicleClass ffvc: fares.getFares()){
                if(fromCity == null || fromCity.isEmpty()){
                    fromCity = ffvc.getSourceCity();
                }
            }
        }
        return fromCity;
    }

    /**
     * Mirrors getFromCityName, but reads destination cities: the first non-empty one found wins
     * and "" is returned when none exists.
     */
    public static String getToCityName(DetailedEstimatedFare estimatedFare){
        String toCity = "";
        for(EstimatedFareForTaxi fares: estimatedFare.getFareForTaxis()){
            for(FareForVehicleClass ffvc: fares.getFares()){
                if(toCity == null || toCity.isEmpty()){
                    toCity = ffvc.getDestinationCity();
                }
            }
        }
        return toCity;
    }

    /**
     * Searches the deduplicated, sorted fares from classifyAvailableTaxiFares, so when several
     * fares share a vehicle class, the first in comparator order is returned. The class match
     * ignores case; vehicleClass must not be null. Returns null when there are no fares or no
     * match.
     */
    public static FareForVehicleClass getMatchingFareForVehicle(DetailedEstimatedFare fare, String vehicleClass){
        List<FareForVehicleClass> fareForVehicleClasses = TaxiBookingUtils.classifyAvailableTaxiFares(fare);
        if(NullSafeCollections.isEmpty(fareForVehicleClasses)){
            return null;
        }
        FareForVehicleClass matchingFare = null;
        for(FareForVehicleClass fareForVehicleClass: fareForVehicleClasses){
            if(vehicleClass.equalsIgnoreCase(fareForVehicleClass.getVehicleClass())){
                matchingFare = fareForVehicleClass;
                break;
            }
        }
        return matchingFare;
    }

    /**
     * Decides whether the fare may be changed. It is refused for a passenger with a B2B user id
     * above 0, a passenger whose original fare is negative, or when both fares are exactly 0. With
     * no passenger it is allowed whenever those fare checks pass.
     */
    public static boolean isFareChangeEnabled(double originalFair,
                                              double discountedFare, TaxiRidePassenger taxiRidePassenger){
        if(taxiRidePassenger != null && taxiRidePassenger.getB2bUserId() > 0){
            return false;
        }

        if(taxiRidePassenger != null && taxiRidePassenger.getOriginalFare() < 0){
            return false;
        }

        if(originalFair == 0 && discountedFare == 0){
            return false;
        }

        // Change opens 15 minutes before the requested start and stays open after it. Example:
        // start 10:30 gives 10:15; at 10:20 or 10:40 this returns true, at 10:00 it returns false.
        if(taxiRidePassenger != null ){
            Date currentTime = new Date();
            Date requestedTime = new Date(taxiRidePassenger.getStartTimeMs());
            Date minTimeForChange = DateUtils.substractMinutes(requestedTime,15);
            if(!currentTime.before(minTimeForChange)){
                return true;
            }
        }else{
            return true;
        }
        return false;
    }

    /**
     * Returns the first active ride in cache order that looks like a near-duplicate of the
     * request, or null. A ride matches when it is not the ride being edited, has the same trip
     * type ignoring case, and has a valid end point. Both its start and end must also be within
     * 0.7 of the request by LocationUtils distance, and its start time must be within 60 of the
     * relevant requested time. startLocation and endLocation must be non-null here.
     */
    public static TaxiRidePassenger isDuplicate(Location startLocation, Location endLocation, String tripType, Date requestedStartTime,
                                                Date alternateStartTime,long originalTaxiRidePassengerId){
        List<TaxiRidePassenger> activeRides = TaxiTripCache.getInstance().getActiveTaxiRidePassengers();
        if(CollectionUtils.isEmpty(activeRides)){
            return null;
        }
        for(TaxiRidePassenger activeRide: activeRides){
            // Skipping the ride whose id equals originalTaxiRidePassengerId keeps a ride from
            // being reported as a duplicate of itself when it is edited.
            if(activeRide.getId() == originalTaxiRidePassengerId){
                continue;
            }
            if(!activeRide.getTripType().equalsIgnoreCase(tripType)){
                continue;
            }
            double startLocDiff = LocationUtils.getDistance(activeRide.getStartLat(),activeRide.getStartLng(),startLocation.getLatitude(),
                    startLocation.getLongitude());
            // Rides without a valid end coordinate are skipped, because the end-distance check
            // below would have nothing to compare.
            if(!LocationClientUtils.isValidLatLng(activeRide.getEndLat(),activeRide.getEndLng())){
                continue;
            }
            double endLocDiff = LocationUtils.getDistance(activeRide.getEndLat(),activeRide.getEndLng(),endLocation.getLatitude(),
                    endLocation.getLongitude());
            if(startLocDiff > 0.7 || endLocDiff > 0.7){
                continue;
            }
            boolean duplicateRide = false;
            // Outstation requests are compared against requestedStartTime; every other trip type
            // uses alternateStartTime.
            if(tripType.equalsIgnoreCase("Outstation")){
                duplicateRide = DateUtils.calculateTimeDifferenceBetweenDates(new Date(activeRide.getStartTimeMs()),requestedStartTime) <= 60;
            }else{
                duplicateRide = DateUtils.calculateTimeDifferenceBetweenDates(new Date(activeRide.getStartTimeMs()),alternateStartTime) <= 60;
            }
            if(duplicateRide){
                return activeRide;
            }
        }
        return null;
    }

    /**
     * Same checks as isDuplicate but looser: distances up to 1 and time gaps up to 120 still
     * match. This looser check is the one used for the same-day alert.
     */
    public static TaxiRidePassenger isDuplicateOnSameDay(Location startLocation, Location endLocation, String tripType, Date requestedStartTime,
                                                Date alternateStartTime,long originalTaxiRidePassengerId){
        List<TaxiRidePassenger> activeRides = TaxiTripCache.getInstance().getActiveTaxiRidePassengers();
        if(CollectionUtils.isEmpty(activeRides)){
            return null;
        }
        for(TaxiRidePassenger activeRide: activeRides){
            if(activeRide.getId() == originalTaxiRidePassengerId){
                continue;
            }
            if(!activeRide.getTripType().equalsIgnoreCase(tripType)){
                continue;
            }
            if(!LocationClientUtils.isValidLatLng(activeRide.getEndLat(),activeRide.getEndLng())){
                continue;
            }
            double startLocDiff = LocationUtils.getDistance(activeRide.getStartLat(),activeRide.getStartLng(),startLocation.getLatitude(),
                    startLocation.getLongitude());
            // A null endLocation counts as an end distance of 0, so only the start point and time
            // decide.
            double endLocDiff = endLocation != null ? LocationUtils.getDistance(activeRide.getEndLat(),activeRide.getEndLng(),endLocation.getLatitude(),
                    endLocation.getLongitude()) : 0;
            if(startLocDiff > 1 || endLocDiff > 1){
                continue;
            }
            boolean duplicateRide = false;
            if(tripType.equalsIgnoreCase("Outstation")){
                duplicateRide = DateUtils.calculateTimeDifferenceBetweenDates(new Date(activeRide.getStartTimeMs()),requestedStartTime) <= 120;
            }else{
                duplicateRide = DateUtils.calculateTimeDifferenceBetweenDates(new Date(activeRide.getStartTimeMs()),alternateStartTime) <= 120;
            }
            if(duplicateRide){
                return activeRide;
            }
        }
        return null;
    }

    /**
     * Upper bound of the range a customer may set: fare plus the percentage, rounded down.
     * Example: fare 99 at 5% gives 103.95, then 103. If the result is 0 or below the fare, as with
     * a negative percentage (100 at -10% gives 90), the fare itself is returned.
     */
    public static double getMaximumCustomerChangeableFareForTaxi(double fair, double lowestDemandFarePercentage){
        double maximumCustomerChangeableFareForTaxi = fair + (((fair * lowestDemandFarePercentage)/100));
        maximumCustomerChangeableFareForTaxi = Math.floor(maximumCustomerChangeableFareForTaxi);
        if(maximumCustomerChangeableFareForTaxi == 0 || maximumCustomerChangeableFareForTaxi < fair){
            maximumCustomerChangeableFareForTaxi = fair;
        }
        return maximumCustomerChangeableFareForTaxi;
    }

    /**
     * Lower bound: fare minus the percentage, rounded up. Example: 99 at 5% gives 94.05, then 95.
     * A negative result (100 at 150% gives -50) or one above the fare (100 at -10% gives 110)
     * falls back to the fare.
     */
    public static double getMinimumCustomerChangeableFareForTaxi(double fair, double lowestDemandFarePercentage){
        double minimumCustomerChangeableFareForTaxi = fair - (((fair * lowestDemandFarePercentage)/100));
        minimumCustomerChangeableFareForTaxi = Math.ceil(minimumCustomerChangeableFareForTaxi);
        if(minimumCustomerChangeableFareForTaxi < 0 || minimumCustomerChangeableFareForTaxi > fair){
            minimumCustomerChangeableFareForTaxi = fair;
        }
        return minimumCustomerChangeableFareForTaxi;
    }

    /**
     * Clears only the seconds field of each date and then compares the resulting epoch millisecond
     * values exactly. Both dates must be non-null, since Calendar.setTime reads them.
     */
    public static boolean isSameTime(Date date1, Date date2){
        Calendar cal1 = Calendar.getInstance();
        cal1.setTime(date1);
        cal1.clear(Calendar.SECOND);

        Calendar cal2 = Calendar.getInstance();
        cal2.setTime(date2);
        cal2.clear(Calendar.SECOND);

        long minDropTimeFromMapping = cal1.getTime().getTime();
        long minDropTimeLocal = cal2.getTime().getTime();
        return minDropTimeFromMapping == minDropTimeLocal;
    }

    /**
     * The first configured zone, in list order, that has this trip type ignoring case and contains
     * the location within its radius decides the result through its sharing flag, even when that
     * flag is false. A null trip type or location, no configured zones, or no containing zone all
     * give false.
     */
    public static boolean isTaxiSharingEnabledForThisLocation(Location location, String tripType){
        ClientConfiguration config = Configuration.getClientConfigurationFromCache();
        List<InstantTaxiEnabledLocation> instantTaxiEnabledLocations = config.getInstantTaxiEnabledLocations();
        if(tripType == null || location == null || CollectionUtils.isEmpty(instantTaxiEnabledLocations)){
            return false;
        }

        for(InstantTaxiEnabledLocation instantTaxiEnabledLocation : instantTaxiEnabledLocations){
            if(tripType.equalsIgnoreCase(instantTaxiEnabledLocation.getTripType())){
                double distance = LocationUtils.getDistance(location.getLatitude(),location.getLongitude(),
                        instantTaxiEnabledLocation.getLocation().getLat(),instantTaxiEnabledLocation.getLocation().getLng());
                if(distance < instantTaxiEnabledLocation.getLocation().getRadius()){
                    return instantTaxiEnabledLocation.isEnableTaxiSharing();
                }
            }
        }
        return false;
    }

    /**
     * Returns the pickup time plus the configured outstation instant-booking threshold in minutes,
     * with no per-zone override.
     */
    public static Date getMinDropTimeAcceptedForOutstationTaxi(Date pickUpTime){
        ClientConfiguration config = Configuration.getClientConfigurationFromCache();
        int outstationTaxiBookingThresholdTime = config.getOutStationInstantBookingThresholdTimeInMins();
        return DateUtils.addMinutes(pickUpTime,outstationTaxiBookingThresholdTime);
    }
    /**
     * Returns now plus the advance minutes of the first Outstation zone whose radius contains the
     * location. With a null location, no zones or no containing zone, it returns now plus the
     * global outstation threshold.
     */
    public static Date getMinPickupTimeAcceptedForOutstationTaxi(Location location){
        ClientConfiguration config = Configuration.getClientConfigurationFromCache();
        List<InstantTaxiEnabledLocation> instantTaxiEnabledLocations = config.getInstantTaxiEnabledLocations();
        if(location == null || CollectionUtils.isEmpty(instantTaxiEnabledLocations)){
            return DateUtils.addMinutes(new Date(),config.getOutStationInstantBookingThresholdTimeInMins());
        }
        for(InstantTaxiEnabledLocation instantTaxiEnabledLocation : instantTaxiEnabledLocations){
            if("Outstation".equalsIgnoreCase(instantTaxiEnabledLocation.getTripType())){
                double distance = LocationUtils.getDistance(location.getLatitude(),location.getLongitude(),
                        instantTaxiEnabledLocation.getLocation().getLat(),instantTaxiEnabledLocation.getLocation().getLng());
                if(distance < instantTaxiEnabledLocation.getLocation().getRadius()){
                    return DateUtils.addMinutes(new Date(),instantTaxiEnabledLocation.getAdvanceTimeInMinsForBookingToBeAllowed());
                }
            }
        }
        return DateUtils.addMinutes(new Date(),config.getOutStationInstantBookingThresholdTimeInMins());
    }

    /**
     * Same lookup as the outstation version, but for "Local" zones, with the taxi-pool
     * instant-booking threshold as the fallback.
     */
    public static Date getMinPickupTimeAcceptedForLocalTaxi(Location location){
        ClientConfiguration config = Configuration.getClientConfigurationFromCache();
        List<InstantTaxiEnabledLocation> instantTaxiEnabledLocations = config.getInstantTaxiEnabledLocations();
        if(location == null || CollectionUtils.isEmpty(instantTaxiEnabledLocations)){
            return DateUtils.addMinutes(new Date(),config.getTaxiPoolInstantBookingThresholdTimeInMins());
        }
        for(InstantTaxiEnabledLocation instantTaxiEnabledLocation : instantTaxiEnabledLocations){
            if("Local".equalsIgnoreCase(instantTaxiEnabledLocation.getTripType())){
                double distance = LocationUtils.getDistance(location.getLatitude(),location.getLongitude(),
                        instantTaxiEnabledLocation.getLocation().getLat(),instantTaxiEnabledLocation.getLocation().getLng());
                if(distance < instantTaxiEnabledLocation.getLocation().getRadius()){
                    return DateUtils.addMinutes(new Date(),instantTaxiEnabledLocation.getAdvanceTimeInMinsForBookingToBeAllowed());
                }
            }
        }
        return DateUtils.addMinutes(new Date(),config.getTaxiPoolInstantBookingThresholdTimeInMins());
    }

    /**
     * Clamps the requested start to no earlier than the minimum allowed pickup. Example: minimum
     * 10:30 and requested 10:15 gives 10:30; requested 11:00 stays 11:00.
     */
    public static Date getPickupTimeAcceptedForOutstationTaxi(Location location, Date startTime) {
        Date minPickupTime = getMinPickupTimeAcceptedForOutstationTaxi(location);
        if (minPickupTime.after(startTime)) {
            return minPickupTime;
        }
        return startTime;
    }

    /**
     * Local-trip counterpart of the outstation clamp, with the same rule that the later of the two
     * times wins.
     */
    public static Date getPickupTimeAcceptedForLocalTaxi(Location location, Date startTime) {
        Date minPickupTime = getMinPickupTimeAcceptedForLocalTaxi(location);
        if (minPickupTime.after(startTime)) {
            return minPickupTime;
        }
        return startTime;
    }

    /**
     * Rescheduled local rides use a fixed 30 minutes from now rather than a zone or config value.
     */
    public static Date getMinPickupTimeAcceptedForRescheduleLocalTaxi(){
        return DateUtils.addMinutes(new Date(),30);
    }

    /**
     * Uses "at most" on the configured inter-city minimum distance, so a distance exactly equal to
     * it counts as "Local"; anything larger is "Outstation".
     */
    public static String getTripTypeBasedOnDistance(double distance){
        ClientConfiguration config = Configuration.getClientConfigurationFromCache();
        if(config.getMinDistanceForInterCityRide() >= distance){
            return "Local";
        }
        return "Outstation";
    }

    /**
     * "AnySharing" rides are never instant, whatever their timing. Other rides are instant when
     * their start is less than the set gap after creation; a start at or before creation time also
     * gives a gap below it.
     */
    public static boolean isInstantRide(TaxiRidePassenger ridePassenger){
        if("AnySharing".equalsIgnoreCase(ridePassenger.getShareType())){
            return false;
        }
        long requestedTimeGap = ridePassenger.getStartTimeMs() - ridePassenger.getCreationTimeMs();
        // instant when the ride starts within 16 minutes of being created
        if(requestedTimeGap < 960000){
            return true;
        }
        return false;
    }

    /**
     * True only for a TaxiDemandManagementException whose error code is 2017; any other throwable,
     * including null, gives false.
     */
    public static boolean isUPIPaymentError(Throwable throwable){
        if(!(throwable instanceof TaxiDemandManagementException)){
            return false;
        }
        TaxiDemandManagementException demandManagementException = (TaxiDemandManagementException) throwable;
        if(demandManagementException.getError().getErrorCode() == 2017){
            return true;
        }
        return false;
    }

    /**
     * Benefit depends on the coupon type, matched ignoring case. FreeRide gives its maximum points
     * and CashDeposit its deposit. FareDiscount and Cashback take a percentage of the booking
     * amount, and ServiceFeeDiscount a percentage of the service fee, each capped by its maximum.
     * Unknown types give 0. Example: 10% FareDiscount on 500 is 50, capped at a maximum of 40, so
     * 40. The result is rounded with NumberUtils.round to 2.
     */
    public static double getMaxBenefitsForCoupon(SystemCouponCode userCouponCode, double totalBookingAmount, double totalServiceFee){
        double maxBenefit = 0;
        if("FreeRide".equalsIgnoreCase(userCouponCode.getCouponType())){
            maxBenefit = userCouponCode.getMaxFreeRidePoints();
        }  else if("FareDiscount".equalsIgnoreCase(userCouponCode.getCouponType())){
            maxBenefit = totalBookingAmount*userCouponCode.getDiscountPercent()*0.01;
            if(maxBenefit > userCouponCode.getMaxDiscount()){
                maxBenefit = userCouponCode.getMaxDiscount();
            }
        } else if("Cashback".equalsIgnoreCase(userCouponCode.getCouponType())) {
            maxBenefit = totalBookingAmount*userCouponCode.getCashbackPercent()*0.01;
            if(maxBenefit > userCouponCode.getMaxCashback()){
                maxBenefit = userCouponCode.getMaxCashback();
            }
        } else if("CashDeposit".equalsIgnoreCase(userCouponCode.getCouponType())) {
            maxBenefit = userCouponCode.getCashDeposit();
        } else if("ServiceFeeDiscount".equalsIgnoreCase(userCouponCode.getCouponType())) {
            maxBenefit = totalServiceFee*userCouponCode.getDiscountPercent()*0.01;
            if(maxBenefit > userCouponCode.getMaxDiscount()){
                maxBenefit = userCouponCode.getMaxDiscount();
            }
        }
        return NumberUtils.round(maxBenefit,2);
    }

    /**
     * Collapses the hatchback, sedan and SUV variants, ignoring case, into "Car"; any other value,
     * including null, is returned as is.
     */
    public static String getVehicleType(String vehicleType) {
        if ("Hatchback".equalsIgnoreCase(vehicleType) || "Sedan".equalsIgnoreCase(vehicleType)
                || "Sedan-Electric".equalsIgnoreCase(vehicleType) || "SUV".equalsIgnoreCase(vehicleType)
                || "SUV_LUXURY".equalsIgnoreCase(vehicleType) || "SUV-Electric".equalsIgnoreCase(vehicleType)) {
            return "Car";
        }else{
            return vehicleType;
        }
    }

    /**
     * Picks the map marker for a vehicle type. Matching is exact and case-sensitive, so "bike"
     * gets the car icon. vehicleType must not be null, because a switch on a null String throws
     * NullPointerException. The icon is built with the current activity from the application
     * instance.
     */
    public static BitmapDescriptor getVehicleTypeBitmapDescriptor(String vehicleType){
        BitmapDescriptor vehicleTypeMarkerIcon;
        AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
        switch (vehicleType) {
            case "Bike":
                vehicleTypeMarkerIcon = GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_navigation_bike,appCompatActivity);
                break;
            case "Auto":
                vehicleTypeMarkerIcon = GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_navigation_auto,appCompatActivity);
                break;
            default:
                vehicleTypeMarkerIcon = GoogleMapUtils.getBitmapDescriptor(R.drawable.ic_navigation_car,appCompatActivity);
        }
        return vehicleTypeMarkerIcon;
    }

    /**
     * A ride counts as allotted when its group status is Allotted, ReAllotted, Delayed or Started,
     * all ignoring case, or when the passenger status is DriverEnRoutePickup. With no group at
     * all, the result is false before the passenger status is checked.
     */
    public static boolean isTaxiAllotted(TaxiRidePassengerDetails taxiRidePassengerDetails){
        TaxiRideGroup taxiRideGroup = taxiRidePassengerDetails.getTaxiRideGroup();
        TaxiRidePassenger taxiRidePassenger = taxiRidePassengerDetails.getTaxiRidePassenger();
        if(taxiRideGroup == null){
            return false;
        }
        return ("Allotted".equalsIgnoreCase(taxiRideGroup.getStatus()) || "ReAllotted".equalsIgnoreCase(taxiRideGroup.getStatus()) ||
                "Delayed".equalsIgnoreCase(taxiRideGroup.getStatus()) || "Started".equalsIgnoreCase(taxiRideGroup.getStatus()) || "DriverEnRoutePickup".equalsIgnoreCase(taxiRidePassenger.getStatus()));
    }

    /**
     * Cancels the notification posted with a null tag and id 6756. Any Throwable is logged and
     * swallowed, so callers never see a failure here.
     */
    public static void stopFindingDriversNotification(){
        try{
            QuickRideApplication context = QuickRideApplication.getInstance();
            NotificationPermissionChecker notificationBuilder = new NotificationPermissionChecker(context);
            notificationBuilder.notificationManager.cancel(null, 6756);
        }catch (Throwable throwable){
            Log.e(TaxiBookingUtils.class.getName(),"Error while building notification",throwable);
        }
    }
    /**
     * Does nothing unless the current activity is the home activity and the list is non-empty. It
     * opens the trip report popup for the first displayable ride that is Completed with a pending
     * amount above 0.
     */
    public static void validatePendingTaxiPaymentAndAlert(List<TaxiRidePassenger> pendingTaxiPayments){
        if(!(QuickRideApplication.getInstance().getCurrentActivity() instanceof QuickRideHomeActivity)){
            return;
        }
        QuickRideHomeActivity quickRideHomeActivity = (QuickRideHomeActivity) QuickRideApplication.getInstance().getCurrentActivity();
        if(CollectionUtils.isEmpty(pendingTaxiPayments)){
            return;
        }
        for(TaxiRidePassenger taxiRidePassenger : pendingTaxiPayments){
            // Rides that TaxiTripCache says cannot be shown for their B2B user id are passed over
            // before the payment check.
            if(!TaxiTripCache.getInstance().isTaxiRideCanBeDisplayed(taxiRidePassenger.getB2bUserId())){
                continue;
            }
            if(taxiRidePassenger.getPendingAmount() > 0
                    && "Completed".equalsIgnoreCase(taxiRidePassenger.getStatus())){
                Log.e(TaxiBookingUtils.class.getName(),"Taxi payment pending : "+taxiRidePassenger.getId());
                Bundle bundle = new Bundle();
                // The popup gets isCompletedRide as false along with the ride itself; the break
                // after navigating ensures at most one popup per call.
                bundle.putBoolean("isCompletedRide",false);
                bundle.putSerializable("TAXI_RIDE_PASSENGER",taxiRidePassenger);
                quickRideHomeActivity.navigate(R.id.action_global_taxiRidePassengerTripReportPopUpFragment, bundle);
                break;
            }
        }
    }

    /**
     * A null coupon gives 0. Otherwise the benefit is computed by UserCouponCode against the
     * booking amount, with the service fee passed as 0.
     */
    public static double getDiscountAmountForAmount(UserCouponCode userCouponCode, double totalBookingAmount) {
        if (userCouponCode == null) {
            return 0;
        }
        return UserCouponCode.getMaxBenefitsForCoupon(userCouponCode, totalBookingAmount, 0);

    }

    /**
     * Passes a service fee of 0, so a ServiceFeeDiscount system coupon yields 0 here, while
     * amount-based types are computed on totalBookingAmount.
     */
    public static double getReturnDiscountAmountForAmount(SystemCouponCode userCouponCode, double totalBookingAmount) {
        if (userCouponCode == null) {
            return 0;
        }
        return getMaxBenefitsForCoupon(userCouponCode, totalBookingAmount, 0);
    }

    /**
     * The larger of the coupon's benefit on the booking amount and the fare discount already given:
     * ("DISCOUNT", fareDiscount) when the discount is at least as large, else ("COUPON", benefit).
     * A null coupon gives no benefit.
     */
    public static Pair<String, Double> getMaxBenefitsForCouponOrDiscount(UserCouponCode userCouponCode, double totalBookingAmount, double totalServiceFee, double fareDiscount) {
        double couponBenefit = userCouponCode == null ? 0 : UserCouponCode.getMaxBenefitsForCoupon(userCouponCode, totalBookingAmount, totalServiceFee);
        // The discount also wins a tie. Example: a fare discount of 50 against a coupon benefit of
        // 50 gives ("DISCOUNT", 50.0), while a coupon benefit of 60 gives ("COUPON", 60.0).
        return fareDiscount >= couponBenefit ? Pair.of("DISCOUNT", fareDiscount) : Pair.of("COUPON", couponBenefit);
    }

    /** As for a user coupon, with a system coupon. */
    public static Pair<String, Double> getMaxBenefitsForCouponOrDiscount(SystemCouponCode systemCouponCode, double totalBookingAmount, double totalServiceFee, double fareDiscount) {
        // A null system coupon counts as a benefit of 0. Any fare discount of 0 or more then wins
        // as "DISCOUNT".
        double couponBenefit = systemCouponCode == null ? 0 : getMaxBenefitsForCoupon(systemCouponCode, totalBookingAmount, totalServiceFee);
        return fareDiscount >= couponBenefit ? Pair.of("DISCOUNT", fareDiscount) : Pair.of("COUPON", couponBenefit);
    }
}
