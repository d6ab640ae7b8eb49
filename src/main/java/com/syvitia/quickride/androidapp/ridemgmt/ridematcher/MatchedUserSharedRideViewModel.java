/*
 * Holds the state of one matched-user detail screen: the current user's ride, the matched rider or
 * passenger, and the invite data taken from a Bundle. setInputData must run first, because later
 * calls read currentUserRide, matchedUserInfo, the matched ids and invitationId from it. Any
 * change to the current ride's start or end (a picked location, a preferred route, a swap or an
 * existing ride) goes through getMatchedUserForNewLocation. That method re-fetches the matched
 * user and reports the outcome through matchedUserLiveData. The remaining methods start route,
 * ETA, location, join and invite requests and pass their results to the caller's callbacks.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.os.Bundle;
import android.util.LongSparseArray;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.MyRoutesCache;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RouteRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.VerifyValidationDialog;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.InviteByContactValidationRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.RidePresentLocationGettingAsyncTask;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCache;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCacheDataReceiver;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedRider;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.domain.model.UserPreferredRoute;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class MatchedUserSharedRideViewModel extends ViewModel {
    /**
     * The ride the screen is built around, read from the Bundle or replaced by a matching existing
     * ride; location edits and swaps modify this same object in place.
     */
    public Ride currentUserRide;

    /**
     * A MatchedRider when the current user is a passenger and a MatchedPassenger when they are a
     * rider, as the casts in joinRideToInvite require; it is replaced whenever a fresh match
     * arrives.
     */
    public MatchedUser matchedUserInfo;

    public Vehicle userVehicle;

    /**
     * A route metrics result and the route id it was fetched for, always written together in
     * getETAFromServer and reused only when both are set.
     */
    public RouteMetrics cachedRouteMetrics;
    public long cachedRouteMetricsId;

    /**
     * The ride found by getExistingRidePresentForRoute during setInputData, or null when none
     * matched.
     */
    public Ride existingUserRide;

    /**
     * Kept as a string because it is passed straight into the invite validation request;
     * setPointsAndMatchedUser refreshes it from each new match.
     */
    public String invitationPoints;

    public boolean isInviteByContact,joinRiderRideDeeplink;

    /**
     * ImageViews keyed by a long id, allocated eagerly so getters never return null unless the
     * setter is given null.
     */
    public LongSparseArray<ImageView> participantImages = new LongSparseArray<>();

    /**
     * Id of the notification that opened the screen, deleted once a join succeeds; getInt returns
     * 0 when the key is absent.
     */
    public int notificationId;

    /**
     * Captured from the first matched user in setInputData and not updated by
     * setPointsAndMatchedUser, so re-queries keep targeting the original user and ride.
     */
    public long matchedUserId;

    public long matchedRideId;

    /**
     * Must hold a numeric string before riderJoinToPassengerRide runs, since it is parsed with
     * Long.parseLong there.
     */
    public String invitationId;

    /**
     * Carries "SUCCESS" or "FAILURE" for each matched-user refresh; posted values reach observers
     * on the main thread.
     */
    public final MutableLiveData<RestCallEvent<String>> matchedUserLiveData = new MutableLiveData<>();

    public MatchedUser getMatchedUserInfo() {
        return matchedUserInfo;
    }

    public void setMatchedUserInfo(MatchedUser matchedUserInfo) {
        this.matchedUserInfo = matchedUserInfo;
    }

    public MutableLiveData<RestCallEvent<String>> getMatchedUserLiveData() {
        return matchedUserLiveData;
    }

    public Vehicle getUserVehicle() {
        return userVehicle;
    }

    public void setUserVehicle(Vehicle userVehicle) {
        this.userVehicle = userVehicle;
    }

    public LongSparseArray<ImageView> getParticipantImages() {
        return participantImages;
    }

    public void setParticipantImages(LongSparseArray<ImageView> participantImages) {
        this.participantImages = participantImages;
    }

    public Ride getCurrentUserRide() {
        return currentUserRide;
    }

    /**
     * Order matters: matchedUserInfo and currentUserRide must be read before
     * getExistingRidePresentForRoute, which uses both. The vehicle is looked up through the
     * currently visible activity. When an existing ride is found it replaces the Bundle ride, and
     * a matched-user request is sent at once for the new ride.
     */
    public void setInputData(Bundle bundle, QuickRideFragment fragment) {
        matchedUserInfo = (MatchedUser) bundle.getSerializable("MATCHED USER");
        if(matchedUserInfo != null) {
            matchedUserId = matchedUserInfo.getUserid();
            matchedRideId = matchedUserInfo.getRideid();
        }
        currentUserRide = (Ride) bundle.getSerializable("CURRENT_USER_RIDE");
        if (currentUserRide == null) currentUserRide = (Ride) bundle.getSerializable("CURRENT_USER_RIDE");
        this.isInviteByContact = bundle.getBoolean("IS_INVITE_BY_CONTACT", false);
        joinRiderRideDeeplink = bundle.getBoolean("JOIN_RIDER_RIDE_DEEPLINK");
        invitationPoints = bundle.getString("points");
        notificationId = bundle.getInt("notificationId");
        invitationId = bundle.getString("Invitation_id");
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        userVehicle = UserDataCache.getCacheInstance(activity).getLoggedInUserDefaultVehicle(activity);
        existingUserRide = getExistingRidePresentForRoute();
        if (existingUserRide != null){
            setCurrentUserRide(existingUserRide,fragment);
        }
    }

    /**
     * Swaps in a new current ride and immediately re-queries the matched user against it, so the
     * screen data follows the ride.
     */
    public void setCurrentUserRide(Ride user,QuickRideFragment fragment){
        currentUserRide = user;
        getMatchedUserForNewLocation(currentUserRide,fragment);
    }

    /**
     * Joins a passenger to the rider's ride using the passenger's pickup and drop points, times,
     * distance, points, seats and fares, with the invitation id parsed to a long. On completion it
     * shows a toast only while the captured activity is alive and deletes the notification. It
     * then hands the same rider object back to the listener, not a server-returned ride; failures
     * are forwarded, and pending results are ignored.
     */
    public void riderJoinToPassengerRide(RiderRide rider, MatchedPassenger matchedPassenger, RetrofitResponseListener<Ride> verifyValidationDialog) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        JoinPassengerToRiderRideRetrofit joinPassengerToRiderRideRetrofit = new JoinPassengerToRiderRideRetrofit(rider, rider.getId(), rider.getUserId(), matchedPassenger.getRideid(), rider.getRideType(),
                matchedPassenger.getUserid(), matchedPassenger.getPickupLocationAddress(), matchedPassenger.getPickupLocationLatitude(), matchedPassenger.getPickupLocationLongitude(),
                matchedPassenger.getPickupTime(), matchedPassenger.getDropLocationAddress(), matchedPassenger.getDropLocationLatitude(), matchedPassenger.getDropLocationLongitude(),
                matchedPassenger.getDropTime(), matchedPassenger.getDistance(), matchedPassenger.getPoints(), matchedPassenger.getRequiredSeats(), Long.parseLong(invitationId), matchedPassenger.getNewFare(),
                activity, false, matchedPassenger.getFareChange(), matchedPassenger.getPickupTimeRecalculationRequired(),
                matchedPassenger.getPkTime(), matchedPassenger.getDpTime(),matchedPassenger.getMatchPercentageOnMatchingUserRoute(), matchedPassenger.getMatchPercentage(),
                "Passenger", false, null, new RideInvitationActionCompletionListener() {
            @Override
            public void rideInviteActionCompleted() {
                if (activity != null && !activity.isFinishing()) {
                    Toast.makeText(activity, "Successfully joined to the ride", Toast.LENGTH_SHORT).show();
                }
                NotificationStore.getInstance(activity).deleteNotification(notificationId);
                verifyValidationDialog.success(rider);
            }

            @Override
            public void rideInviteActionFailed(Throwable throwable) {
                verifyValidationDialog.failed(throwable);
            }

            @Override
            public void rideInviteActionPending() {
                //no implementation
            }
        }, true);
    }

    /**
     * A null throwable marks success; postValue lets this run from any thread, but a burst of
     * posts before the main thread runs delivers only the last event.
     */
    public void notifyMatchedUserData(Throwable t){
        RestCallEvent<String> event = new RestCallEvent<>();
        event.setData(t == null ? "SUCCESS" : "FAILURE");
        event.setException(t);
        matchedUserLiveData.postValue(event);
    }

    /**
     * For a passenger ride, a ride with the same rider as the matched user overrides the general
     * same-route match. That branch reads matchedUserInfo, so it must be non-null whenever
     * currentUserRide is a PassengerRide.
     */
    public Ride getExistingRidePresentForRoute() {
        Ride ride = null;
        if(currentUserRide != null){
            //Ride already present on the same route
            ride = RideViewUtils.getExistingMatchingRide(currentUserRide);
        }
        if(currentUserRide != null && currentUserRide instanceof PassengerRide){
            //If there is any ride present on the route with same rider, then assign it
            Ride sameRiderRide = RideViewUtils.getExistingMatchingRideWithSameRider(currentUserRide, matchedUserInfo.getUserid());
            if(sameRiderRide != null){
                ride = sameRiderRide;
            }
        }
        return ride;
    }

    /**
     * When a cached result exists, the receiver gets it immediately and the request still goes
     * out, so the receiver can be called twice: once from the cache and once with the fresh
     * result.
     */
    public void getETAFromServer(Date pickupTime, LatLng fromLatLng, LatLng toLatLng, String rideType, ETARouteMetricsCacheDataReceiver receiver) {
        if(cachedRouteMetrics != null && cachedRouteMetricsId != 0) receiver.receiveDataFromCacheSucceed(cachedRouteMetrics, cachedRouteMetricsId);
        long rideRouteId = this.currentUserRide.getRouteId();
        // Passenger rides use the matched user's route id, since the ETA is along the rider's
        // route; every other ride type uses its own route id.
        if(StringUtils.equalsAnyIgnoreCase(this.currentUserRide.getRideType(), "Passenger", "RegularPassenger"))rideRouteId=matchedUserInfo.getRouteId();
        // Destination coordinates are passed before origin coordinates in this call, and only
        // successful results overwrite the cached pair.
        ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetrics(currentUserRide.getId(), String.valueOf(currentUserRide.getUserId()), rideRouteId, pickupTime, rideType, toLatLng.getLatitude(), toLatLng.getLongitude(),
                fromLatLng.getLatitude(), fromLatLng.getLongitude(), "Android.App.eta.MatchedUserDetail.single", true, new ETARouteMetricsCacheDataReceiver() {
                    @Override
                    public void receiveDataFromCacheSucceed(RouteMetrics routeMetrics, long rideRouteId) {
                        cachedRouteMetrics = routeMetrics;
                        cachedRouteMetricsId = rideRouteId;
                        receiver.receiveDataFromCacheSucceed(routeMetrics, rideRouteId);
                    }

                    @Override
                    public void receiveDataFromCacheFailed(Throwable t) {
                        receiver.receiveDataFromCacheFailed(t);
                    }
                });
    }

    /**
     * A null match clears matchedUserInfo but leaves the previous invitationPoints in place.
     */
    public void setPointsAndMatchedUser(MatchedUser matchedUser) {
        this.matchedUserInfo = matchedUser;
        if(matchedUserInfo != null) this.invitationPoints = String.valueOf(matchedUserInfo.getPoints());
    }

    public void getAlreadyJoinedPassengers(MatchedRider matchedUserInfo, GetAlreadyJoinedPassengersOfTheRideRetrofit.JoinedPassengersCallback joinedPassengersCallback) {
        List<UserBasicInfo> joinedPassengers = null;

        if(CollectionUtils.isNotEmpty(joinedPassengers)){
            joinedPassengersCallback.onPassengersJoined(joinedPassengers);
        }

        // The request is keyed by the matched ride id and the current user's id, with the matched
        // rider's pickup and drop points; results and errors are forwarded unchanged.
        new GetAlreadyJoinedPassengersOfTheRideRetrofit(matchedUserInfo.getRideid(), this.currentUserRide.getUserId(),
                matchedUserInfo.getPickupLocationLatitude(), matchedUserInfo.getPickupLocationLongitude(),
                matchedUserInfo.getDropLocationLatitude(), matchedUserInfo.getDropLocationLongitude(), new GetAlreadyJoinedPassengersOfTheRideRetrofit.JoinedPassengersCallback() {
            @Override
            public void onPassengersJoined(List<UserBasicInfo> joinedPassengers) {
                joinedPassengersCallback.onPassengersJoined(joinedPassengers);
            }

            @Override
            public void onError(Throwable throwable) {
                joinedPassengersCallback.onError(throwable);
            }
        });
    }

    public void getRidePresentLocation(MatchedRider matchedUserInfo, RidePresentLocationGettingAsyncTask.RidePresentLocationReceiver receiver) {

        // The task is looked up by the matched ride id only, and its result is passed straight to
        // the caller's receiver.
        RidePresentLocationGettingAsyncTask ridePresentLocationGettingAsyncTask = new RidePresentLocationGettingAsyncTask(matchedUserInfo.getRideid(), new RidePresentLocationGettingAsyncTask.RidePresentLocationReceiver() {
            @Override
            public void receivedRidePresentLocation(RideParticipantLocation rideParticipantLocation) {
                receiver.receivedRidePresentLocation(rideParticipantLocation);
            }
        });
        // executeOnExecutor puts the task on the app's shared thread pool instead of AsyncTask's
        // default serial executor.
        ridePresentLocationGettingAsyncTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
    }

    public void getRoutePathPolyline(GettingRoutePathPolyLineRetrofit.RoutePathPolyLineReceiver routePathPolyLineReceiver){
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // The polyline is requested for the matched user's ride and role, not for the current
        // user's ride.
        new GettingRoutePathPolyLineRetrofit(matchedUserInfo.getRideid(), matchedUserInfo.getUserRole(), activity, new GettingRoutePathPolyLineRetrofit.RoutePathPolyLineReceiver() {
            @Override
            public void receiveRoutePathPolyLine(String polyline) {
                routePathPolyLineReceiver.receiveRoutePathPolyLine(polyline);
            }
        }, false);
    }

    /**
     * The id arguments are ordered by role. For a "Rider" ride they go as matched ride, current
     * user, then matched user. Otherwise the matched user comes before the current user, and the
     * passenger's seat count is added, which requires this.currentUserRide to be a PassengerRide.
     * Both branches take user ids from this.currentUserRide rather than the parameter.
     */
    public void getMatchedUserForNewLocation(Ride currentUserRide, QuickRideFragment fragment) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        if("Rider".equalsIgnoreCase(currentUserRide.getRideType())) {
            new InviteByContactValidationRetrofit(fragment, activity, currentUserRide, "0", String.valueOf(matchedRideId), Long.toString(this.currentUserRide.getUserId()), String.valueOf(matchedUserId),  invitationPoints, null, false, 0, new InviteByContactValidationRetrofit.GetMatchedUserForInvite() {
                @Override
                public void receiveMatchedUser(MatchedUser matchedUser) {
                    // Only a received match triggers the LiveData post; this callback has no
                    // failure path.
                    setPointsAndMatchedUser(matchedUser);
                    notifyMatchedUserData(null);
                }
            }, isInviteByContact, joinRiderRideDeeplink, true);
        }
        else {
            new InviteByContactValidationRetrofit(fragment, activity, currentUserRide, "0", String.valueOf(matchedRideId), String.valueOf(matchedUserId), Long.toString(this.currentUserRide.getUserId()),invitationPoints, String.valueOf(((PassengerRide)this.currentUserRide).getNoOfSeats()), false,0, new InviteByContactValidationRetrofit.GetMatchedUserForInvite() {
                @Override
                public void receiveMatchedUser(MatchedUser matchedUser) {
                    setPointsAndMatchedUser(matchedUser);
                    notifyMatchedUserData(null);
                }
            }, isInviteByContact, joinRiderRideDeeplink, true);
        }
    }

    public void getRouteForRide(RouteRetrofit.RouteReceiver routeReceiver) {
        // A zero end coordinate is read as not set, e.g. a ride with end latitude 0.0 borrows the
        // matched user's drop latitude; each coordinate falls back on its own.
        double endLat = currentUserRide.getEndLatitude();
        if(endLat == 0d) endLat = matchedUserInfo.getDropLocationLatitude();
        double endLng = currentUserRide.getEndLongitude();
        if(endLng == 0d) endLng = matchedUserInfo.getDropLocationLongitude();
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // The request tag is built from the ride type, so a "Rider" ride sends
        // "Android.App.Rider.MainRoute.DetailedRouteView".
        MyRoutesCache.getInstance().getUserRoute(currentUserRide.getId(), "Android.App." + currentUserRide.getRideType() + ".MainRoute.DetailedRouteView", currentUserRide.getStartLatitude(), currentUserRide.getStartLongitude(), endLat, endLng, null, true, activity, false, new RouteRetrofit.RouteReceiver() {
            @Override
            public void receiveRoute(List<RideRoute> routeList) {
                // Empty or late results, such as after the activity has finished, are dropped, and
                // failures are ignored, so the caller's receiver may never be called.
                if (routeList != null && !routeList.isEmpty() && currentUserRide != null && !activity.isFinishing()) {
                    // The first route's overview polyline is stored on the current ride before the
                    // caller sees the list.
                    currentUserRide.setRoutePathPolyline(routeList.get(0).getOverviewPolyline());
                    routeReceiver.receiveRoute(routeList);
                }
            }

            @Override
            public void receiveRouteFailed(Throwable throwable) {
                //no implementation
            }
        });
    }

    /**
     * Starts from the ride's current endpoints and overwrites only what the result supplies.
     */
    public void handleLocationResultCallback(int requestCode, Bundle extras, QuickRideFragment fragment){
        Ride user = getCurrentUserRide();
        UserPreferredRoute ridePreferredRoute;
        double startLatitude = user.getStartLatitude();
        double startLongitude = user.getStartLongitude();
        double endLatitude = user.getEndLatitude();
        double endLongitude = user.getEndLongitude();
        String startAddress = user.getStartAddress();
        String endAddress = user.getEndAddress();

        // A preferred route replaces both endpoints and takes priority over any single location in
        // the extras.
        if((ridePreferredRoute = (UserPreferredRoute) extras.getSerializable("SELECTED_ROUTE")) != null){
            startLatitude = ridePreferredRoute.getFromLatitude();
            startLongitude = ridePreferredRoute.getFromLongitude();
            endLatitude = ridePreferredRoute.getToLatitude();
            endLongitude = ridePreferredRoute.getToLongitude();
            startAddress = ridePreferredRoute.getFromLocation();
            endAddress = ridePreferredRoute.getToLocation();
        }
        else {
            Location location = (Location) extras.getSerializable("Location");
            // Without a route or a location nothing changes and no request is sent; a location
            // under any request code other than 502 or 503 leaves the endpoints as they were but
            // still triggers a re-query.
            if(location == null) return;
            // start location picked
            if(502 == requestCode){
                startLatitude = location.getLatitude();
                startLongitude = location.getLongitude();
                startAddress = location.getAddress();
            }
            // end location picked
            if(503 == requestCode){
                endLatitude = location.getLatitude();
                endLongitude = location.getLongitude();
                endAddress = location.getAddress();
            }
        }
        // Returns the same object as user, so the ride is updated in place before the matched user
        // is fetched again for the new endpoints.
        Ride updateUser = getCurrentUserRide();
        updateUser.setStartAddress(startAddress);
        updateUser.setStartLatitude(startLatitude);
        updateUser.setStartLongitude(startLongitude);
        updateUser.setEndAddress(endAddress);
        updateUser.setEndLatitude(endLatitude);
        updateUser.setEndLongitude(endLongitude);

        getMatchedUserForNewLocation(updateUser,fragment);
    }
    /**
     * Only the per-coordinate callbacks are forwarded; the address-style callbacks are implemented
     * as no-ops and never reach the caller.
     */
    public void getLocationInfoForLatLngAsync(final double latitude, double longitude, final FindLocationNameForLatLng.OnLocationNameRetrievalCallBack onLocationNameRetrievalCallBack) {
        FindLocationNameForLatLng findLocationNameForLatLng = FindLocationNameForLatLng.getInstance();
        findLocationNameForLatLng.getLocationInfoForLatLngAsync("Android.App.pickup.RouteDetailView", latitude, longitude, QuickRideApplication.getInstance().getCurrentActivity(), new FindLocationNameForLatLng.OnLocationNameRetrievalCallBack() {

            @Override
            public void getLatLongName(String address, LocationInfo locationInfo) {}

            @Override
            public void gettingLatLongNameFailed(String message) {}

            @Override
            public void getLocationName(double latitude, double longitude, LocationInfo locationInfo) {
                onLocationNameRetrievalCallBack.getLocationName(latitude,longitude,locationInfo);
            }

            @Override
            public void gettingLocationNameFailed(double lat, double lang) {
                onLocationNameRetrievalCallBack.gettingLocationNameFailed(lat,lang);
            }
        });
    }

    public void swapRideLocations(QuickRideFragment fragment) {
        Ride user = getCurrentUserRide();
        // All six values are copied out first because updateUser is the same object; writing the
        // start fields before reading them would lose the original start.
        double endLatitude = user.getEndLatitude();
        double endLongitude = user.getEndLongitude();
        String endAddress = user.getEndAddress();
        String startAddress = user.getStartAddress();
        double startLatitude = user.getStartLatitude();
        double startLongitude = user.getStartLongitude();

        Ride updateUser = getCurrentUserRide();
        updateUser.setStartAddress(endAddress);
        updateUser.setStartLatitude(endLatitude);
        updateUser.setStartLongitude(endLongitude);
        updateUser.setEndAddress(startAddress);
        updateUser.setEndLatitude(startLatitude);
        updateUser.setEndLongitude(startLongitude);

        getMatchedUserForNewLocation(updateUser,fragment);
    }

    /**
     * Only a successful join reaches the listener; creation and join failures on the passenger
     * path, the no-match case, the fare-change path and a declined verification dialog all return
     * without calling it.
     */
    public void joinRideToInvite(AppCompatActivity activity, QuickRideFragment fragment, RetrofitResponseListener<Ride> listener) {

        if(currentUserRide instanceof PassengerRide) {
            // getMatchedUserInfo must be a MatchedRider here, since it is cast before the join.
            RideManagementUtils.joinPassengerToRideAfterPassengerRideCreation(activity, fragment, (PassengerRide) currentUserRide, (MatchedRider) getMatchedUserInfo(), true, new RideManagementUtils.RideCreationAndJoinReceiver() {
                @Override
                public void rideCreatedSuccess(Ride ride) {
                    //No implementation
                }

                @Override
                public void rideCreationFailed() {
                    //No implementation
                }

                @Override
                public void rideJoinedSuccess(MatchedRider matchedRider, PassengerRide newRide) {
                    if(activity != null && !activity.isFinishing()) {
                        Toast.makeText(activity, "Successfully joined to the ride", Toast.LENGTH_SHORT).show();
                    }
                    NotificationStore.getInstance(activity).deleteNotification(getNotificationId());
                    listener.success(newRide);
                }

                @Override
                public void rideJoinFailed() {
                    //No implementation
                }
            });
        }
        else if(currentUserRide instanceof RiderRide) {
            RiderRide riderRide = (RiderRide) currentUserRide;
            // The cast requires the match to be a MatchedPassenger for a rider ride; a null match
            // ends with a toast and the notification removed, without a join.
            final MatchedPassenger matchedPassenger = (MatchedPassenger) getMatchedUserInfo();
            if(matchedPassenger == null){
                if(activity  != null && !activity.isFinishing()) {
                    Toast.makeText(activity,"Ride created but user no longer matching in your route", Toast.LENGTH_SHORT).show();
                }
                NotificationStore.getInstance(activity).deleteNotification(getNotificationId());
            }
            else {

                ClientConfiguration configuration = Configuration.getClientConfigurationFromCache();
                UserDataCache userDataCache = UserDataCache.getCacheInstance(activity);
                // Checks run in order. A higher new fare comes first: with newFare 120 and points
                // 100 the fare-change invite flow starts, and no join is sent here. Next, a
                // verified passenger joins directly.
                if (matchedPassenger.getNewFare()>matchedPassenger.getPoints()) {
                    RideFareChangeRequestUtils.handleInviteToPassenger(matchedPassenger, riderRide, null, activity, true);
                } else if (matchedPassenger.getVerificationStatus()) {
                    // The dialog is shown only when all three hold: the current user's gender is
                    // not "M", no verify-dialog status is recorded for this rider, and the
                    // passenger has shared fewer rides than the configured minimum. With a minimum
                    // of 3, a passenger with 2 shared rides gets the dialog.
                    riderJoinToPassengerRide(riderRide, matchedPassenger, listener);
                } else if (!"M".equalsIgnoreCase(userDataCache.getCurrentUserGender()) && !userDataCache.getVerifyDialogStatus(activity, String.valueOf(riderRide.getUserId())) && matchedPassenger.getTotalNoOfRideShared() < configuration.getMinNoOfRidesReqNotToShowJoiningUnverifiedDialog()) {

                    // The join happens only on the primary action; the secondary action and the
                    // checkbox do nothing.
                    VerifyValidationDialog.displayVerificationCheckDialog(activity, riderRide.getUserId(), new QuickRideModalDialog.ModelDialogActionListener() {
                        @Override
                        public void doPrimaryAction() {
                            riderJoinToPassengerRide(riderRide, matchedPassenger, listener);
                        }

                        @Override
                        public void doSecondaryAction() {
                        }

                        @Override
                        public void handleCheckBox(boolean isChecked) {
                        }
                    }, false);
                } else {
                    // Any other unverified passenger, for example one past the configured ride
                    // count, joins without the dialog.
                    riderJoinToPassengerRide(riderRide, matchedPassenger, listener);
                }
            }
        }
    }

    public int getNotificationId() {
        return notificationId;
    }

    public Ride getExistingUserRide() {
        return existingUserRide;
    }
}
