/*
 * Counts how many matched users survive the ride's saved filter and sort settings, narrowing the
 * caller's list in place along the way. getMatchedUsersCountBasedOnFilters looks up the settings
 * for the ride's id in the user data cache and applies one filter after another: vehicle type,
 * verification, gender, recent response, favourites, start and end points, rating, route match and
 * pickup time window. Each filter copies the users it keeps into a temporary list, then clears the
 * shared list and refills it, so every later filter only sees what the earlier ones kept.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.location.Location;

import com.syvitia.quickride.androidapp.ApiRequestUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.FilterAndSortData;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.Ride;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.concurrent.TimeUnit;

import org.apache.commons.collections4.CollectionUtils;

public class UserFilterMatchCounterUtils {
    /**
     * Keeps users whose last response came less than 24 hours ago when activeUsersOnly is true;
     * otherwise every user is copied back unchanged. The raw list must hold only MatchedUser
     * elements, or the cast in the loop throws.
     */
    public static void filterByRecentResponse(List users, boolean activeUsersOnly) {
        List<MatchedUser> tempList = new ArrayList<>();

        for (MatchedUser memberRideOfferDetails : (List<MatchedUser>) users) {
            if (activeUsersOnly) {
                long time = memberRideOfferDetails.getLastResponseTime();
                // Example: a response 23 hours ago gives a gap of 82,800,000 ms, which is under
                // 86,400,000, so the user is kept; a response 25 hours ago is dropped.
                if (System.currentTimeMillis() - time < TimeUnit.HOURS.toMillis(24)) {
                    tempList.add(memberRideOfferDetails);
                }
            } else {
                tempList.add(memberRideOfferDetails);
            }
        }

        // The kept users go into a separate list first and the input is cleared only after the
        // loop, because removing from the list while iterating over it would throw
        // ConcurrentModificationException.
        users.clear();
        users.addAll(tempList);
    }

    /**
     * Keeps only users whose gender is "M" (filterMale true) or "F" (false), ignoring case; a user
     * with any other gender value, or a null one, is dropped in both modes.
     */
    public static void filterByGender(List users, boolean filterMale) {
        List<MatchedUser> tempList = new ArrayList<>();

        for (MatchedUser memberRideOfferDetails : (List<MatchedUser>) users) {
            if (filterMale) {
                if ("M".equalsIgnoreCase(memberRideOfferDetails.getGender())) {
                    tempList.add(memberRideOfferDetails);
                }
            } else {
                if ("F".equalsIgnoreCase(memberRideOfferDetails.getGender())) {
                    tempList.add(memberRideOfferDetails);
                }
            }
        }
        users.clear();
        users.addAll(tempList);
    }

    /**
     * Keeps only users whose vehicle type equals vehicleType, ignoring case, which must not be
     * null. Each user is cast to MatchedRider to read the vehicle type.
     */
    public static void filterByVehicleType(String vehicleType, List users) {
        List<MatchedUser> tempList = new ArrayList<>();
        for (MatchedUser matchedUser : (List<MatchedUser>) users) {
            try {
                if (vehicleType.equalsIgnoreCase(((MatchedRider) matchedUser).getVehicleType())) {
                    tempList.add(matchedUser);
                }
            } catch (Throwable t) {
                ApiRequestUtils.logException("filter Matched User For Vehicle Type Bike Or Car ", t, UserFilterMatchCounterUtils.class.getName());
            }
        }
        users.clear();
        users.addAll(tempList);
    }

    /**
     * Keeps verified users when filterVerified is true and unverified users when it is false, so
     * each call splits the list on getVerificationStatus.
     */
    public static void filterByVerificationStatus(List users, boolean filterVerified) {
        List<MatchedUser> tempList = new ArrayList<>();
        for (MatchedUser memberRideOfferDetails : (List<MatchedUser>) users) {
            if (filterVerified) {
                if (memberRideOfferDetails.getVerificationStatus()) {
                    tempList.add(memberRideOfferDetails);
                }
            } else {
                if (!memberRideOfferDetails.getVerificationStatus()) {
                    tempList.add(memberRideOfferDetails);
                }
            }
        }
        users.clear();
        users.addAll(tempList);
    }

    /**
     * Keeps users whose drop location lies within 500 metres of the ride's end point; the same
     * Location objects are rebuilt for every user.
     */
    public static void filterMatchedEndRidePoint(boolean isEnded, List<MatchedUser> users, Ride myRide) {
        List<MatchedUser> tempList = new ArrayList<>();
        for (MatchedUser matchedUser : users) {
            if (isEnded) {
                // Despite the variable names, the ride's end latitude is what reaches setLatitude
                // and its longitude reaches setLongitude, and the same holds for the user's drop
                // point.
                double getEndLocationLongitude = myRide.getEndLatitude();
                double getEndLocationLatitude = myRide.getEndLongitude();
                double riderDropLocationLongitude = matchedUser.getDropLocationLatitude();
                double riderDropLocationLatitude = matchedUser.getDropLocationLongitude();
                Location myEndLocation = new Location("My End Location");
                myEndLocation.setLatitude(getEndLocationLongitude);
                myEndLocation.setLongitude(getEndLocationLatitude);

                Location riderEndLocation = new Location("Rider Drop Location");
                riderEndLocation.setLatitude(riderDropLocationLongitude);
                riderEndLocation.setLongitude(riderDropLocationLatitude);

                // Location.distanceTo returns metres, so 500 means half a kilometre; a drop point
                // 499.9 m away is kept, one at exactly 500 m is not.
                if (myEndLocation.distanceTo(riderEndLocation) < 500) {
                    tempList.add(matchedUser);
                }
            }
        }
        users.clear();
        users.addAll(tempList);
    }

    /**
     * Keeps users whose pickup location lies within 500 metres of the ride's start point, using
     * the same distance check as the end-point filter.
     */
    public static void filterMatchedStartRidePoint(boolean isStarted, List<MatchedUser> users, Ride myRide) {
        List<MatchedUser> tempList = new ArrayList<>();
        for (MatchedUser matchedUser : users) {
            if (isStarted) {
                // As in the end-point filter, the swapped names cancel out: latitudes go to
                // setLatitude and longitudes to setLongitude.
                double getStartLocationLongitude = myRide.getStartLatitude();
                double getStartLocationLatitude = myRide.getStartLongitude();
                double riderPickupLocationLongitude = matchedUser.getPickupLocationLatitude();
                double riderPickupLocationLatitude = matchedUser.getPickupLocationLongitude();
                Location myStartLocation = new Location("My Start Location");
                myStartLocation.setLatitude(getStartLocationLongitude);
                myStartLocation.setLongitude(getStartLocationLatitude);

                Location riderStartLocation = new Location("Rider Pickup Location");
                riderStartLocation.setLatitude(riderPickupLocationLongitude);
                riderStartLocation.setLongitude(riderPickupLocationLatitude);

                if (myStartLocation.distanceTo(riderStartLocation) < 500) {
                    tempList.add(matchedUser);
                }
            }
        }
        users.clear();
        users.addAll(tempList);
    }

    /**
     * Narrows rideRequestResponseDetails in place to the users that pass the ride's saved filters
     * and returns how many remain, so the caller's list is changed by this call.
     */
    public static int getMatchedUsersCountBasedOnFilters(Ride ride, List<MatchedUser> rideRequestResponseDetails) {
        // With no ride or an empty or null list nothing is filtered; CollectionUtils.size returns
        // 0 for a null list.
        if (ride == null || CollectionUtils.isEmpty(rideRequestResponseDetails)) {
            return CollectionUtils.size(rideRequestResponseDetails);
        }
        // Filter settings are stored per ride id; a ride with no saved settings returns the full
        // list size untouched.
        FilterAndSortData filterAndSortData = UserDataCache.getCacheInstance().getUserFilterAndSortData(ride.getId());
        if (filterAndSortData == null) {
            return  rideRequestResponseDetails.size();
        }


        // Bike-only takes priority over car-only when both flags are set, and the same
        // first-flag-wins rule holds for the verification and gender pairs below.
        if(filterAndSortData.getVehicleTypeBikeOnly()){
            filterByVehicleType("Bike",rideRequestResponseDetails);
        }else if(filterAndSortData.getVehicleTypeCarOnly()){
            filterByVehicleType("Car",rideRequestResponseDetails);
        }

        //verification
        if (filterAndSortData.getVerifiedUserOnly()) {
            filterByVerificationStatus(rideRequestResponseDetails, true);
        } else if (filterAndSortData.getNonVerifiedUserOnly()) {
            filterByVerificationStatus(rideRequestResponseDetails, false);
        }

        //user gender
        if (filterAndSortData.getMaleOnly()) {
            filterByGender(rideRequestResponseDetails, true);
        } else if (filterAndSortData.getFemaleOnly()) {
            filterByGender(rideRequestResponseDetails, false);
        }

        //Recent Users
        if (filterAndSortData.getActiveUsersLastOneBusinessDay()) {
            // With the active-users flag off this call still runs, but it keeps every user, so the
            // list is unchanged.
            filterByRecentResponse(rideRequestResponseDetails, true);
        } else {
            filterByRecentResponse(rideRequestResponseDetails, false);
        }

        // Keeps only users the cache marks as favourite partners, looked up by user id.
        if (filterAndSortData.getFavouritesUserOnly()) {
            List<MatchedUser> tempList = new ArrayList<>();
            for (MatchedUser matchedUser : rideRequestResponseDetails) {
                if (UserDataCache.getCacheInstance().isFavouritePartner(matchedUser.getUserid())) {
                    tempList.add(matchedUser);
                }
            }
            rideRequestResponseDetails.clear();
            rideRequestResponseDetails.addAll(tempList);
        }

        // The start and end checks are independent, so with both flags on a user must be within
        // 500 m of both the ride's start and its end.
        if (filterAndSortData.getRideStartingPoint()) {
            filterMatchedStartRidePoint(true, rideRequestResponseDetails, ride);
        }

        if (filterAndSortData.getRideEndPoint()) {
            filterMatchedEndRidePoint(true, rideRequestResponseDetails, ride);
        }

        // The rating threshold is inclusive: with a setting of 4, a user rated exactly 4.0 is
        // kept.
        if (filterAndSortData.getIsRatings() > 0) {
            float rating = filterAndSortData.getIsRatings();
            List<MatchedUser> tempList = new ArrayList<>();

            for (MatchedUser memberRideOfferDetails : rideRequestResponseDetails) {
                if (memberRideOfferDetails.getRating() >= rating) {
                    tempList.add(memberRideOfferDetails);
                }
            }
            rideRequestResponseDetails.clear();
            rideRequestResponseDetails.addAll(tempList);
        }

        // The route threshold is strict: with a setting of 50, a user matching exactly 50 percent
        // is dropped and one at 51 is kept.
        if (filterAndSortData.getRoutePercentage() > 0) {
            int routePercentage = filterAndSortData.getRoutePercentage();
            List<MatchedUser> tempList = new ArrayList<>();

            for (MatchedUser memberRideOfferDetails : rideRequestResponseDetails) {
                if (memberRideOfferDetails.getMatchPercentage() > routePercentage) {
                    tempList.add(memberRideOfferDetails);
                }
            }
            rideRequestResponseDetails.clear();
            rideRequestResponseDetails.addAll(tempList);
        }

        // Keeps users whose pickup time falls in a window measured in minutes; a parse failure
        // drops that user without stopping the filter.
        if (filterAndSortData.getIsTimeRange() > 0) {
            long timeRange = filterAndSortData.getIsTimeRange();
            List<MatchedUser> tempList = new ArrayList<>();

            for (MatchedUser matchedUser : rideRequestResponseDetails) {

                // Rides whose type is anything other than "Rider" compare the user's pickup time;
                // "Rider" rides use the passenger's reach time to pickup in the else branch.
                if (!ride.getRideType().equalsIgnoreCase("Rider")) {
                    // The pattern is the one Date.toString produces, so a value whose string form
                    // is a Date's toString output parses back into that instant.
                    DateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                    Date date1 = new Date();

                    // once the ride has started, count from now instead of the ride start
                    if(date1.after(ride.getStartTime())) {
                        try {
                            // After the ride's start time has passed, the gap is measured from
                            // now, so only pickups still ahead count.
                            long timeDiff = dateFormat.parse(String.valueOf(matchedUser.getPickupTime())).getTime() - date1.getTime();

                            // toMinutes truncates toward zero: a pickup 59 seconds in the past
                            // gives 0 minutes and passes the non-negative check below.
                            long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff);

                            // For a started ride every range, fixed or custom, keeps pickups from
                            // 0 to timeRange minutes ahead; with 30, a pickup 20 minutes from now
                            // is kept and one 31 minutes ahead is not.
                            if (timeRange == 15) {
                                if (diffInMinutes <= 15 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 30) {
                                if (diffInMinutes <= 30 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 45) {
                                if (diffInMinutes <= 45 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 60) {
                                if (diffInMinutes <= 60 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 90) {
                                if (diffInMinutes <= 90 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 120) {
                                if (diffInMinutes <= 120 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else {
                                if (diffInMinutes <= timeRange && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            }
                        } catch (Throwable throwable) {
                            ApiRequestUtils.logException("filterMatchedTimeRangePassangerPositive ", throwable,UserFilterMatchCounterUtils.class.getName());
                        }
                    }
                    else{
                        // Before the ride starts, the gap is measured from the ride's start time
                        // instead of from now.
                        Date ridestartTime = ride.getStartTime();
                        try {
                            long timeDiff = dateFormat.parse(String.valueOf(matchedUser.getPickupTime())).getTime() - ridestartTime.getTime();

                            long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff);

                            // For 15, 30, 45 and 60 the window spreads both ways: min is the
                            // negative bound. Example with 30, start 10:00: pickup 10:20 gives 20
                            // and is kept, 9:40 gives -20 which is above -30 and is kept, 9:30
                            // gives -30 and is dropped.
                            if (timeRange == 15) {
                                int min = Integer.parseInt(String.valueOf(-15));
                                if (timeRange >= diffInMinutes && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                                else if(diffInMinutes > min && diffInMinutes < 0){
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 30) {
                                int min = Integer.parseInt(String.valueOf(-30));
                                if (timeRange >= diffInMinutes && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                                else if(diffInMinutes > min && diffInMinutes < 0){
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 45) {
                                int min = Integer.parseInt(String.valueOf(-45));
                                if (timeRange >= diffInMinutes && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                                else if(diffInMinutes > min && diffInMinutes < 0){
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 60) {
                                int min = Integer.parseInt(String.valueOf(-60));
                                if (timeRange >= diffInMinutes && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                                else if(diffInMinutes > min && diffInMinutes < 0){
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 90) {
                                // The 90 and 120 ranges only look forward from the start time: a
                                // pickup 10 minutes early gives -10 and is dropped.
                                if (diffInMinutes <= 90 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 120) {
                                if (diffInMinutes <= 120 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else {
                                // A custom range above 60 keeps gaps from 0 to timeRange; a custom
                                // range of 60 or less keeps any gap up to timeRange, earlier
                                // pickups included, with no lower bound.
                                if (timeRange > 60) {
                                    if (diffInMinutes <= timeRange && diffInMinutes >= 0) {
                                        tempList.add(matchedUser);
                                    }
                                }
                                else{
                                    if(diffInMinutes <= timeRange){
                                        tempList.add(matchedUser);
                                    }
                                }
                            }
                        } catch (Throwable throwable) {
                            // A value that does not parse, or a null start time, lands here, and
                            // that user is left out of tempList.
                            ApiRequestUtils.logException("filterMatchedTimeRangePassangerBoth ", throwable,UserFilterMatchCounterUtils.class.getName());
                        }
                    }
                }

                else {
                    // This branch mirrors the one above, comparing getPassengerReachTimeToPickup
                    // instead of the pickup time.
                    DateFormat dateFormat = new SimpleDateFormat("EEE MMM dd HH:mm:ss zzz yyyy", Locale.ENGLISH);
                    Date date1 = new Date();

                    // once the ride has started, count from now instead of the ride start
                    if(date1.after(ride.getStartTime())) {
                        try {
                            // After the ride's start time the gap is taken from now, so each range
                            // keeps reach times 0 to timeRange minutes ahead.
                            long timeDiff = dateFormat.parse(String.valueOf(matchedUser.getPassengerReachTimeToPickup())).getTime() - date1.getTime();

                            long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff);

                            if (timeRange == 15) {
                                if (diffInMinutes <= 15 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 30) {
                                if (diffInMinutes <= 30 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 45) {
                                if (diffInMinutes <= 45 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 60) {
                                if (diffInMinutes <= 60 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 90) {
                                if (diffInMinutes <= 90 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 120) {
                                if (diffInMinutes <= 120 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else {
                                if (diffInMinutes <= timeRange && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            }
                        } catch (Throwable throwable) {
                            ApiRequestUtils.logException("filterMatchedTimeRangeRiderPositive", throwable,UserFilterMatchCounterUtils.class.getName());
                        }
                    }
                    else{
                        Date ridestartTime = ride.getStartTime();
                        try {
                            // Before the ride starts the gap is taken from the ride's start time,
                            // with the same two-sided windows for 15 to 60 minutes as the branch
                            // above.
                            long timeDiff = dateFormat.parse(String.valueOf(matchedUser.getPassengerReachTimeToPickup())).getTime() - ridestartTime.getTime();

                            long diffInMinutes = TimeUnit.MILLISECONDS.toMinutes(timeDiff);

                            if (timeRange == 15) {
                                int min = Integer.parseInt(String.valueOf(-15));
                                if (timeRange >= diffInMinutes && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                                else if(diffInMinutes > min && diffInMinutes < 0){
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 30) {
                                int min = Integer.parseInt(String.valueOf(-30));
                                if (timeRange >= diffInMinutes && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                                else if(diffInMinutes > min && diffInMinutes < 0){
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 45) {
                                int min = Integer.parseInt(String.valueOf(-45));
                                if (timeRange >= diffInMinutes && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                                else if(diffInMinutes > min && diffInMinutes < 0){
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 60) {
                                int min = Integer.parseInt(String.valueOf(-60));
                                if (timeRange >= diffInMinutes && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                                else if(diffInMinutes > min && diffInMinutes < 0){
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 90) {
                                if (diffInMinutes <= 90 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else if (timeRange == 120) {
                                if (diffInMinutes <= 120 && diffInMinutes >= 0) {
                                    tempList.add(matchedUser);
                                }
                            } else {
                                // As above, custom ranges over 60 are forward-only, while smaller
                                // ones accept any reach time up to timeRange minutes after the
                                // start.
                                if (timeRange > 60) {
                                    if (diffInMinutes <= timeRange && diffInMinutes >= 0) {
                                        tempList.add(matchedUser);
                                    }
                                }
                                else{
                                    if(diffInMinutes <= timeRange){
                                        tempList.add(matchedUser);
                                    }
                                }
                            }
                        } catch (Throwable throwable) {
                            ApiRequestUtils.logException("filterMatchedTimeRangeRiderBoth ", throwable,UserFilterMatchCounterUtils.class.getName());
                        }
                    }
                }

            }

            // The list is refilled only when the time filter runs, so a time range of 0 leaves the
            // earlier results as they are.
            rideRequestResponseDetails.clear();
            rideRequestResponseDetails.addAll(tempList);
        }


        // The size after every enabled filter has run, matching what the caller's list now holds.
        return rideRequestResponseDetails.size();
    }
}
