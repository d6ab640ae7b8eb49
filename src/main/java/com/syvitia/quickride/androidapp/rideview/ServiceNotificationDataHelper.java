package com.syvitia.quickride.androidapp.rideview;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;

import androidx.navigation.NavDeepLinkBuilder;

import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideContribution;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.LocationUtils;
import com.syvitia.quickride.util.NumberUtils;

import java.util.Date;
import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.CommonUtils2;
import unnamed.ErrorLogger;
import unnamed.MiscHelpers;

/**
 * Process-wide holder for the ongoing ride notification. The per-ride fields below (search time,
 * earnings, fare breakup, reached flag) belong to currentRide and are reset whenever a different
 * ride is shown.
 */
public class ServiceNotificationDataHelper {

    public static final String SERVICE_NOTIFICATION_UPDATE_ACTION = "SERVICE_NOTIFICATION_UPDATE_ACTION";
    public static final String LOG_TAG = ServiceNotificationDataHelper.class.getCanonicalName();
    /**
     * Time in millis of the last match search for currentRide. 0 means no search has run yet,
     * which forces a fresh search.
     */
    public long lastMatchSearchTime = 0;
    /**
     * 0 means the rider's amount is not yet known. A positive value is shown in the Reached
     * Destination text instead of fetching again.
     */
    public double riderEarnings = 0.0;
    /**
     * Null means no breakup is cached. The Completed passenger branch then fetches one. Clearing
     * it in updatePassengerFareBreakup forces a refetch.
     */
    public PassengerRideFareBreakUp fareBreakUp;
    public static ServiceNotificationDataHelper instance;
    public Ride currentRide;
    /**
     * Last built info, returned by the no-arg getter. It is always replaced with a fresh object
     * rather than mutated by a new build.
     */
    public ServiceNotificationInfo lastNotificationInfo = new ServiceNotificationInfo();
    public ServiceNotificationDataHelper.ServiceNotificationCallback callback;
    /**
     * Set only by updateReachedDestination for the current ride. It stays true until a different
     * ride is shown, and overrides the distance check in both Started branches.
     */
    public boolean reachedDestination;

    /**
     * Lazily created on first call. All callers share this one instance and its per-ride state.
     */
    public static ServiceNotificationDataHelper getInstance() {
        if (instance == null) {
            instance = new ServiceNotificationDataHelper();
        }
        return instance;
    }

    public interface ServiceNotificationCallback {
        void onReceive(ServiceNotificationInfo disPlayRideInfo);
    }

    /**
     * Events for any ride other than currentRide are ignored. Both the id and the ride type must
     * match before a rebuild is broadcast.
     */
    public void updateNotification(long rideId,String  rideType) {
        if (currentRide == null) {
            return;
        }
        if (StringUtils.equalsIgnoreCase(rideType, currentRide.getRideType()) && rideId == currentRide.getId()) {
            broadcastServiceNotificationUpdate();
        }
    }

    public void updateReachedDestination(long rideId,String rideType) {
        if (currentRide == null) {
            return;
        }
        if (StringUtils.equalsIgnoreCase(rideType, currentRide.getRideType()) && rideId == currentRide.getId()) {
            reachedDestination = true;
            broadcastServiceNotificationUpdate();
        }
    }

    /**
     * Only a passenger ride is affected. Dropping the cached breakup makes the next build fetch
     * fresh payment figures.
     */
    public void updatePassengerFareBreakup(long rideId) {
        if (currentRide == null) {
            return;
        }
        if (StringUtils.equalsIgnoreCase("Passenger", currentRide.getRideType()) && rideId == currentRide.getId()) {
            fareBreakUp = null;
            broadcastServiceNotificationUpdate();
        }
    }

    /**
     * Returns at once. When detail info is not cached, an empty info is returned and the built one
     * is delivered later through the given callback.
     */
    public ServiceNotificationInfo getServiceNotificationInfo(Context context
            , ServiceNotificationDataHelper.ServiceNotificationCallback callback) {
        // The callback is stored on the shared instance so async receivers created during the
        // build can reach it.
        instance.callback = callback;

        boolean isSameRide = false;

        Ride ride = new ServiceNotificationHandler().getRideToDisplayServiceNotification(context);

        if (currentRide != null && ride != null) {
            isSameRide = currentRide.getId() == ride.getId() && StringUtils.equalsIgnoreCase(currentRide.getRideType(), ride.getRideType());
        }

        // A ride switch must clear the old ride's state first. Otherwise a recent search time
        // would skip a new search, and earnings or fare of the previous ride would be shown.
        if (!isSameRide) {
            currentRide = null;
            reachedDestination = false;
            lastMatchSearchTime = 0;
            riderEarnings = 0.0;
            fareBreakUp = null;
        }
        if (ride != null) {
            currentRide = ride;
        } else {
            // No ride to show: an empty info is cached and returned.
            return lastNotificationInfo = new ServiceNotificationInfo();
        }

        // Rider types are detailed under their own id. Every other type is cast to PassengerRide
        // and uses the id of the rider ride it joined.
        long mainRideId;
        if ("Rider".equalsIgnoreCase(ride.getRideType())
                || "RegularRider".equalsIgnoreCase(ride.getRideType())) {
            mainRideId = ride.getId();
        } else {
            mainRideId = ((PassengerRide) ride).getRideId();
        }

        RideDetailInfo rideDetailInfo = MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoIfExist(mainRideId);
        // A non-positive id skips the fetch and builds with null detail info. Only a positive id
        // with no cached detail triggers the async path.
        if (rideDetailInfo == null && mainRideId > 0) {
            MyRidesCacheListener ridesCacheListener = new MyRidesCacheListener() {

                @Override
                public void receiveActiveRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides, Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {

                }

                @Override
                public void receiveClosedRides(Map<Long, RiderRide> riderRides, Map<Long, PassengerRide> passengerRides, Map<Long, RegularRiderRide> regularRiderRides, Map<Long, RegularPassengerRide> regularPassengerRides) {

                }

                @Override
                public void onRetrievalFailure(RestClientException ex) {

                }

                @Override
                public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
                    ServiceNotificationInfo serviceNotificationInfo = buildNotificationInfo(context, ride, rideDetailInfo);
                    // Uses the callback passed to this call, not the stored field.
                    callback.onReceive(serviceNotificationInfo);
                }

                @Override
                public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> matchedRegularPassengers) {

                }

                @Override
                public void receiveRegularRiderInfo(MatchedRegularRider matchedRegularRider) {

                }
            };
            MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfo(mainRideId, ridesCacheListener);
            // Placeholder result. The real info arrives later through the callback once detail
            // info is fetched.
            return lastNotificationInfo = new ServiceNotificationInfo();
        }
        return buildNotificationInfo(context, ride, rideDetailInfo);

    }

    /**
     * Picks texts, actions and icon by ride type and status. Several branches also start async
     * lookups (matches, ETA, fare, earnings). Their receivers hold disPlayRideInfo and can update
     * it after this returns. Types other than Passenger and Rider yield an empty info.
     */
    public final ServiceNotificationInfo buildNotificationInfo(Context context, Ride ride, RideDetailInfo rideDetailInfo) {
        if (StringUtils.equalsIgnoreCase(ride.getRideType(), "Passenger")) {
            PassengerRide passengerRide = (PassengerRide) ride;
            ServiceNotificationInfo disPlayRideInfo = new ServiceNotificationInfo();
            Bundle bundle = new Bundle();
            bundle.putSerializable("RideObj", passengerRide);
            // Tapping the notification opens rideViewFragment with the ride under "RideObj".
            NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(QuickRideApplication.getInstance());
            navDeepLinkBuilder.setComponentName(QuickRideHomeActivity.class);
            navDeepLinkBuilder.setGraph(R.navigation.nav_graph);
            navDeepLinkBuilder.setDestination(R.id.rideViewFragment);
            navDeepLinkBuilder.setArguments(bundle);
            PendingIntent pendingIntent = navDeepLinkBuilder.createPendingIntent();
            disPlayRideInfo.setPendingIntent(pendingIntent);
            RiderRide riderRide = null;
            // Set first with no participant so the data exists even when detail info is null. It
            // is replaced just below when detail info is present.
            disPlayRideInfo.setServiceNotificationData(new ServiceNotificationData(passengerRide, null,rideDetailInfo));
            if (rideDetailInfo != null) {
                List<RideParticipant> rideParticipants = rideDetailInfo.getRideParticipants();
                riderRide = rideDetailInfo.getRiderRide();
                // The participant is the first one whose role is Passenger, or null if there is
                // none.
                disPlayRideInfo.setServiceNotificationData(new ServiceNotificationData(passengerRide, CollectionUtils.find(rideParticipants, participant -> !participant.getRider()),rideDetailInfo));
            }

            // For a Requested ride, pending-payment acceptances outrank received invites. Only
            // when both are empty does a match search run.
            if (StringUtils.equalsIgnoreCase(passengerRide.getStatus(), "Requested")) {
                List<RideInvite> rideInvites = RideInviteCache.getInstance(context).getReceivedInvitationsOfRide(passengerRide.getId(), passengerRide.getRideType());
                List<RideInvite> rideInviteResponsePendingForPayment = RideInviteCache.getInstance(context).getInvitationAcceptedAndPaymentPendingForForRide(passengerRide.getId(), passengerRide.getRideType());
                if (CollectionUtils.isNotEmpty(rideInviteResponsePendingForPayment)) {
                    // With 3 acceptances this reads "3 Ride Giver's accepted your ride request".
                    // With exactly 1 it is overwritten below with the rider's name, or "Rider"
                    // when the user is not cached.
                    String title = String.format("%s accepted your ride request", CollectionUtils.size(rideInviteResponsePendingForPayment) == 1 ? "Ride Giver" : CollectionUtils.size(rideInviteResponsePendingForPayment) + " Ride Giver's");
                    String subTitle;
                    if (CollectionUtils.size(rideInviteResponsePendingForPayment) == 1) {
                        UserBasicInfo rider = UserDataCache.getCacheInstance(context).getUserBasicInfo(rideInviteResponsePendingForPayment.get(0).getRiderId());
                        title = String.format("%s accepted your ride request", rider == null ? "Rider" : StringUtils.capitalize(rider.getName()));
                        subTitle = "Please pay now to confirm the ride";
                    } else {
                        subTitle = "Select the ride giver and pay to confirm the ride";
                    }
                    disPlayRideInfo.setTitle(title);
                    disPlayRideInfo.setSubTitle(subTitle);
                    disPlayRideInfo.setAction1("PAY NOW");
                    disPlayRideInfo.setIcon(R.drawable.service_notification_icon_rupee);
                } else if (CollectionUtils.isNotEmpty(rideInvites)) {
                    // With 2 invites the title ends in " Ride, 2 Invites Pending". With 1 it ends
                    // in " Ride, 1 Invite Pending".
                    disPlayRideInfo.setTitle(StringUtil.getCustomDateAndTimeStringWithoutDay(passengerRide.getStartTime()) + " Ride, " + rideInvites.size() + " Invite" + (rideInvites.size() > 1 ? "s" : "") + " Pending");
                    disPlayRideInfo.setSubTitle("Check and accept the ride invite to confirm your ride");
                    disPlayRideInfo.setAction1("VIEW INVITE");
                    disPlayRideInfo.setIcon(R.drawable.service_notification_icon_invite_pending);
                } else {
                    disPlayRideInfo.setTitle("Your Ride at " + StringUtil.getCustomDateAndTimeStringWithoutDay(passengerRide.getStartTime()));
                    disPlayRideInfo.setIcon(R.drawable.service_notification_icon_car);
                    disPlayRideInfo.setSubTitle("Finding suitable matches for your ride");
                    MatchedRidersNotificationReceiver matchedRidersNotificationReceiver = new MatchedRidersNotificationReceiver(this, disPlayRideInfo, passengerRide);
                    RidePreferences ridePreferences = UserDataCache.getCacheInstance(context).getLoggedInUserRidePreferences();
                    String likelyToRide = ridePreferences == null ? "Both" : ridePreferences.getPreferredVehicle();
                    // Search again only when no search ran in the last 30 minutes, else reuse cached matches
                    if (lastMatchSearchTime == 0 || System.currentTimeMillis() - lastMatchSearchTime >= 1800000) {
                        MatchedUsersCache.getInstance().getAllMatchedRiders(passengerRide, null,
                                passengerRide.getRoutePathPolyline(), passengerRide.getNoOfSeats(), QuickRideApplication.getInstance().getCurrentActivity(), 0,
                                false, matchedRidersNotificationReceiver, likelyToRide, false, 1, false);
                        // Stamped after starting the search, so repeated builds within 30 minutes
                        // reuse cached matches.
                        lastMatchSearchTime = System.currentTimeMillis();
                    } else {
                        MatchedUsersCache.getInstance().getAllMatchedRidersIfExists(passengerRide,
                                passengerRide.getRoutePathPolyline(), passengerRide.getNoOfSeats(), 0, matchedRidersNotificationReceiver, likelyToRide, false, false);
                    }

                }
            } else if (riderRide != null && StringUtils.equalsIgnoreCase(riderRide.getStatus(), "Delayed")) {
                disPlayRideInfo.setTitle("Ride Delayed, Pick up at " + StringUtil.getCustomDateAndTimeStringWithoutDay(passengerRide.getPickupTime()));
                disPlayRideInfo.setSubTitle(StringUtil.toTitleCase(passengerRide.getRiderName()) + " is running late. Please coordinate for more details about your ride.");
                disPlayRideInfo.setAction1("CALL");
                disPlayRideInfo.setAction2("CHAT");
                disPlayRideInfo.setIcon(R.drawable.service_notification_icon_delayed);
            } else if (org.apache.commons.lang3.StringUtils.equalsAnyIgnoreCase(passengerRide.getStatus(), "Scheduled", "Delayed")
                    && riderRide != null && StringUtils.equalsIgnoreCase(riderRide.getStatus(), "Started")) {
                String vehicleNo = "";
                // Empty unless a vehicle number is present. When set, it is the make and category
                // plus a space, then the number. It is appended as a second subtitle line.
                if (StringUtils.isNotEmpty(riderRide.getVehicleNumber())) {
                    vehicleNo = (riderRide.getVehicleMakeAndCategory() == null ? "" : riderRide.getVehicleMakeAndCategory() + " ") + riderRide.getVehicleNumber();
                }
                disPlayRideInfo.setAction1("CALL");
                disPlayRideInfo.setAction2("CHECK IN");

                // Prefers the rider's own participant location and falls back to the ride's
                // current location.
                LatLng riderLocation = getRiderLocation(rideDetailInfo, riderRide.getUserId());
                // A pickup time already in the past is shown as the current time.
                disPlayRideInfo.setTitle("Ride Started, Pick up at " + StringUtil.getCustomDateAndTimeStringWithoutDay(clampToCurrentTime(passengerRide.getPickupTime())));
                disPlayRideInfo.setSubTitle(StringUtil.toTitleCase(passengerRide.getRiderName()) + " will pick you from "
                        + StringUtil.getDisplayableString(passengerRide.getStartAddress(),30) + ". Please be on time.\n" + vehicleNo);
                disPlayRideInfo.setIcon(R.drawable.service_notification_icon_started);
                // The ETA is requested only when a rider location is known. Its receiver can
                // rewrite the text shown here.
                if (riderLocation != null)
                    ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetrics(riderRide.getId()
                            , String.valueOf(riderRide.getUserId()), riderRide.getRouteId(), passengerRide.getPickupTime()
                            , riderRide.getVehicleType(), riderLocation.getLatitude(), riderLocation.getLongitude()
                            , passengerRide.getPickupLatitude(), passengerRide.getPickupLongitude(),
                            "Android.App.eta.ServiceNotification.single", true,
                            new RideEtaNotificationReceiver(this, disPlayRideInfo, passengerRide, vehicleNo));


            } else if (StringUtils.equalsIgnoreCase(passengerRide.getStatus(), "Scheduled")) {
                disPlayRideInfo.setTitle("Ride Confirmed, Pick up at " + StringUtil.getCustomDateAndTimeStringWithoutDay(clampToCurrentTime(passengerRide.getPickupTime())));
                disPlayRideInfo.setSubTitle(StringUtil.toTitleCase(passengerRide.getRiderName()) + " will pick you from "
                        + StringUtil.getDisplayableString(passengerRide.getStartAddress(),30) + ". Please be on time.");
                disPlayRideInfo.setAction1("CALL");
                disPlayRideInfo.setAction2("CHAT");
                disPlayRideInfo.setIcon(R.drawable.ic_green_tick_mark);
            } else if (StringUtils.equalsIgnoreCase(passengerRide.getStatus(), "Started")) {
                LatLng riderLocation;
                LatLng destLatLng = new LatLng(passengerRide.getDropLatitude(), passengerRide.getDropLongitude());

                if (riderRide != null) {
                    riderLocation = getRiderLocation(rideDetailInfo, riderRide.getUserId());
                }else {
                    riderLocation = null;
                }
                // The arrived state is shown either after an explicit reached event or when the
                // rider is within 0.25 of the drop point by LocationUtils.getDistance.
                if (reachedDestination ||(riderLocation != null && LocationUtils.getDistance(destLatLng, riderLocation) <= 0.25)) {
                    disPlayRideInfo.setTitle("You have arrived!");
                    disPlayRideInfo.setSubTitle("Check out now for trip report");
                    disPlayRideInfo.setAction1("CHECK OUT");
                    disPlayRideInfo.setIcon(R.drawable.service_notification_icon_reached_dest);
                } else {
                    disPlayRideInfo.setTitle("Ride In Progress: Happy Pooling!");
                    disPlayRideInfo.setSubTitle("Be an awesome carpooler, follow the Ride Etiquettes");
                    disPlayRideInfo.setAction1("CHECK RIDE ETIQUETTE");
                    disPlayRideInfo.setIcon(R.drawable.service_notification_icon_car);
                }
            } else if (StringUtils.equalsIgnoreCase(passengerRide.getStatus(), "Completed")) {
                disPlayRideInfo.setTitle("Ride Completed Successfully");
                disPlayRideInfo.setAction1("TRIP REPORT");
                disPlayRideInfo.setAction2("SCHEDULE RETURN");
                disPlayRideInfo.setIcon(R.drawable.service_notification_icon_ride_completed);
                // Tapping the body does the same as the TRIP REPORT action.
                disPlayRideInfo.setPendingIntent(disPlayRideInfo.getPendingIntentForAction1());
                // A cached breakup is applied directly. Otherwise a CO2 message is shown now and
                // the fare is fetched, and its receiver can switch the text to payment details.
                if (fareBreakUp != null) {
                    setPaymentNotification(fareBreakUp, disPlayRideInfo, context, passengerRide);
                } else {
                    // CO2 is computed from the overlapping distance and rounded to one decimal.
                    disPlayRideInfo.setSubTitle("You have saved " + NumberUtils.round(RideContribution.co2ReducedForDistance(passengerRide.getOverLappingDistance()), 1)
                            + " KGs of CO2 in this ride. Keep Pooling!");
                    FareBreakUpNotificationReceiver fareBreakUpNotificationReceiver = new FareBreakUpNotificationReceiver(this, disPlayRideInfo, context, passengerRide);
                    if (fareBreakUp != null) {
                        fareBreakUpNotificationReceiver.success(fareBreakUp);
                    } else {
                        new PassengerRideFareBreakupRetrofit(passengerRide.getId(), true, fareBreakUpNotificationReceiver);
                    }
                }
            }
            return lastNotificationInfo = disPlayRideInfo;
        } else if (StringUtils.equalsIgnoreCase(ride.getRideType(), "Rider")) {
            RiderRide riderRide1 = (RiderRide) ride;
            ServiceNotificationInfo disPlayRideInfo = new ServiceNotificationInfo();
            disPlayRideInfo.setServiceNotificationData(new ServiceNotificationData(riderRide1, null,rideDetailInfo));
            Bundle bundle = new Bundle();
            bundle.putSerializable("RideObj", riderRide1);
            NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(QuickRideApplication.getInstance());
            navDeepLinkBuilder.setComponentName(QuickRideHomeActivity.class);
            navDeepLinkBuilder.setGraph(R.navigation.nav_graph);
            navDeepLinkBuilder.setDestination(R.id.rideViewFragment);
            navDeepLinkBuilder.setArguments(bundle);
            PendingIntent pendingIntent = navDeepLinkBuilder.createPendingIntent();
            disPlayRideInfo.setPendingIntent(pendingIntent);

            // With no passengers yet, invites or a match search are shown whatever the ride status
            // is. The status branches below apply only once someone has joined.
            if (riderRide1.getNoOfPassengers() <= 0) {
                List<RideInvite> rideInvites = RideInviteCache.getInstance(context).getReceivedInvitationsOfRide(riderRide1.getId(),riderRide1.getRideType());
                if (CollectionUtils.isNotEmpty(rideInvites)) {
                    disPlayRideInfo.setTitle(StringUtil.getCustomDateAndTimeStringWithoutDay(riderRide1.getStartTime()) + " Ride, " + rideInvites.size() + " Request Pending");
                    disPlayRideInfo.setSubTitle("Check and join them to your ride and share fuel cost");
                    disPlayRideInfo.setAction1("VIEW REQUEST");
                    disPlayRideInfo.setIcon(R.drawable.service_notification_icon_invite_pending);
                } else {
                    disPlayRideInfo.setTitle("Your Ride at " + StringUtil.getCustomDateAndTimeStringWithoutDay(riderRide1.getStartTime()));
                    disPlayRideInfo.setIcon(R.drawable.service_notification_icon_car);
                    disPlayRideInfo.setSubTitle("Finding suitable matches for your ride");
                    // The receiver gets disPlayRideInfo so it can update the notification when
                    // matches arrive.
                    MatchedPassengersNotificationReceiver matchedPassengersNotificationReceiver = new MatchedPassengersNotificationReceiver(this, disPlayRideInfo, riderRide1);
                    // Reuse cached matches when the last search ran within the last 30 minutes
                    if (lastMatchSearchTime != 0 && System.currentTimeMillis() - lastMatchSearchTime < 1800000) {
                        MatchedUsersCache.getInstance().getAllMatchedPassengersIfExists(riderRide1,
                                riderRide1.getRoutePathPolyline(), riderRide1.getAvailableSeats(), riderRide1.getFarePerKm(),
                                0, matchedPassengersNotificationReceiver, riderRide1.getVehicleType(), false);
                    } else {
                        MatchedUsersCache.getInstance().getAllMatchedPassengers(riderRide1, null,
                                riderRide1.getRoutePathPolyline(), riderRide1.getAvailableSeats(), riderRide1.getFarePerKm(), null,
                                0, false, matchedPassengersNotificationReceiver, riderRide1.getVehicleType(), false, 1);
                        // Stamped after starting the search, so the next build within 30 minutes
                        // reuses cached matches.
                        lastMatchSearchTime = System.currentTimeMillis();
                    }
                }
            } else if (StringUtils.equalsIgnoreCase(riderRide1.getStatus(), "Scheduled") && riderRide1.getNoOfPassengers() > 0) {
                disPlayRideInfo.setTitle(riderRide1.getNoOfPassengers() + (riderRide1.getNoOfPassengers() > 1 ? " Ride Takers Confirmed" : " Ride Taker Confirmed"));
                // 0 as the second exclusion means only the rider is left out of the names.
                disPlayRideInfo.setSubTitle("Your ride is confirmed with " + getParticipantsName(riderRide1.getUserId(), 0, rideDetailInfo.getRideParticipants()) + ". Please start on time to have a good pooling experience");
                disPlayRideInfo.setAction1("START RIDE");
                disPlayRideInfo.setAction2("RIDE CHAT");
                // Cleared so no pending intent is attached to the RIDE CHAT action.
                disPlayRideInfo.setPendingIntentForAction2(null);
                disPlayRideInfo.setIcon(R.drawable.service_notification_icon_passenger_confirmed);
            } else if (StringUtils.equalsIgnoreCase(riderRide1.getStatus(), "Delayed")) {
                disPlayRideInfo.setTitle(StringUtil.getCustomDateAndTimeStringWithoutDay(riderRide1.getStartTime()) + " Ride Delayed");
                disPlayRideInfo.setSubTitle(getParticipantsName(riderRide1.getUserId(), 0, rideDetailInfo.getRideParticipants()) + " is waiting for you. Please keep them informed about the ride progress.");
                disPlayRideInfo.setAction1("START RIDE");
                disPlayRideInfo.setAction2("RIDE CHAT");
                disPlayRideInfo.setPendingIntentForAction2(null);
                disPlayRideInfo.setIcon(R.drawable.service_notification_icon_delayed);
            } else if (StringUtils.equalsIgnoreCase(riderRide1.getStatus(), "Started")) {
                // A started ride shows the next pickup while one remains. After that it shows
                // destination or progress.
                RideParticipant nextParticipantInfo = RideViewUtils.getNextParticipantInfo(riderRide1.getUserId(), rideDetailInfo.getRideParticipants());
                if (nextParticipantInfo != null) {
                    disPlayRideInfo.setTitle("Next Pick up: " + StringUtil.toTitleCase(nextParticipantInfo.getName()));
                    String participantsName = getParticipantsName(riderRide1.getUserId(), nextParticipantInfo.getUserId(), rideDetailInfo.getRideParticipants());
                    // For another pickup list "A,B" this reads "At <address>.Other pickups A,B".
                    // The suffix is omitted when no other names remain.
                    disPlayRideInfo.setSubTitle("At " + StringUtil.getDisplayableString(nextParticipantInfo.getStartAddress(),30) + "." + (StringUtils.isNotEmpty(participantsName) ? MiscHelpers.concatStrings("Other pickups ", participantsName) : ""));
                    disPlayRideInfo.setIcon(R.drawable.service_notification_icon_next_pickup);
                    disPlayRideInfo.setAction3("NAVIGATE");
                    // The NAVIGATE action routes through all remaining pickups to the ride's end
                    // point.
                    disPlayRideInfo.setPendingIntentForAction3(navigatePendingIntent(riderRide1, rideDetailInfo.getRideParticipants()));
                    disPlayRideInfo.setAction1("PICKED UP");
                    disPlayRideInfo.setAction2("CALL");
                    disPlayRideInfo.setServiceNotificationData(new ServiceNotificationData(riderRide1, nextParticipantInfo,rideDetailInfo));
                    LatLng riderCurrentLocation = rideDetailInfo.getRideCurrentLocation();
                    // The ETA is fetched only when both the rider's current location and the
                    // pickup point are known.
                    if (riderCurrentLocation != null && nextParticipantInfo.getStartPoint() != null)
                        ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetrics(riderRide1.getId()
                                , String.valueOf(riderRide1.getUserId()), riderRide1.getRouteId(), riderRide1.getStartTime()
                                , riderRide1.getVehicleType(), riderCurrentLocation.getLatitude(), riderCurrentLocation.getLongitude()
                                , nextParticipantInfo.getStartPoint().getLatitude(), nextParticipantInfo.getStartPoint().getLongitude(),
                                "Android.App.eta.ServiceNotification.single", true,
                                new PickupEtaReceiver(this, disPlayRideInfo, nextParticipantInfo, riderRide1,rideDetailInfo));

                } else {
                    LatLng riderCurrentLocation = rideDetailInfo.getRideCurrentLocation();
                    LatLng destLatLng = new LatLng(riderRide1.getEndLatitude(), riderRide1.getEndLongitude());
                    // Same rule as the passenger case: an explicit reached event, or within 0.25
                    // of the end point.
                    if (reachedDestination ||(riderCurrentLocation != null && LocationUtils.getDistance(destLatLng, riderCurrentLocation) <= 0.25)) {
                        disPlayRideInfo.setTitle("Reached Destination!");
                        disPlayRideInfo.setIcon(R.drawable.service_notification_icon_reached_dest);
                        disPlayRideInfo.setAction1("END TRIP");
                        disPlayRideInfo.setAction2("SCHEDULE RETURN");
                        // A known positive amount is shown directly. Otherwise a generic message
                        // is shown and the amount is fetched for the listener to fill in.
                        if (riderEarnings > 0) {
                            disPlayRideInfo.setSubTitle("You will receive " + context.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(riderEarnings)) + " by successfully carpooling with " + riderRide1.getNoOfPassengers() + (riderRide1.getNoOfPassengers() <= 1 ? " rider" : " riders") + ".\nEnd trip for trip report");
                        } else {
                            disPlayRideInfo.setSubTitle("You have successfully carpooled with " + riderRide1.getNoOfPassengers() + (riderRide1.getNoOfPassengers() <= 1 ? " rider" : " riders") + ".\nEnd trip for trip report");
                            RewardPointsListener rewardPointsListener = new RewardPointsListener(this, disPlayRideInfo, context, riderRide1);
                            if (riderEarnings > 0) {
                                rewardPointsListener.success(riderEarnings);
                            } else {
                                new GetTotalAmountForTheRideRetrofit(riderRide1.getId(),rewardPointsListener);
                            }
                        }
                    } else {
                        disPlayRideInfo.setTitle("Ride In-Progress");
                        disPlayRideInfo.setSubTitle("We will keep you notified of any ride requests enroute");
                        disPlayRideInfo.setIcon(R.drawable.service_notification_icon_car);
                    }

                }
            }
            return lastNotificationInfo = disPlayRideInfo;
        }
        return lastNotificationInfo = new ServiceNotificationInfo();
    }
    /**
     * Sends the update with a null info extra.
     */
    public static void broadcastServiceNotificationUpdate() {
        broadcastServiceNotificationUpdate(null);
    }
    public static void broadcastServiceNotificationUpdate(ServiceNotificationInfo serviceNotificationInfo) {
        Intent intent = new Intent();
        intent.setAction(SERVICE_NOTIFICATION_UPDATE_ACTION);
        intent.putExtra("SERVICE_NOTIFICATION_INFO", serviceNotificationInfo);
        // The update is sent as an application-wide broadcast under
        // SERVICE_NOTIFICATION_UPDATE_ACTION.
        QuickRideApplication.getInstance().sendBroadcast(intent);
    }

    public PendingIntent viewMatchesPendingIntent(Ride ride) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("scheduleRide", ride);
        // Stored as a serializable Boolean, so readers must fetch it with getSerializable rather
        // than getBoolean.
        bundle.putSerializable("PREFERRED_ROLE", false);
        bundle.putInt("GROUPS_FRAGMENT", 0);
        return createNavigationPendingIntent(R.id.inviteUsersAndGroupsFragment, bundle);
    }

    public PendingIntent inviteContactsPendingIntent(Ride ride) {
        Bundle bundle = new Bundle();
        bundle.putSerializable("scheduleRide", ride);
        return createNavigationPendingIntent(R.id.inviteContactsFragment, bundle);
    }

    /**
     * Builds a deep link PendingIntent to the given destination id with the given arguments.
     */
    public static PendingIntent createNavigationPendingIntent(int id, Bundle bundle) {
        NavDeepLinkBuilder navDeepLinkBuilder = new NavDeepLinkBuilder(QuickRideApplication.getInstance());
        navDeepLinkBuilder.setComponentName(QuickRideHomeActivity.class);
        navDeepLinkBuilder.setGraph(R.navigation.nav_graph);
        navDeepLinkBuilder.setDestination(id);
        navDeepLinkBuilder.setArguments(bundle);
        return navDeepLinkBuilder.createPendingIntent();
    }

    /**
     * Opens Google Maps driving directions to the ride's end point, with remaining pickups as
     * waypoints.
     */
    public PendingIntent navigatePendingIntent(RiderRide ride, List<RideParticipant> rideParticipants) {
        String url = "https://www.google.com/maps/dir/?api=1&" +
                "destination=" + ride.getEndLatitude() + "," + ride.getEndLongitude() +
                "&travelmode=driving" +
                "&dir_action=navigate";
        // Waypoints keep the order of getPassengersYetToPickupInOrder.
        List<RideParticipant> passengersYetToPickupInOrder = RideViewUtils.getPassengersYetToPickupInOrder(rideParticipants);
        if (!CollectionUtils.isEmpty(passengersYetToPickupInOrder)) {

            StringBuilder waypoints = new StringBuilder("&waypoints=");
            for (RideParticipant rideParticipant : passengersYetToPickupInOrder) {
                // Participants without a start point are left out of the route rather than
                // failing.
                if (rideParticipant.getStartPoint() == null)
                    continue;
                // Each point is written as "lat,lng|". For two pickups the result is
                // "&waypoints=12.9,77.6|12.8,77.5|", with the trailing separator kept.
                waypoints.append(rideParticipant.getStartPoint().getLatitude()).append(",").append(rideParticipant.getStartPoint().getLongitude()).append("|");
            }
            url = CommonUtils2.newBuilder(url).append(waypoints.toString()).toString();
        }
        Intent intent = new Intent(Intent.ACTION_VIEW,
                Uri.parse(url));
        // Targets the Maps activity explicitly instead of letting the system choose a handler.
        intent.setClassName("com.google.android.apps.maps", "com.google.android.maps.MapsActivity");
        return PendingIntent.getActivity(QuickRideApplication.getInstance().getApplicationContext(), 0, intent
                , AppUtil.getPendingIntentBasedOnAppVersion());
    }

    /**
     * Underpayment shows a pay prompt for the difference. For total 120 and paid 50 the subtitle
     * asks for 70, formatted through amount_placeholder.
     */
    public static void setPaymentNotification(PassengerRideFareBreakUp passengerRideFareBreakUp, ServiceNotificationInfo disPlayRideInfo, Context context, PassengerRide passengerRide) {
        if (passengerRideFareBreakUp.getPaidAmount() < passengerRideFareBreakUp.getTotalFare()) {
            disPlayRideInfo.setTitle("Ride Payment Pending");
            disPlayRideInfo.setSubTitle("Please pay " + context.getResources().getString(R.string.amount_placeholder,
                    StringUtil.getPointsWithTwoDecimal(passengerRideFareBreakUp.getTotalFare() - passengerRideFareBreakUp.getPaidAmount())) + " for the ride");
            disPlayRideInfo.setAction1("PAY NOW");
            // Clears the SCHEDULE RETURN action set by the Completed branch, so only PAY NOW
            // remains.
            disPlayRideInfo.setAction2(null);
            disPlayRideInfo.setIcon(R.drawable.service_notification_icon_rupee);
        } else {
            // When the fare is fully paid, a positive paid amount selects the "Paid <amount> and "
            // opening over "You have ". Both continue with the CO2 saved.
            disPlayRideInfo.setSubTitle(ErrorLogger.g(passengerRideFareBreakUp.getPaidAmount() > 0 ? "Paid " + context.getResources().getString(R.string.amount_placeholder,
                    StringUtil.getPointsWithTwoDecimal(passengerRideFareBreakUp.getPaidAmount())) + " and " : "You have ", " saved ")
                    .append(NumberUtils.round(RideContribution.co2ReducedForDistance(passengerRide.getOverLappingDistance()), 1))
                    .append(" KGs of CO2 in this ride. Keep Pooling!").toString());

        }
    }


    /**
     * Joins the title-cased names of the next participants with commas, skipping both excluded
     * user ids. An empty list gives "".
     */
    public String getParticipantsName(long excludeId1, long excludeId2, List<RideParticipant> rideParticipants) {
        List<RideParticipant> participantsList = RideViewUtils.getNextParticipantsInfo(excludeId1, rideParticipants);
        StringBuilder participantsName = new StringBuilder();
        for (RideParticipant rideParticipant : participantsList) {
            if (rideParticipant.getUserId() == excludeId1 || rideParticipant.getUserId() == excludeId2)
                continue;
            participantsName.append(StringUtil.toTitleCase(rideParticipant.getName()));
            participantsName.append(",");
        }

        // Drops the trailing comma. Names A and B give "A,B".
        return participantsName.length() > 1 ? participantsName.substring(0, participantsName.toString().length() - 1) : participantsName.toString();
    }


    public ServiceNotificationInfo getServiceNotificationInfo() {
        return lastNotificationInfo;
    }

    /**
     * Null detail info gives null. Otherwise the user's own participant location is used, else the
     * ride's current location, which may itself be null.
     */
    public static LatLng getRiderLocation(RideDetailInfo rideDetailInfo, long userId) {
        if (rideDetailInfo == null) {
            return null;
        }
        RideParticipantLocation rideParticipantLocation = rideDetailInfo.getRideParticipantLocation(userId);
        if (rideParticipantLocation != null)
            return new LatLng(rideParticipantLocation.getLatitude(), rideParticipantLocation.getLongitude());
        else
            return rideDetailInfo.getRideCurrentLocation();

    }

    /**
     * Never returns a past time. A null or past pickup becomes now. For a pickup at 9:00 read at
     * 9:10, 9:10 is returned.
     */
    public static Date clampToCurrentTime(Date pickUpTime) {
        if (pickUpTime == null){
            return new Date();
        }
        return pickUpTime.after(new Date()) ? pickUpTime: new Date();
    }
}
