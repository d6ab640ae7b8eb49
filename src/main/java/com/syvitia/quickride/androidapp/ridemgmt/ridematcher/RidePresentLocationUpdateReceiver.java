/*
 * Handles a fresh location report for a matched rider shown in the ride detail fragment: it stores
 * the location, draws the vehicle marker with a caption, redraws the path, and then re-estimates
 * the current matched user's pickup and drop times. If the rider is now farther from the matched
 * user's start than the pickup point is, pickup becomes now. Otherwise the estimate comes from an
 * ETA lookup when the server configuration enables it, or from moving a pickup time that has
 * already passed. Each re-estimate shifts drop time by the same amount as pickup, writes the user
 * back to the matched-users cache and refreshes the fragment on the UI thread.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import com.google.android.gms.maps.GoogleMap;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RidePresentLocationGettingAsyncTask;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCache;
import com.syvitia.quickride.androidapp.util.GoogleMapUtilsv2;
import com.syvitia.quickride.domain.model.GoogleAPIConfigurationNew;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.LocationUtils;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;


public final class RidePresentLocationUpdateReceiver implements RidePresentLocationGettingAsyncTask.RidePresentLocationReceiver {
    /**
     * The fragment whose map, selection, current ride and current matched user this receiver reads
     * and updates.
     */
    public final MatchedUserRideDetailViewBaseFragment fragment;
    /**
     * The rider whose location was requested; a report is applied only while this rider's user id
     * matches the fragment's current matched user.
     */
    public final MatchedRider rider;

    public RidePresentLocationUpdateReceiver(MatchedUserRideDetailViewBaseFragment fragment, MatchedRider rider) {
        this.fragment = fragment;
        this.rider = rider;
    }

    @Override
    public void receivedRidePresentLocation(RideParticipantLocation riderLocation) {
        // Reports are dropped when empty, when no matched user is current, while the activity is
        // finishing, or when the current matched user is not this rider.
        if(riderLocation == null || fragment.currentMatchedUser == null || fragment.activity.isFinishing() || (rider.getUserid() != fragment.currentMatchedUser.getUserid())){
            return;
        }

        fragment.riderLocation = riderLocation;
        // The marker is built with the user at the fragment's selected position in its displayed
        // list.
        MatchedUser matchedUser = fragment.displayedMatchedUsers.get(fragment.selectedPosition);
        Date lastUpdate = riderLocation.getLastUpdateTime();
        // The caption joins the update time, vehicle number and vehicle make with " : ", skipping
        // any that are null; a time T and number N give "T : N", and a make M alone gives just
        // "M".
        String riderTimeStamp = lastUpdate != null ? DateUtils.getTimeStringFromDateWithMeridianInSameLine(lastUpdate) : null ;
        if (rider.getVehicleNumber() != null) {
            if (riderTimeStamp != null)
                riderTimeStamp += " : " + rider.getVehicleNumber();
            else
                riderTimeStamp = rider.getVehicleNumber();
        }
        if (rider.getVehicleMakeAndCategory() != null) {
            if (riderTimeStamp != null)
                riderTimeStamp += " : " + rider.getVehicleMakeAndCategory();
            else
                riderTimeStamp = rider.getVehicleMakeAndCategory();
        }
        GoogleMap googleMap = fragment.googleMap;
        // Without a map the marker is skipped, but the path and the time estimates below still
        // run.
        if(googleMap!=null){
            GoogleMapUtilsv2.addVehicleImageToTheGoogleMap(googleMap, fragment.activity, riderLocation, rider, matchedUser, riderTimeStamp);
        }
        // source is the rider's pickup point for the matched user; riderLatLng is where the rider
        // is now.
        LatLng source = new LatLng(rider.getPickupLocationLatitude(),rider.getPickupLocationLongitude());
        LatLng riderLatLng = new LatLng(riderLocation.getLatitude(),riderLocation.getLongitude());
        fragment.setPathToScreen();
        RideInviteCache cache = RideInviteCache.getInstanceIfExists();
        // When the current matched user is a rider who has already sent an invitation for this
        // ride, found in either the invite cache or the notification store, the times are not
        // re-estimated; the marker and path above are still updated. The check is skipped, and
        // times are re-estimated, when the invite cache or the current ride is absent.
        if (fragment.currentMatchedUser instanceof MatchedRider && cache != null && fragment.currentUserRide != null &&
                (cache.anyInvitationSentByMatchedUserForTheRide(fragment.currentUserRide.getId(),
                        fragment.currentUserRide.getRideType(), fragment.currentMatchedUser.getRideid()) ||
                        NotificationStore.getInstance(fragment.activity).anyInvitationSentByMatchedUserForTheRide
                                (fragment.currentUserRide.getId(), fragment.currentUserRide.getRideType(), fragment.currentMatchedUser.getRideid())))
            return;

        Date startDate = rider.getStartDate();
        String vehicleType = rider.getVehicleType();
        MatchedUsersCache usersCache = MatchedUsersCache.getInstance();
        if(fragment.currentMatchedUser != null){
            // Both distances are measured from the matched user's start: one to the pickup point,
            // one to the rider's present position. For example, 1.200 against 1.190 differ by
            // 0.010, above the 0.005 threshold, so pickup becomes now.
            double previousRiderDistance = LocationUtils.getDistance(fragment.currentMatchedUser.getFromLocationLatitude(), fragment.currentMatchedUser.getFromLocationLongitude(), source.getLatitude(), source.getLongitude());
            double currentRiderDistance = LocationUtils.getDistance(fragment.currentMatchedUser.getFromLocationLatitude(), fragment.currentMatchedUser.getFromLocationLongitude(), riderLatLng.getLatitude(), riderLatLng.getLongitude());
            // Rider's current location is farther from the matched user's start than the pickup point
            if (currentRiderDistance - previousRiderDistance > 0.005) {
                long difference;
                Date currentPickupTime = new Date();
                // difference is how far pickup moves; drop time is shifted by the same amount so
                // the gap between pickup and drop stays the same.
                difference = currentPickupTime.getTime() - fragment.currentMatchedUser.getPickupTime().getTime();
                fragment.currentMatchedUser.setPickupTime(currentPickupTime);
                fragment.currentMatchedUser.setPkTime(currentPickupTime.getTime());
                Date currentDropTime = new Date();
                currentDropTime.setTime(fragment.currentMatchedUser.getDropTime().getTime() + difference);
                fragment.currentMatchedUser.setDropTime(currentDropTime);
                fragment.currentMatchedUser.setDpTime(currentDropTime.getTime());
                // The cache copy is written only when both the cache and the current ride exist;
                // the refresh below happens either way.
                if(usersCache != null && fragment.currentUserRide != null)
                    usersCache.updateMatchedUser(fragment.currentMatchedUser,fragment.currentUserRide);
                // The refresh is posted through runOnUiThread so it runs on the main thread
                // whichever thread delivered this callback.
                fragment.activity.runOnUiThread(() -> MatchedUserRideDetailViewBaseFragment.refreshMatchedUser(fragment, fragment.currentMatchedUser));
            }else {
                GoogleAPIConfigurationNew googleAPIConfigurationNew = ConfigurationCache.getSingleInstance().getGoogleAPIConfiguration();
                // An ETA lookup is made only when the configuration's read-ETA-before-join flag is
                // on and a current ride exists.
                if((googleAPIConfigurationNew!=null && googleAPIConfigurationNew.getReadETABeforeRideJoin()) && fragment.currentUserRide != null){
                    // The route id sent as destination is the current ride's own route, except for
                    // passenger ride types (matched case-insensitively against "Passenger" and
                    // "RegularPassenger"), where the matched user's route is used.
                    long destination = fragment.currentUserRide.getRouteId();
                    if(StringUtils.equalsAnyIgnoreCase(fragment.currentUserRide.getRideType(), "Passenger", "RegularPassenger"))
                        destination = fragment.currentMatchedUser.getRouteId();

                    // The lookup runs from the rider's present position to the pickup point;
                    // RouteEtaReceiver then sets pickup to the later of now and the start date,
                    // plus the journey time.
                    ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetrics(fragment.currentUserRide.getId(), String.valueOf(fragment.currentUserRide.getUserId()), destination,
                            startDate, vehicleType , riderLatLng.getLatitude(), riderLatLng.getLongitude(), source.getLatitude(), source.getLongitude(), "Android.App.eta.MatchedUserDetail.single",
                            true, new RouteEtaReceiver(fragment,startDate));
                }else {
                    // Without the ETA setting or a current ride, a pickup time already in the past is moved relative
                    // to now, using the minutes DateUtils computes between pickup and start date.
                    Date pickupTime = fragment.currentMatchedUser.getPickupTime();
                    // A pickup still in the future is kept as it is, so difference below is zero
                    // and drop time does not change.
                    if (pickupTime.before(new Date())) {
                        pickupTime = DateUtils.addMinutes(new Date(), DateUtils.calculateTimeDifferenceBetweenDatesInMins(fragment.currentMatchedUser.getPickupTime(), fragment.currentMatchedUser.getStartDate()));
                    }
                    long difference = pickupTime.getTime() - fragment.currentMatchedUser.getPickupTime().getTime();
                    fragment.currentMatchedUser.setPickupTime(pickupTime);
                    fragment.currentMatchedUser.setPkTime(pickupTime.getTime());
                    Date currentDropTime = new Date();
                    currentDropTime.setTime(fragment.currentMatchedUser.getDropTime().getTime() + difference);
                    fragment.currentMatchedUser.setDropTime(currentDropTime);
                    fragment.currentMatchedUser.setDpTime(currentDropTime.getTime());
                    if (MatchedUsersCache.getInstance() != null && fragment.currentUserRide != null)
                        MatchedUsersCache.getInstance().updateMatchedUser(fragment.currentMatchedUser, fragment.currentUserRide);
                    fragment.activity.runOnUiThread(() -> {
                        MatchedUserRideDetailViewBaseFragment.refreshMatchedUser(fragment, fragment.currentMatchedUser);
                    });
                }
            }
        }
    }
}
