/*
 * Drives the live ride screen of a carpool ride. It keeps the loaded ride details and publishes
 * ride detail events, ETA pairs, location ticks and fare breakups through MutableLiveData for the
 * screen to observe. setInputParams fixes the ride id and type; refreshRideDetails then asks
 * MyActiveRidesCache for the ride and, for an active joined ride, for its detail info, which comes
 * back through this object's listener callbacks and is stored only when it matches currentRideId.
 * Nearly every getter reads the latest value of rideDetailLiveData, so they give null or false
 * until details arrive. Status, freeze, visibility and completed-action callbacks reload details
 * from the cache, and the rider's location updates drive the ETA requests and the route deviation
 * check. Values are published with setValue, which LiveData allows only on the main thread, and
 * the polling Handler runs on the main looper.
 */
package com.syvitia.quickride.androidapp.rideview.viewmodel;

import android.content.Context;
import android.os.Build;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.util.Pair;
import android.view.Gravity;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ApplicationVisibilityStatusChangeListener;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.QuickRideLifecycleHandler;
import com.syvitia.quickride.androidapp.account.bill.BillActionDispatcher;
import com.syvitia.quickride.androidapp.myrides.RideUpdateListener;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.myrides.cache.MyRidesCacheListener;
import com.syvitia.quickride.androidapp.myrides.cache.RideParticipantLocationListener;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.retrofitSetup.RestCallEvent;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.InconsistentRideStatusResolver;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.cache.MatchedUsersCache;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.rideview.GetTotalAmountForTheRideRetrofit;
import com.syvitia.quickride.androidapp.rideview.ParticipantActionCompleteListener;
import com.syvitia.quickride.androidapp.rideview.ParticipantMarkerUpdateRetrofit;
import com.syvitia.quickride.androidapp.rideview.PassengerRideFareBreakupRetrofit;
import com.syvitia.quickride.androidapp.rideview.RideFareBreakup;
import com.syvitia.quickride.androidapp.rideview.RideViewFragment;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.rideview.eta.ETARouteMetricsCache;
import com.syvitia.quickride.androidapp.rideview.routedeviation.RouteDeviationDetector;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.FreezeRideStatus;
import com.syvitia.quickride.domain.model.LatLng;
import com.syvitia.quickride.domain.model.MatchedPassengersResultHolder;
import com.syvitia.quickride.domain.model.MatchedRegularPassenger;
import com.syvitia.quickride.domain.model.MatchedRegularRider;
import com.syvitia.quickride.domain.model.MatchedRidersResultHolder;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;
import com.syvitia.quickride.domain.model.RegularPassengerRide;
import com.syvitia.quickride.domain.model.RegularRiderRide;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideDetailInfo;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideParticipant;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.domain.model.RidePreferences;
import com.syvitia.quickride.domain.model.RideStatus;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquetteCertification;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

import lombok.Getter;
import lombok.Setter;
import unnamed.NullSafeCollections;

/**
 * Implements the cache, participant action, ride update, location and visibility listener
 * interfaces itself, so this one object is handed to MyActiveRidesCache as the detail receiver and
 * registered with QuickRideLifecycleHandler.
 */
public class CarpoolLiveRideViewModel extends ViewModel implements ParticipantActionCompleteListener, RideUpdateListener, MyRidesCacheListener, RideParticipantLocationListener, ApplicationVisibilityStatusChangeListener {
    private static final String TAG = CarpoolLiveRideViewModel.class.getName();

    /**
     * Holds the latest ride detail event, and each accepted result replaces it with a new one.
     * After a failed ride fetch the event carries only an exception, so its data is null and
     * getCurrentRide and getRideDetailInfo return null.
     */
    public final MutableLiveData<RestCallEvent<RideDetailInfo>> rideDetailLiveData = new MutableLiveData<>();
    /**
     * Pairs an ETA kind with its route metrics; the metrics are null when NotRequired is posted
     * and when a rider has no next participant.
     */
    public final MutableLiveData<Pair<EtaType, RouteMetrics>> rideEtaLiveData = new MutableLiveData<>();
    /**
     * Carries no value: setting null on it is the signal, sent for each location update that
     * belongs to the loaded rider ride.
     */
    public final MutableLiveData<Void> locationUpdateLiveData = new MutableLiveData<>();
    /**
     * Each published value holds either a passenger fare breakup or a rider total, never both, and
     * replaces the previous one.
     */
    public final MutableLiveData<RideFareBreakup> rideFareBreakupLiveData = new MutableLiveData<>();
    /**
     * Id of the ride the screen shows; detail info is accepted only when its current user ride has
     * this id, and each successful ride fetch overwrites it and currentRideType with the fetched
     * ride's values.
     */
    public long currentRideId;
    public String currentRideType;
    /**
     * Recomputed through RideViewUtils when accepted details arrive via receiveRideDetailInfo and
     * after a participant action completes; it selects the ETA branch and how invites are loaded.
     */
    public boolean moderator = false;
    @Getter
    @Setter
    public List<RideInvite> listRideInvitations;
    @Getter
    @Setter
    public boolean fullScreenDisplayed = true;
    @Getter
    @Setter
    public long selectedParticipantId = 0;
    @Getter
    @Setter
    public boolean fromSignup;
    @Getter
    @Setter
    public Date userInteractWithMapTime;
    /**
     * Set by stopParticipantLocationUpdates; the next scheduled run of
     * refreshRideParticipantLocation sees it and stops rescheduling itself.
     */
    public boolean stopLocationUpdates = false;
    /**
     * Cached certification for the current user; null means not yet requested or the last request
     * failed.
     */
    public RideEtiquetteCertification rideEtiquetteCertification;

    public CarpoolLiveRideViewModel() {
        listRideInvitations = new ArrayList<>();
    }

    /**
     * Builds a new list of the invites whose inviting user differs from the rider ride's user,
     * which drops the invites the rider sent. It reads getRiderRide for each element, so a
     * non-empty list needs loaded rider details; the input list is left as it is.
     */
    public final ArrayList<RideInvite> excludeOwnInvites(List<RideInvite> invites) {
        ArrayList<RideInvite> rideInvitationFilteredList = new ArrayList<>();
        for (RideInvite invitation : invites) {
            if (invitation.getInvitingUserId() != getRiderRide().getUserId()) {
                rideInvitationFilteredList.add(invitation);
            }
        }
        return rideInvitationFilteredList;

    }

    @Override
    public void freezeRideStatusUpdated(FreezeRideStatus freezeRideStatus) {
        try {
            String logMessage = "Updating Ride View for freezeRide Status Update; " +
                    "Current rideParticipants = [" + getRideParticipants() + "], " +
                    "currentParticipantRide = [" + getCurrentRide() + "]";
            Log.i(TAG, logMessage);

            RiderRide riderRide = getRiderRide();
            if (riderRide != null && riderRide.getId() == freezeRideStatus.getRideId()) {
                riderRide.setFreezeRide(freezeRideStatus.getFreezeRideStatus());
            }
            getRideDetailsFromCache();
        } catch (Exception e) {
            Log.e(TAG, "Error while updating participant status change : ", e);
        }
    }

    /**
     * Reads the current user's ride from the latest detail event; null before the first result and
     * after a failed fetch.
     */
    public Ride getCurrentRide() {

        if (rideDetailLiveData.getValue() == null || rideDetailLiveData.getValue().getData() == null)
            return null;

        return rideDetailLiveData.getValue().getData().getCurrentUserRide();
    }

    /**
     * Requests ETAs through ETARouteMetricsCache and posts their kind via postEta; both halves
     * call getRiderRide().getUserId(), so rider details must be loaded first. The first half
     * serves a passenger watching the rider come to their pickup, the second a rider or moderator
     * watching the rider reach the next pickup.
     */
    public void getETAForTheRide() {
        //ETA between rider and user
        Ride riderRideForPassengerEta = getRiderRide();
        RideParticipantLocation riderLocation = getRideParticipantLocationFromRideParticipantLocationObjects(riderRideForPassengerEta.getUserId());
        // While the rider ride is Scheduled or Delayed, its start point stands in for a live
        // location, stamped with the current time.
        if ("Scheduled".equalsIgnoreCase(riderRideForPassengerEta.getStatus()) || "Delayed".equalsIgnoreCase(riderRideForPassengerEta.getStatus())) {
            riderLocation = new RideParticipantLocation(riderRideForPassengerEta.getId(), riderRideForPassengerEta.getUserId(), riderRideForPassengerEta.getStartLatitude(), riderRideForPassengerEta.getStartLongitude(), 0, new Date(), 0, null);
        }
        if (riderLocation != null) {
            final RideParticipantLocation rider = riderLocation.clone();
            // Passenger half: the user is not a moderator, this is not the rider's own ride, the
            // rider has started, and DateUtils reports at most 60 minutes between the rider's
            // start time and now.
            if (rider != null && !isModerator() && !isRiderRide() && getRiderRide() != null && DateUtils.calculateTimeDifferenceBetweenDatesInMins(getRiderRide().getStartTime(), new Date()) <= 60 && isRiderStarted()) {
                // Because isRiderStarted is already true here, this test reduces to the
                // passenger's own ride not being Started. An unstarted passenger gets an ETA from
                // the rider to their pickup point; a started one gets NotRequired with no metrics.
                if (!isRideStarted() || !isRiderStarted()) {
                    final PassengerRide currentRide = (PassengerRide) getCurrentRide();
                    ETARouteMetricsCache.getETARouteMetricsCache().getRouteMetrics(getRiderRide().getId(), String.valueOf(getRiderRide().getUserId()), getRiderRide().getRouteId(), currentRide.getStartTime(),
                            getRiderRide().getVehicleType(), rider.getLatitude(), rider.getLongitude(), currentRide.getPickupLatitude(), currentRide.getPickupLongitude(),
                            "Android.App.eta.LiveRide.single", true, new AccountSupportClickListener(this, rider));
                } else {
                    postEta(EtaType.NotRequired, null);
                }
            }
        }

        //ETA between rider and next participant
        Ride riderRide2 = getRiderRide();
        RideParticipantLocation riderLocation2 = getRideParticipantLocationFromRideParticipantLocationObjects(riderRide2.getUserId());
        if ("Scheduled".equalsIgnoreCase(riderRide2.getStatus()) || "Delayed".equalsIgnoreCase(riderRide2.getStatus())) {
            riderLocation2 = new RideParticipantLocation(riderRide2.getId(), riderRide2.getUserId(), riderRide2.getStartLatitude(), riderRide2.getStartLongitude(), 0, new Date(), 0, null);
        }
        if (riderLocation2 != null) {
            final RideParticipantLocation rider = riderLocation2.clone();
            // Rider half: runs for moderators and for any ride that is not of the Passenger type.
            if (rider != null && (isModerator() || !isPassengerRide())) {
                RiderRide riderRide = getRiderRide();
                if (riderRide != null && DateUtils.calculateTimeDifferenceBetweenDatesInMins(riderRide.getStartTime(), new Date()) <= 60 && isRiderStarted()) {
                    final ETARouteMetricsCache cache = ETARouteMetricsCache.getETARouteMetricsCache();
                    RideParticipant participant;
                    // The chosen participant keeps the ETA only while Scheduled or Delayed and
                    // having a start point; the request then targets that start point and the
                    // method returns.
                    if (getSelectedParticipantId() != 0) {
                        participant = getRideParticipantForParticipantId();
                        if (participant != null && participant.getStartPoint() != null && ("Scheduled".equalsIgnoreCase(participant.getStatus()) || "Delayed".equalsIgnoreCase(participant.getStatus()))) {
                            cache.getRouteMetrics(riderRide.getId(), String.valueOf(getRiderRide().getUserId()), riderRide.getRouteId(), getCurrentRide().getStartTime(),
                                    riderRide.getVehicleType(), rider.getLatitude(), rider.getLongitude(), participant.getStartPoint().getLatitude(), participant.getStartPoint().getLongitude(),
                                    "Android.App.eta.LiveRide.single", true, new NextPickupEtaReceiver(this));
                            return;
                        }
                    }
                    // Otherwise the next participant from RideViewUtils becomes the chosen one and
                    // the ETA targets its start point; with none left, Rider is posted with null
                    // metrics.
                    participant = getNextParticipantInfo();
                    if (participant != null) {
                        setSelectedParticipantId(participant.getUserId());
                        cache.getRouteMetrics(riderRide.getId(), String.valueOf(getRiderRide().getUserId()), riderRide.getRouteId(), getCurrentRide().getStartTime(),
                                riderRide.getVehicleType(), rider.getLatitude(), rider.getLongitude(), participant.getStartPoint().getLatitude(), participant.getStartPoint().getLongitude(),
                                "Android.App.eta.LiveRide.single", true, new CancelledTripPassengerCallback(this));
                    } else {
                        postEta(EtaType.Rider, null);
                    }
                }
            }
        }
    }

    /**
     * Requests matching passengers for a rider ride from MatchedUsersCache, using the rider ride's
     * available seats, fare per km and vehicle type. The result reaches the caller through
     * MatchedPassengersListener. Both the current ride and the rider details must be loaded.
     */
    public void getMatchingPassengers(final RetrofitResponseListener<MatchedPassengersResultHolder> listener) {
        final RiderRide riderRide = getRiderRide();
        MatchedUsersCache matchedUsersCache = MatchedUsersCache.getInstance();

        matchedUsersCache.getAllMatchedPassengers(getCurrentRide(), null, getCurrentRide().getRoutePathPolyline(),
                riderRide.getAvailableSeats(), riderRide.getFarePerKm(), QuickRideApplication.getInstance().getCurrentActivity(), 1, false,
                new MatchedPassengersListener(listener), riderRide.getVehicleType(), false, 1);

    }
    /**
     * Requests matching riders from MatchedUsersCache with the ride's seat count and the logged-in
     * user's preferred vehicle. The current ride is cast to PassengerRide, so it must be one, and
     * the result reaches the caller through MatchedRidersListener.
     */
    public void getMatchingRiders(boolean forceRefresh, final RetrofitResponseListener<MatchedRidersResultHolder> listener) {

        final RidePreferences loggedInUserRidePreferences = UserDataCache.getCacheInstance().getLoggedInUserRidePreferences();
        MatchedUsersCache matchedUsersCache = MatchedUsersCache.getInstance();

        PassengerRide passengerRide = (PassengerRide) getCurrentRide();

        matchedUsersCache.getAllMatchedRiders(getCurrentRide(), null, getCurrentRide().getRoutePathPolyline(),
                passengerRide.getNoOfSeats(), QuickRideApplication.getInstance().getCurrentActivity(), 1, false,
                new MatchedRidersListener(listener), loggedInUserRidePreferences.getPreferredVehicle(), false, 1, forceRefresh);

    }
    /**
     * Null when no fare has been loaded or the last load was a rider total.
     */
    public PassengerRideFareBreakUp getPassengerRideFareBreakup() {
        RideFareBreakup rideFareBreakup = getRideFareBreakup();
        return rideFareBreakup != null ? rideFareBreakup.getPassengerRideFareBreakUp() : null;
    }

    /**
     * Counts the invites not sent by the current ride's user, that is, the received ones.
     * getSentInvitesCount counts the rest of the same list, so the two counts add up to the list
     * size.
     */
    public int getReceivedInvitesCount() {
        List<RideInvite> rideInviteOlds = getListRideInvitations();
        int count = 0;

        if (rideInviteOlds != null && !rideInviteOlds.isEmpty()) {
            for (RideInvite invitation : rideInviteOlds) {
                if (invitation.getInvitingUserId() != getCurrentRide().getUserId())
                    count++;
            }
        }
        return count;
    }

    /**
     * Gives the detail data to an observer. With nothing loaded it starts a cache load; with an
     * event already present it resets that event's handled flag to false before returning it.
     */
    public MutableLiveData<RestCallEvent<RideDetailInfo>> getRestCallEventMutableLiveData() {
        RestCallEvent<RideDetailInfo> rideInfoRestCallEvent = rideDetailLiveData.getValue();
        if (rideInfoRestCallEvent == null) {
            getRideDetailsFromCache();
        } else {
            rideInfoRestCallEvent.setHandled(false);
        }
        return rideDetailLiveData;
    }

    /**
     * Every call starts a new fare request, so each subscription triggers a server request.
     */
    public MutableLiveData<RideFareBreakup> getRestRideFareBreakupMutableLiveData() {
        getRideFareBreakupFromServer();
        return rideFareBreakupLiveData;
    }

    public RideDetailInfo getRideDetailInfo() {
        if (rideDetailLiveData.getValue() == null || rideDetailLiveData.getValue().getData() == null)
            return null;
        return rideDetailLiveData.getValue().getData();
    }

    /**
     * Any held certification, including the placeholder set below, answers at once without a
     * request; one whose user id is 0 is reported as null. The placeholder is stored before the
     * request, so a call made while the request is pending does not start a second one. On failure
     * the placeholder is cleared, so a later call requests again.
     */
    public void getRideEtiqueteCertificationForUser(final RetrofitResponseListener<RideEtiquetteCertification> listener) {
        if (rideEtiquetteCertification != null) {
            listener.success(rideEtiquetteCertification.getUserId() == 0 ? null : rideEtiquetteCertification);
            return;
        }

        rideEtiquetteCertification = new RideEtiquetteCertification();

        UserDataCache.getCacheInstance().getRideEtiqueteCertificationForUser(getCurrentUserId(),
                new UserDataCacheReceiver() {

                    @Override
                    public void receiveDataFromCacheSucceed(Object result) {
                        RideEtiquetteCertification rideEtiquetteCertification = (RideEtiquetteCertification) result;
                        CarpoolLiveRideViewModel.this.rideEtiquetteCertification = rideEtiquetteCertification;
                        listener.success(rideEtiquetteCertification);
                    }

                    @Override
                    public void receiveDataFromCacheFailed(Throwable exception) {
                        CarpoolLiveRideViewModel.this.rideEtiquetteCertification = null;
                        listener.failed(exception);
                    }
                });

    }

    /**
     * Chooses the request by role: a passenger ride fetches its fare breakup, and any other ride
     * fetches the total amount of the ride. It does nothing when no ride is loaded, and a failed
     * request leaves the last breakup in place.
     */
    public void getRideFareBreakupFromServer() {
        if (getCurrentRide() == null) return;
        if (isPassengerRide()) {
            new PassengerRideFareBreakupRetrofit(getCurrentRide().getId(), false, new RetrofitResponseListener<PassengerRideFareBreakUp>() {
                @Override
                public void success(PassengerRideFareBreakUp passengerRideFareBreakUp) {
                    if (passengerRideFareBreakUp != null) {
                        // Stamps the breakup with the ride id read when the response arrives, not
                        // when the request was made.
                        passengerRideFareBreakUp.setRideId(getCurrentRide().getId());
                    }
                    RideFareBreakup rideFareBreakup = new RideFareBreakup();
                    rideFareBreakup.setPassengerRideFareBreakUp(passengerRideFareBreakUp);
                    rideFareBreakupLiveData.setValue(rideFareBreakup);
                }

                @Override
                public void failed(Throwable error) {
                }
            });
        } else {
            new GetTotalAmountForTheRideRetrofit(getCurrentRide().getId(), new RetrofitResponseListener<Double>() {

                @Override
                public void success(Double fare) {
                    RideFareBreakup rideFareBreakup = new RideFareBreakup();
                    rideFareBreakup.setRiderFare(fare);
                    rideFareBreakupLiveData.setValue(rideFareBreakup);
                }

                @Override
                public void failed(Throwable error) {
                }
            });
        }
    }

    /**
     * Reloads listRideInvitations from RideInviteCache and prunes invites whose passenger has
     * already joined. A ride that is neither a passenger nor a rider ride, and a rider ride
     * without rider details, returns before anything is loaded.
     */
    public void getRideInvitesForCurrentUser() {
        Ride currentRide = getCurrentRide();
        RiderRide riderRide = getRiderRide();
        Context appContext = QuickRideApplication.getInstance().getApplicationContext();

        if (!isPassengerRide()) {
            if (!isRiderRide() || riderRide == null) return;
            double totalSeats = riderRide.getCapacity();
            // Distance times capacity, less the cumulative overlap distance, must be positive or
            // nothing is loaded. For example, distance 10 and capacity 3 give 30; an overlap of 30
            // leaves 0 and the method returns. The negated test also returns on NaN.
            double seatOccupied = (riderRide.getDistance() * totalSeats) - riderRide.getCumOverlapDist();
            if (!(seatOccupied > 0)) return;
        }
        boolean isParticipantRemoved = false;
        RideInviteCache rideInviteCache = RideInviteCache.getInstance(appContext);
        // A moderator sees the rider ride's invites minus the rider's own; everyone else sees the
        // invites of their own ride.
        if (isModerator()) {
            if (riderRide != null) {

                listRideInvitations = rideInviteCache.getInvitationsForRide(riderRide.getId(), riderRide.getRideType());
            }
            listRideInvitations = excludeOwnInvites(listRideInvitations);
        } else {
            listRideInvitations = rideInviteCache.getInvitationsForRide(currentRide.getId(), currentRide.getRideType());
        }

        // An invite to this rider ride whose passenger is already among the participants is
        // removed from the invite cache, and its notification is dropped.
        if (listRideInvitations != null && !listRideInvitations.isEmpty() && !NullSafeCollections.isEmpty(getRideParticipants())) {
            Set<Long> participantUserIds = new HashSet<>();
            for (RideParticipant participant : getRideParticipants()) {
                participantUserIds.add(participant.getUserId());
            }
            RiderRide latestRiderRide = getRiderRide();
            for (RideInvite rideInvite : listRideInvitations) {
                if ((latestRiderRide != null && rideInvite.getRideId() == latestRiderRide.getId())
                        && participantUserIds.contains(rideInvite.getPassengerId())) {
                    RideInviteCache.getInstanceIfExists().removeInvitation(rideInvite);
                    NotificationStore.getInstanceIfExists().removeInviteNotificationByInvitation(rideInvite.getId());
                    isParticipantRemoved = true;
                }
            }
        }

        // After any removal the list is loaded again the same way, so it reflects the cache after
        // removal.
        if (isParticipantRemoved) {
            if (isModerator()) {
                if (riderRide != null) {

                    listRideInvitations = rideInviteCache.getInvitationsForRide(riderRide.getId(), riderRide.getRideType());
                }
                listRideInvitations = excludeOwnInvites(listRideInvitations);
            } else {
                listRideInvitations = rideInviteCache.getInvitationsForRide(currentRide.getId(), currentRide.getRideType());
            }
        }
    }

    /**
     * Looks up selectedParticipantId among the passenger participants only; null when there are no
     * participants or none matches.
     */
    public RideParticipant getRideParticipantForParticipantId() {

        if (CollectionUtils.isEmpty(getRideParticipants()))
            return null;

        List<RideParticipant> passengerParticipants = getPassengersParticipantInfo();
        RideParticipant selectedparticipant = null;
        for (RideParticipant participant : passengerParticipants) {
            if (participant.getUserId() == selectedParticipantId) {
                selectedparticipant = participant;
                break;
            }
        }
        return selectedparticipant;
    }

    /**
     * Location of the chosen participant, looked up by selectedParticipantId.
     */
    public RideParticipantLocation getRideParticipantLocationFromRideParticipantLocationObjects() {
        return getRideParticipantLocationFromRideParticipantLocationObjects(selectedParticipantId);
    }

    public List<RideParticipantLocation> getRideParticipantLocations() {
        return getRideDetailInfo() == null ? null : getRideDetailInfo().getRideParticipantLocations();
    }

    public List<RideParticipant> getRideParticipants() {
        return getRideDetailInfo() == null ? null : getRideDetailInfo().getRideParticipants();
    }

    /**
     * Builds a status from the current ride. Its joined status is the rider ride's when rider
     * details exist, else the current ride's own. A current ride must be loaded.
     */
    public RideStatus getRideStatus() {
        RideStatus currentRideStatusObject = getCurrentRide().prepareRideStatusObject();
        if (getRiderRide() == null) {
            currentRideStatusObject.setJoinedRideStatus(getCurrentRide().getStatus());
        } else {
            currentRideStatusObject.setJoinedRideStatus(getRiderRide().getStatus());
        }
        return currentRideStatusObject;
    }

    public RiderRide getRiderRide() {
        return getRideDetailInfo() == null ? null : getRideDetailInfo().getRiderRide();
    }

    public long getRiderRideId() {
        return getRiderRide() == null ? 0 : getRiderRide().getId();
    }

    /**
     * Gives a passenger waiting for an unstarted rider a locally built RouteMetrics from the given
     * rider location to the pickup point, with no request made; null in any other case.
     */
    public RouteMetrics getRouteMetricsForPassengerBeforeRiderStart(RideParticipantLocation riderLocation) {
        if (getCurrentRide() != null && isPassengerRide() && !isRiderStarted() && getRiderRide() != null) {
            PassengerRide currentRide = (PassengerRide) getCurrentRide();
            LatLng passengerPickupLatLng = new LatLng(currentRide.getPickupLatitude(), currentRide.getPickupLongitude());
            RouteMetrics routeMetrics = new RouteMetrics();

            routeMetrics.setFromLat(riderLocation.getLatitude());
            routeMetrics.setFromLng(riderLocation.getLongitude());
            routeMetrics.setToLat(passengerPickupLatLng.getLatitude());
            routeMetrics.setToLng(passengerPickupLatLng.getLongitude());
            routeMetrics.setError(null);

            Date currentTime = new Date();
            int timeBetweenCurrentAndPickup;
            // Before the rider's start time the duration runs from now to pickup; afterwards it
            // runs from the rider's start time to pickup, as the minute difference DateUtils
            // reports.
            if (currentTime.before(getRiderRide().getStartTime())) {
                timeBetweenCurrentAndPickup = DateUtils.calculateTimeDifferenceBetweenDatesInMins(currentRide.getPickupTime(), currentTime);
            } else {
                timeBetweenCurrentAndPickup = DateUtils.calculateTimeDifferenceBetweenDatesInMins(currentRide.getPickupTime(), getRiderRide().getStartTime());
            }
            // Zero or negative results become 1, so a reported -5 or 0 shows as 1 minute; the
            // durations with and without traffic get the same value.
            timeBetweenCurrentAndPickup = timeBetweenCurrentAndPickup > 0 ? timeBetweenCurrentAndPickup : 1;
            routeMetrics.setJourneyDuration(timeBetweenCurrentAndPickup);
            routeMetrics.setJourneyDurationInTraffic(timeBetweenCurrentAndPickup);
            routeMetrics.setCreationTimeMillis(System.currentTimeMillis());
            return routeMetrics;
        }
        return null;
    }

    public int getSentInvitesCount() {
        List<RideInvite> rideInviteOlds = getListRideInvitations();
        int count = 0;

        if (rideInviteOlds != null && !rideInviteOlds.isEmpty()) {
            for (RideInvite invitation : rideInviteOlds) {
                if (invitation.getInvitingUserId() == getCurrentRide().getUserId())
                    count++;
            }
        }

        return count;
    }

    /**
     * Only a ride whose type equals Passenger, ignoring case; false with no ride loaded.
     */
    public boolean isPassengerRide() {
        Ride currentRide = getCurrentRide();
        if (currentRide == null) return false;
        return StringUtils.equalsAnyIgnoreCase(currentRide.getRideType(), "Passenger");
    }

    public boolean isPassengerRideJoined() {
        return isPassengerRide() && getRiderRideId() != 0;
    }

    /**
     * Any ride type other than Rider counts here, so a ride of another type with Requested status
     * returns true.
     */
    public boolean isPassengerRideRequested() {
        Ride currentRide = getCurrentRide();
        if (currentRide == null) return false;
        if (StringUtils.equalsAnyIgnoreCase(currentRide.getRideType(), "Rider")) return false;
        return "Requested".equalsIgnoreCase(currentRide.getStatus());
    }

    public boolean isPassengerRideScheduled() {
        Ride currentRide = getCurrentRide();
        if (currentRide == null) return false;
        if (isRiderRide()) return false;
        return "Scheduled".equalsIgnoreCase(currentRide.getStatus());
    }

    public boolean isPassengerRideStarted() {
        Ride currentRide = getCurrentRide();
        if (currentRide == null) return false;
        if (StringUtils.equalsAnyIgnoreCase(currentRide.getRideType(), "Rider")) return false;
        return "Started".equalsIgnoreCase(currentRide.getStatus());
    }

    /**
     * For a passenger ride, this needs the rider started and the passenger's own ride neither
     * started nor requested. For any other ride only the 15-minute window from the current ride's
     * start time applies, and both the rider and the current ride must be loaded.
     */
    public boolean isPipModeCanBeEnabled() {
        RiderRide rider = getRiderRide();
        //Conditions to initiate Ride PIP Mode.
        return rider != null && getCurrentRide() != null && !(DateUtils.calculateTimeDifferenceBetweenDatesInMins(getCurrentRide().getStartTime(), new Date()) > 15) &&
                !(isPassengerRide() && (!isRiderStarted() || isRideStarted() || isRideRequested())) &&
                !(isPassengerRide() && !isRiderStarted());
    }

    public boolean isRideRequested() {
        Ride currentRide = getCurrentRide();
        if (currentRide == null) return false;
        return "Requested".equalsIgnoreCase(currentRide.getStatus());
    }

    public boolean isRideStarted() {
        Ride currentRide = getCurrentRide();
        if (currentRide == null) return false;
        return "Started".equalsIgnoreCase(currentRide.getStatus());
    }

    /**
     * True only for a Rider type ride in Delayed status.
     */
    public boolean isRiderDelayed() {
        Ride currentRide = getCurrentRide();
        if (currentRide == null) return false;
        if (!StringUtils.equalsAnyIgnoreCase(currentRide.getRideType(), "Rider"))
            return false;
        return "Delayed".equalsIgnoreCase(currentRide.getStatus());
    }

    public boolean isRiderRide() {
        Ride currentRide = getCurrentRide();
        if (currentRide == null) {
            return false;
        }
        return StringUtils.equalsAnyIgnoreCase(currentRide.getRideType(), "Rider");

    }

    public boolean isRiderStarted() {
        Ride riderRide = getRiderRide();
        if (riderRide == null) return false;
        return "Started".equalsIgnoreCase(riderRide.getStatus());
    }

    @Override
    public void onApplicationClosed() {

    }

    @Override
    public void onApplicationInvisible() {

    }

    @Override
    public void onApplicationOpened() {

    }

    /**
     * Reloads details from the cache when the app comes back into view; any throwable is logged
     * and swallowed.
     */
    @Override
    public void onApplicationVisible() {
        Log.d(TAG, "Refreshing ride info when app became visible");
        try {
            getRideDetailsFromCache();
        } catch (Throwable e) {
            Log.e(TAG, "Error while refreshing ride details from server : ", e);
        }
    }

    /**
     * When a rider starts the ride and the user's security preference asks for it, plays the seat
     * belt alert. It is spoken through the registered TTS listener when one exists, or else shown
     * as a centered short toast while the activity is alive. Moderation is then recomputed, and
     * details and fare are reloaded.
     */
    @Override
    public void onParticipantActionComplete(String newStatus, String role) {
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();

        if ("Rider".equalsIgnoreCase(role) && "Started".equalsIgnoreCase(newStatus)) {
            try {
                // Any failure in the alert, such as missing preferences, is caught so the reloads
                // below still run.
                if (UserDataCache.getCacheInstance() != null && UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences().getWearSeatBeltAlert()) {
                    if (NotificationStore.getInstance(currentActivity).getNotificationTTSListener() != null) {
                        NotificationStore.getInstance(currentActivity).notifyToNotificationTTSListener(currentActivity.getResources().getString(R.string.seat_belt_alert));
                    } else {
                        if (currentActivity != null && !currentActivity.isFinishing()) {
                            Toast seatBeltToast = Toast.makeText(currentActivity, currentActivity.getString(R.string.seat_belt_alert), Toast.LENGTH_SHORT);
                            seatBeltToast.setGravity(Gravity.CENTER, 0, 0);
                            seatBeltToast.show();
                        }
                    }
                }
            } catch (Throwable e) {
                Log.e(TAG, "Unable to play ride start alert", e);
            }
        }

        moderator = RideViewUtils.isPassengerEligibleForRideModeration(getCurrentRide(), getRideParticipants());
        getRideDetailsFromCache();
        getRideFareBreakupFromServer();
    }

    /**
     * A null exception is ignored. A RestClientException with error code 2649, while a ride status
     * can be built, goes to InconsistentRideStatusResolver; every other error goes to
     * ErrorProcessUtil.
     */
    @Override
    public void onParticipantActionFailed(Throwable exception) {
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();

        if (exception != null) {
            if (exception instanceof RestClientException && ((RestClientException) exception).getError() != null && ((RestClientException) exception).getError().getErrorCode() == 2649 && getRideStatus() != null) {
                InconsistentRideStatusResolver.resolveInconsistentRideStatus(getRideStatus(), currentActivity, exception);
            } else {
                ErrorProcessUtil.processException(currentActivity, exception, false, null);
            }
        }
    }

    @Override
    public void onRetrievalFailure(RestClientException exception) {
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        // No error is shown while the current activity is finishing.
        if (currentActivity.isFinishing()) return;
        Log.e(TAG, "retrieval failure : ", exception);
        ErrorProcessUtil.processException(currentActivity, exception, false, null);
    }

    @Override
    public void participantStatusUpdated(RideStatus rideStatus) {
        // Updates for other rides are dropped; a Rider type update also sets the joined status on
        // the object getRideStatus returns.
        if (!RideViewUtils.isStatusUpdateForCurrentRide(rideStatus, getCurrentRide(), getRiderRide())) return;
        getRideDetailsFromCache();
        if ("Rider".equalsIgnoreCase(rideStatus.getRideType())) {
            getRideStatus().setJoinedRideStatus(rideStatus.getStatus());
        }
    }

    /**
     * A participant's ride of this ride moved to another time: the ride details are read again.
     */
    // Accessors of the screen-state fields, written out so that they exist whether or not Lombok
    // runs over this class (Lombok leaves a method alone when it is already there).
    public boolean isFullScreenDisplayed() {
        return fullScreenDisplayed;
    }

    public void setFullScreenDisplayed(boolean fullScreenDisplayed) {
        this.fullScreenDisplayed = fullScreenDisplayed;
    }

    public long getSelectedParticipantId() {
        return selectedParticipantId;
    }

    public void setSelectedParticipantId(long selectedParticipantId) {
        this.selectedParticipantId = selectedParticipantId;
    }

    public boolean isFromSignup() {
        return fromSignup;
    }

    public void setFromSignup(boolean fromSignup) {
        this.fromSignup = fromSignup;
    }

    public Date getUserInteractWithMapTime() {
        return userInteractWithMapTime;
    }

    public void setUserInteractWithMapTime(Date userInteractWithMapTime) {
        this.userInteractWithMapTime = userInteractWithMapTime;
    }

    @Override
    public void participantRideRescheduled(RideStatus rideStatus) {
        if (!RideViewUtils.isStatusUpdateForCurrentRide(rideStatus, getCurrentRide(), getRiderRide())) return;
        getRideDetailsFromCache();
    }

    @Override
    public void receiveActiveRides(Map<Long, RiderRide> riderRideMap, Map<Long, PassengerRide> participantRideMap, Map<Long, RegularRiderRide> regularRiderRideMap, Map<Long, RegularPassengerRide> regularParticipantRideMap) {

    }

    @Override
    public void receiveClosedRides(Map<Long, RiderRide> riderRideMap, Map<Long, PassengerRide> participantRideMap, Map<Long, RegularRiderRide> regularRiderRideMap, Map<Long, RegularPassengerRide> regularParticipantRideMap) {

    }

    @Override
    public void receiveRegularPassengersInfo(List<MatchedRegularPassenger> matchedRegularPassengers) {

    }

    @Override
    public void receiveRegularRiderInfo(MatchedRegularRider matchedRegularRider) {

    }

    /**
     * Ignores null and info for other rides. Accepted info is wrapped in a new event that replaces
     * the old one, and moderation is recomputed from it.
     */
    @Override
    public void receiveRideDetailInfo(RideDetailInfo rideDetailInfo) {
        if (rideDetailInfo == null) return;

        if (isRideDetailInfoForCurrentRide(rideDetailInfo)) {
            RestCallEvent<RideDetailInfo> restCallEvent = new RestCallEvent<>();
            restCallEvent.setData(rideDetailInfo);
            rideDetailLiveData.setValue(restCallEvent);
            moderator = RideViewUtils.isPassengerEligibleForRideModeration(getCurrentRide(), getRideParticipants());
        }
    }

    /**
     * An update for the loaded rider ride first ticks locationUpdateLiveData, whoever sent it.
     * Only the ride giver's updates go on, and only while the live ride screen is shown in the
     * home activity, outside picture-in-picture and with the app in the foreground. The ETA is
     * then refreshed if the rider has started, and route deviation is checked.
     */
    @Override
    public void receiveRideParticipantLocation(RideParticipantLocation newLocation) {
        Log.i(TAG, "Receiving of ride participant location " + newLocation);
        Ride currentRide = getCurrentRide();
        Ride riderRide = getRiderRide();
        if (riderRide == null || newLocation == null) {
            Log.w(TAG, "Something is wrong; can't use location update; currentParticipantRide = " + currentRide + ", riderRide = " + riderRide + "newLocation = " + newLocation);
            return;
        }
        if (riderRide.getId() != newLocation.getRideId()) {
            return;
        }
        locationUpdateLiveData.setValue(null);

        if(!newLocation.getUserId().equals(getRiderRide().getUserId())) {
            Log.e(TAG, "location update is not from ride giver");
            return;
        }
        AppCompatActivity m = QuickRideApplication.getInstance().getCurrentActivity();

        // Picture-in-picture is only checked on API 26 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            if(m.isInPictureInPictureMode()) {
                Log.e(TAG, "App is PIP Mode");
                return;
            }
        }

        if (!(m instanceof QuickRideHomeActivity)) {
            Log.e(TAG, "Activity is not instance of Quick RIdeHome");
            return;
        }

        Fragment f = ((QuickRideHomeActivity)m).getCurrentDestination();
        if(!(f instanceof RideViewFragment)){
            Log.e(TAG, "Current screen is not live ride");
            return;
        }

        if(!ActivityUtils.isAppOnForeground()) {
            Log.e(TAG, "App is not in foreground");

            return;
        }

        if (isRiderStarted()) {
            getETAForTheRide();
        }
        Log.e(TAG,"validateAndHandleRouteDeviation");
        RouteDeviationDetector routeDeviationDetector = new RouteDeviationDetector(getRiderRide(),newLocation);
        routeDeviationDetector.isRouteDeviated(new BillActionDispatcher(this,newLocation,5));
    }

    /**
     * Uses the same acceptance test as receiveRideDetailInfo, but moderation is not recomputed
     * here.
     */
    @Override
    public void rideDetailInfoRetrieved(RideDetailInfo rideDetailInfo) {
        if (isRideDetailInfoForCurrentRide(rideDetailInfo)) {
            RestCallEvent<RideDetailInfo> restCallEvent = new RestCallEvent<>();
            restCallEvent.setData(rideDetailInfo);
            rideDetailLiveData.setValue(restCallEvent);
        }
    }

    /**
     * Fetches the ride from MyActiveRidesCache, resuming the user's cache session when no instance
     * exists, then loads detail info by ride id from the server or from the cache.
     */
    public void refreshRideDetails(boolean fromServer) {
        MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
        if (myActiveRidesCache == null) {
            myActiveRidesCache = MyActiveRidesCache.resumeUserSession(String.valueOf(UserDataCache.getLoggedInUserUserId()), QuickRideApplication.getInstance());
        }

        myActiveRidesCache.getRide(currentRideId, currentRideType, fromServer, new RetrofitResponseListener<Ride>() {

            @Override
            public void success(Ride ride) {
                // The fetched ride's id and type replace the stored ones, so later detail info is
                // matched against them.
                currentRideId = ride.getId();
                currentRideType = ride.getRideType();
                // Detail info is loaded only for an active ride that is either not a passenger
                // ride or is joined to a rider ride (a non-zero getRideId). The lookup uses the
                // rider ride's id, which for a passenger is that joined id.
                if (RideViewUtils.isRideActive(ride.getStatus()) && (!StringUtils.equalsIgnoreCase(ride.getRideType(), "Passenger") || ((PassengerRide) ride).getRideId() != 0)) {
                    long rideId;
                    if (StringUtils.equalsIgnoreCase(ride.getRideType(), "Rider")) {
                        rideId = ride.getId();
                    } else {
                        rideId = ((PassengerRide) ride).getRideId();
                    }
                    if (fromServer) {
                        MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfoFromServer(rideId, CarpoolLiveRideViewModel.this, false);
                    } else {
                        MyActiveRidesCache.getRidesCacheInstance().getRideDetailInfo(rideId, CarpoolLiveRideViewModel.this);
                    }
                } else {
                    // Otherwise the screen gets detail info holding just the current ride, so
                    // getRiderRide and getRideParticipants return null and getRiderRideId gives 0.
                    RestCallEvent<RideDetailInfo> rideInfoRestCallEvent = new RestCallEvent<>();
                    RideDetailInfo rideDetailInfo = new RideDetailInfo();
                    rideDetailInfo.setCurrentUserRide(ride);
                    rideInfoRestCallEvent.setData(rideDetailInfo);
                    rideDetailLiveData.setValue(rideInfoRestCallEvent);
                }
            }

            @Override
            public void failed(Throwable error) {
                // A failure publishes an event with only the exception, which makes getCurrentRide
                // return null until another result arrives.
                RestCallEvent<RideDetailInfo> rideInfoRestCallEvent = new RestCallEvent<>();
                rideInfoRestCallEvent.setException(error);
                rideDetailLiveData.setValue(rideInfoRestCallEvent);
            }
        });
    }

    /**
     * Polls every 10 seconds on the main looper. Within the hour window and with a joined rider
     * ride, a ParticipantMarkerUpdateRetrofit is built from the rider's location and the current
     * ride.
     */
    public void refreshRideParticipantLocation() {
        // An unloaded ride, a missing start time or the stop flag ends the chain here without
        // rescheduling, so polling must be started again once details exist.
        if (getCurrentRide() == null || getCurrentRide().getStartTime() == null || stopLocationUpdates)
            return;

        // 60 * 60 is one hour in seconds, compared with the difference DateUtils reports between
        // the start time and now.
        if (DateUtils.calculateTimeDifferenceBetweenDatesInSecs(getCurrentRide().getStartTime(), new Date()) <= (60 * 60) && getRiderRideId() != 0) {


            try {
                RideParticipantLocation riderLocation = getRideParticipantLocationFromRideParticipantLocationObjects(getRiderRide().getUserId());
                ParticipantMarkerUpdateRetrofit markerUpdateRetrofit = new ParticipantMarkerUpdateRetrofit(riderLocation, getCurrentRide());

            } catch (Exception e) {
                Log.e(TAG, "startTimer failed" + e);
            }

        }
        // Reposts itself on every pass that gets this far. Each call to
        // startParticipantLocationUpdates begins a further chain, and the stop flag ends every
        // chain at its next run.
        new Handler(Looper.getMainLooper()).postDelayed(CarpoolLiveRideViewModel.this::refreshRideParticipantLocation, 10 * 1000);
    }

    /**
     * Takes the ride from "RideObj", or else from the "id" and "rideType" strings, only while no
     * details are loaded, so a later call with other extras does not switch rides. Long.parseLong
     * throws NumberFormatException when "id" is missing or not a number.
     */
    public void setInputParams(Bundle extras) {

        if (getRideDetailInfo() == null) {
            Ride ride = (Ride) extras.getSerializable("RideObj");
            if (ride == null) {
                currentRideId = Long.parseLong(extras.getString("id"));
                currentRideType = extras.getString("rideType");
            } else {
                currentRideId = ride.getId();
                currentRideType = ride.getRideType();
            }

            fromSignup = extras.getBoolean("isFromSignUp", false);
        }

        // Registers for app visibility under RIDE_VIEW_KEY on every call and clears the map
        // interaction time.
        QuickRideLifecycleHandler.getInstance().addApplicationVisibilityStatusChangeListener(this, "RIDE_VIEW_KEY");
        setUserInteractWithMapTime(null);

    }

    public void startParticipantLocationUpdates() {
        stopLocationUpdates = false;
        refreshRideParticipantLocation();
    }

    public void stopParticipantLocationUpdates() {
        stopLocationUpdates = true;
    }

    /**
     * Matches the current user ride's id against currentRideId; null info, or info without a
     * current user ride, is rejected.
     */
    public boolean isRideDetailInfoForCurrentRide(RideDetailInfo rideDetailInfo) {
        return rideDetailInfo != null && rideDetailInfo.getCurrentUserRide() != null && rideDetailInfo.getCurrentUserRide().getId() == currentRideId;
    }

    public void getRideDetailsFromCache() {
        refreshRideDetails(false);
    }
    public void getRideDetailsFromServer() {
        refreshRideDetails(true);

    }

    public MutableLiveData<Pair<EtaType, RouteMetrics>> getRideEtaMutableLiveData() {
        return rideEtaLiveData;
    }

    public RideFareBreakup getRideFareBreakup() {
        return rideFareBreakupLiveData.getValue();
    }

    /**
     * The id is passed straight to RideViewUtils; the callers here pass user ids.
     */
    public RideParticipantLocation getRideParticipantLocationFromRideParticipantLocationObjects(long riderRideId) {
        return RideViewUtils.getRideParticipantLocationFromRideParticipantLocationObjects(riderRideId, getRideParticipantLocations());
    }

    public MutableLiveData<Void> getLocationUpdateMutableLiveData() {
        return locationUpdateLiveData;
    }

    public List<RideInvite> getListRideInvitations() {
        return listRideInvitations;
    }

    /**
     * Uses the rider's user id, so rider details must be loaded.
     */
    public RideParticipant getNextParticipantInfo() {
        long riderRideId = getRiderRide().getUserId();
        List<RideParticipant> rideParticipants = getRideParticipants();

        return RideViewUtils.getNextParticipantInfo(riderRideId, rideParticipants);
    }

    public List<RideParticipant> getPassengersParticipantInfo() {
        List<RideParticipant> rideParticipants = getRideParticipants();
        return RideViewUtils.getPassengersParticipantInfo(rideParticipants);
    }

    /**
     * Publishes the pair with setValue, replacing the previous ETA.
     */
    public final void postEta(EtaType etaType, RouteMetrics routeMetrics) {
        rideEtaLiveData.setValue(Pair.create(etaType, routeMetrics));
    }

    public void notifyNextParticipantEta(RouteMetrics routeMetrics) {
        postEta(EtaType.NextPickup, routeMetrics);
    }

    public boolean isModerator() {
        return moderator;
    }
    /**
     * This and getCurrentUserRole throw when no current ride is loaded.
     */
    public long getCurrentUserId() {
        return getCurrentRide().getUserId();
    }
    public String getCurrentUserRole() {
        return getCurrentRide().getRideType();
    }

    /**
     * Records a completed slide of the live ride action button as an analytics event with the
     * current ride's id, type and status (none of them when no ride is loaded yet).
     */
    public void trackSlideButtonClick() {
        HashMap<String, Object> params = new HashMap<>();
        Ride currentRide = getCurrentRide();
        if (currentRide != null) {
            params.put("rideId", currentRide.getId());
            params.put("rideType", currentRide.getRideType());
            params.put("status", currentRide.getStatus());
        }
        AnalyticsWrapper.getAnalyticsWrapper(QuickRideApplication.getInstance().getApplicationContext())
                .triggerEvent("LiveRideSlideButtonSwiped", params);
    }

    /**
     * getETAForTheRide posts NotRequired and Rider with null metrics; NextPickup arrives through
     * notifyNextParticipantEta.
     */
    public enum EtaType{
        Passenger,
        Rider,
        NextPickup,
        NotRequired
    }
}
