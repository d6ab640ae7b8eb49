/*
 * Sends one request that joins a passenger ride to a rider ride, starting as soon as the object is
 * built, and then acts on the server's answer. The constructor packs its arguments into a
 * JoinPassengerToRiderRideData and calls sendJoinRequest. That method shows an optional progress
 * dialog, fills in any blank pickup or drop address by looking it up from its coordinates, and
 * builds string parameters. It chooses the regular or non-regular endpoint and issues a PUT on the
 * io scheduler, handling the result on the main thread. On success it updates the ride and invite
 * caches, notifies the listener, navigates and records analytics. On a payment-required error it
 * registers itself for payment status, so success() can send the request again with the
 * paymentType it receives; progressDialog and paymentType are the state those repeated sends
 * share.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.content.Intent;
import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.location.FindLocationNameForLatLng;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.RideInviteCache;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteOld;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.DateUtils;

import java.util.Collections;
import java.util.Date;
import java.util.HashMap;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.ErrorLogger;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

/**
 * One instance may send more than once: sendJoinRequest runs from the constructor and again from
 * success(), each time reading the current paymentType and replacing progressDialog.
 */
public class JoinPassengerToRiderRideRetrofit implements ProgressDialog.OnBackPressListener, PaymentStatusReceiver.PaymentStatusListner {

    public final JoinPassengerToRiderRideData joinData;
    public final AppCompatActivity activity;
    /**
     * Holds a dialog only when one was shown on the latest send; every dismiss call checks for
     * null because of this.
     */
    public ProgressDialog progressDialog;
    public final boolean showProgressDialog;
    public final boolean navigateUpOnFinish;
    public final RideInvitationActionCompletionListener completionListener;
    /**
     * Mutable, unlike the other fields: the constructor sets it, and success() overwrites it
     * before a resend.
     */
    public String paymentType = null;

    /**
     * The activity may be null; then no dialog is shown, no navigation or analytics happens, and
     * failures are reported only to the listener.
     */
    public JoinPassengerToRiderRideRetrofit(Ride currentRiderRide, long riderRideId, long riderId, long passengerRideId, String rideType,
                                            long passengerId, String from, double fromLat, double fromLon, Date pickUpTime,
                                            String to, double toLat, double toLon, Date dropTime, double price, double newFare,
                                            int seats, long invitationId, double matchingDistanceForRoutePoint, AppCompatActivity activityName,
                                            boolean navigateUpOnFinish, boolean isModerator, boolean isFareChange, long pickUpTimeInUTC,
                                            long dropTimeInUTC, int matchPercentageForPassenger, int matchPercentageForRider, String rideInviteRideType,
                                            boolean recalculatePickupDropTime, String paymentType,
                                            RideInvitationActionCompletionListener listener, boolean showProgressDialog) {


        joinData = new JoinPassengerToRiderRideData(currentRiderRide, riderRideId, riderId, passengerRideId, rideType, passengerId, from,
                fromLat, fromLon, pickUpTime, to, toLat, toLon, dropTime, price, newFare, seats, invitationId, matchingDistanceForRoutePoint,
                isModerator, isFareChange, pickUpTimeInUTC, dropTimeInUTC, matchPercentageForPassenger, matchPercentageForRider, rideInviteRideType,
                recalculatePickupDropTime);
        this.navigateUpOnFinish = navigateUpOnFinish;
        this.activity = activityName;
        this.completionListener = listener;
        this.showProgressDialog = showProgressDialog;
        // paymentType is taken from the ride when it is a PassengerRide; otherwise it is the
        // caller's, sent as given on the non-regular endpoint.
        this.paymentType = paymentType;
        if (currentRiderRide instanceof PassengerRide)
            this.paymentType = ((PassengerRide) currentRiderRide).getPymtType();
        // The request starts here, so every final field must already be assigned; moving any
        // assignment below this call would send or handle the reply with that field still unset.
        this.sendJoinRequest();
    }

    public final void sendJoinRequest() {
        // The dialog is created only for a live activity when the caller asked for one; otherwise
        // progressDialog keeps its previous value.
        if (activity != null && !activity.isFinishing() && showProgressDialog) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.setOnBackPressedRemovable(false);
            progressDialog.show();
        }
        String logKey = RideMatcherServiceClient.RIDE_MATCHER_SERVICES;
        Log.i(logKey, "Joining passenger to rider ride on hold");
        LinkedWallet linkedWallet = UserDataCache.getCacheInstance(activity).getDefaultLinkedWalletOfUser();
        // With this default wallet type nothing is sent: the add-wallet dialog is shown, the
        // progress dialog is closed, and the listener is told the action is pending rather than
        // failed.
        if (linkedWallet != null && "UPI_GPAY_IPHONE".equalsIgnoreCase(linkedWallet.getType())) {
            PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, false);
            if (progressDialog != null)
                progressDialog.dismiss();
            if (completionListener != null)
                completionListener.rideInviteActionPending();
        } else {
            Log.d(logKey, "Joining passenger to rider ride");
            // Only a null or whitespace-only address is looked up, and the lookup runs before the
            // parameters are built. If it returns null, the blank address is sent as it is.
            if (joinData.getPickupAddress() == null || joinData.getPickupAddress().trim().isEmpty()) {
                LocationInfo pickupLocationInfo = FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngInSync(
                        "Android.App." + joinData.getRideType() + ".pickup.JoinPassenger",
                        (joinData.getPickupLatitude()), (joinData.getPickupLongitude()));
                if (pickupLocationInfo != null)
                    joinData.setPickupAddress(pickupLocationInfo.getLocationName());
            }
            if (joinData.getDropAddress() == null || joinData.getDropAddress().trim().isEmpty()) {
                LocationInfo dropLocationInfo = FindLocationNameForLatLng.getInstance().getLocationInfoForLatLngInSync(
                        "Android.App." + joinData.getRideType() + ".drop.JoinPassenger",
                        (joinData.getDropLatitude()), (joinData.getDropLongitude()));
                if (dropLocationInfo != null)
                    joinData.setDropAddress(dropLocationInfo.getLocationName());
            }
            // The capacity of 5 is only a starting size; the map grows to hold every entry. All
            // values are strings, and ids and coordinates are sent as their decimal text.
            HashMap<String, String> params = new HashMap<>(5);
            params.put("id", String.valueOf(joinData.getRiderRideId()));
            params.put("userId", String.valueOf(joinData.getRiderId()));
            params.put("passengerRideId", String.valueOf(joinData.getPassengerRideId()));
            params.put("passengerId", String.valueOf(joinData.getPassengerId()));
            // The acting user comes from the session and may be neither the rider nor the
            // passenger, for example when acting as moderator.
            params.put("currentUserId", SessionManager.getInstance().getUserId());
            params.put("distance", String.valueOf(joinData.getMatchingDistance()));
            params.put("pickupAddress", joinData.getPickupAddress());
            params.put("pickupLatitude", String.valueOf(joinData.getPickupLatitude()));
            params.put("pickupLongitude", String.valueOf(joinData.getPickupLongitude()));
            // Each time is sent twice: as a formatted UTC string and as the milliseconds kept in
            // joinData (pkTime, dpTime).
            params.put("pickupTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(joinData.getPickupTime())));
            params.put("pkTime", String.valueOf(joinData.getPickTimeInMs()));
            params.put("dpTime", String.valueOf(joinData.getDropTimeInMs()));
            params.put("dropAddress", joinData.getDropAddress());
            params.put("dropLatitude", String.valueOf(joinData.getDropLatitude()));
            params.put("dropLongitude", String.valueOf(joinData.getDropLongitude()));
            params.put("dropTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(joinData.getDropTime())));
            params.put("points", String.valueOf(joinData.getPoints()));
            params.put("availableSeats", String.valueOf(joinData.getNoOfSeats()));
            params.put("Invitation_id", String.valueOf(joinData.getRideInvitationId()));

            Log.d(logKey, "Fetched pickup and drop details");

            String url;
            // The match is case-insensitive. For example, "Passenger" goes to the non-regular
            // endpoint with the extra fare, match and payment fields, while "regularrider" goes to
            // the regular endpoint with only the common fields.
            if (!"RegularPassenger".equalsIgnoreCase(joinData.getRideType()) && !"RegularRider".equalsIgnoreCase(joinData.getRideType())) {
                url = RideConnectivityServerRestClient.getUrl("/QRRideconn/joinrides/utc");
                params.put("newFare", String.valueOf(joinData.getNewFare()));
                params.put("fareChange", String.valueOf(joinData.isFareChange()));
                params.put("pickupDropRecalcualtionBasedOnTraffic", String.valueOf(joinData.isRecalculatePickupDropTime()));
                params.put("matchPerOfPassenger", String.valueOf(joinData.getMatchPercentageForPassenger()));
                params.put("matchPerOfRider", String.valueOf(joinData.getMatchPercentageForRider()));
                // paymentType may be null here; HashMap accepts a null value.
                params.put("paymentType", paymentType);
                params.put("rideType", joinData.getRideInvitationRideType());

                params.put("paymentAfterConfirmation", String.valueOf(true));
                // addPassengerAfterPayment is sent only when the logged-in user is the passenger
                // of this join, and rideModeratorId only when joinData marks a moderator.
                if (joinData.getPassengerId() == UserDataCache.getLoggedInUserUserId())
                    params.put("addPassengerAfterPayment", String.valueOf(true));
                if (joinData.getModerator())
                    params.put("rideModeratorId", String.valueOf(UserDataCache.getLoggedInUserUserId()));
            } else {
                url = RideConnectivityServerRestClient.getUrl("/QRRegularrideconn/joinrides/utc");
            }

            ((ApiEndPointsService) ErrorLogger.createService(null, params.values(), ApiEndPointsService.class))
                    .makePutRequestObs(url, params)
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(
                            new CallbackWrapperRx<QRServiceResult>() {
                                // Order matters: the dialog is closed and the caches are updated
                                // before the listener is notified and navigation begins, so both
                                // see the joined state.
                                @Override
                                public void onSuccess(QRServiceResult content) {
                                    RideInvite invite = null;
                                    try {
                                        // A failed parse is only logged; invite stays null, which
                                        // skips the cache update but lets the rest of the success
                                        // path run.
                                        invite = (RideInvite) RetrofitUtils.convertJsonToPOJO(content, RideInvite.class);
                                    } catch (Throwable th) {
                                        Log.e(JoinPassengerToRiderRideRetrofit.class.getName(), "Failed to parse invite object", th);
                                    }
                                    if (progressDialog != null)
                                        progressDialog.dismiss();
                                    MyActiveRidesCache myActiveRidesCache = MyActiveRidesCache.getRidesCacheInstance();
                                    if (myActiveRidesCache != null)
                                        myActiveRidesCache.setShowRideJoinedDialog(joinData.getRiderRideId());
                                    RideInviteCache inviteCache = RideInviteCache.getInstance(activity);
                                    // Only an invite with a positive id is saved, and a missing
                                    // status is stored as "Accepted".
                                    if (inviteCache != null && invite != null && invite.getId() > 0) {
                                        if (invite.getInvitationStatus() == null)
                                            invite.setInvitationStatus("Accepted");
                                        inviteCache.updateOrSaveRideInvites(Collections.singletonList(invite));
                                    }
                                    if (completionListener != null)
                                        completionListener.rideInviteActionCompleted();
                                    // Every navigation call below casts the activity to
                                    // QuickRideHomeActivity, so the activity passed in must be
                                    // that type.
                                    if (activity != null) {
                                        Bundle bundle = new Bundle();
                                        String rideId = String.valueOf(joinData.getCurrentUserRide().getId());
                                        String rideType = joinData.getCurrentUserRide().getRideType();
                                        // For a moderator the screen opened is the passenger ride
                                        // found in the active rides cache by the rider ride id,
                                        // not the current user's own ride.
                                        if (joinData.getModerator() && myActiveRidesCache != null) {
                                            Ride passengerRide = myActiveRidesCache.getPassengerRideByRiderRideId(joinData.getRiderRideId());
                                            rideId = String.valueOf(passengerRide.getId());
                                            rideType = passengerRide.getRideType();
                                        }
                                        bundle.putString("id", rideId);
                                        bundle.putString("rideType", rideType);
                                        // Regular ride types open the regular ride screen. Other
                                        // types go to the carpool home page first, then open the
                                        // ride view with the same bundle on top.
                                        if ("RegularRider".equalsIgnoreCase(joinData.getRideType())
                                                || "RegularPassenger".equalsIgnoreCase(joinData.getRideType())) {
                                            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_regularRideFragment, bundle);
                                        } else {
                                            // If the navigation graph has no carpool home
                                            // destination, IllegalArgumentException is caught and
                                            // the general home page is used instead.
                                            try {
                                                ((QuickRideHomeActivity) activity).getNavController().navigate(R.id.carPoolHomePageFragment);
                                            } catch (IllegalArgumentException e) {
                                                Log.e(JoinPassengerToRiderRideRetrofit.class.getName(), "Could not find  destination carPoolHomePage ", e);
                                                ((QuickRideHomeActivity) activity).navigate(R.id.action_global_quickrideHomePageFragment);
                                            }
                                            ((QuickRideHomeActivity) activity).navigate(R.id.action_global_rideViewFragment, bundle);
                                        }
                                        // navigateUp runs after the new screens are pushed, so it
                                        // pops from the new stack.
                                        if (navigateUpOnFinish)
                                            ((QuickRideHomeActivity) activity).navigateUp();
                                        trackJoinEvents(activity);
                                    }
                                    Log.d(JoinPassengerToRiderRideRetrofit.class.getName(), "joinPassengerToRiderRide success" + content);
                                }

                                // Each failure dismisses the dialog first. Without an activity,
                                // the only report is rideInviteActionFailed with the original
                                // throwable.
                                @Override
                                public void onErrorRes(Throwable throwable) {
                                    Log.e(JoinPassengerToRiderRideRetrofit.class.getName(), "joinPassengerToRiderRide failed", throwable);
                                    if (progressDialog != null)
                                        progressDialog.dismiss();
                                    if (activity == null) {
                                        if (completionListener != null)
                                            completionListener.rideInviteActionFailed(throwable);
                                    } else {
                                        // RestClientException takes one of three paths: error code
                                        // 1402, a current user who is not the rider, or the rider.
                                        // Any other throwable goes to ErrorProcessUtil, and the
                                        // listener is not called.
                                        if (throwable instanceof RestClientException) {
                                            RestClientException ex = (RestClientException) throwable;
                                            if (ex.getError().getErrorCode() == 1402) { // payment is needed before joining
                                                // Registering this object makes success() and
                                                // failed() continue the flow once payment ends, so
                                                // the listener is told the action is pending rather
                                                // than failed.
                                                PaymentStatusReceiver.registerPaymentStatusReceiver(activity, JoinPassengerToRiderRideRetrofit.this);
                                                LinkedWalletModalDialog.showpayAndRequestDialog(activity, activity.getResources().getString(R.string.please_pay_for_ride),
                                                        joinData.getCurrentUserRide(), String.valueOf(joinData.getPassengerRideId()), ex, paymentType, navigateUpOnFinish, null);
                                                if (completionListener != null) {
                                                    completionListener.rideInviteActionPending();
                                                }
                                            } else if (!SessionManager.getInstance().getUserId().equalsIgnoreCase(String.valueOf(joinData.getRiderId()))) { //passenger trying to join
                                                // The boolean result decides how the listener is
                                                // told: true means pending, false means failed with
                                                // this exception.
                                                boolean navigatedToHome = RideManagementUtils.handleRiderInviteFailedException(ex, joinData.getCurrentUserRide(), activity, null, false, navigateUpOnFinish, false, JoinPassengerToRiderRideRetrofit.this, QuickRideApplication.CARPOOL, false, null, true, paymentType);
                                                if (completionListener != null) {
                                                    if (!navigatedToHome)
                                                        completionListener.rideInviteActionFailed(ex);
                                                    else completionListener.rideInviteActionPending();
                                                }
                                            } else {
                                                // The rider path notifies the listener before the
                                                // failure handler runs.
                                                if (completionListener != null)
                                                    completionListener.rideInviteActionFailed(ex);
                                                RideManagementUtils.handlePassengerJoinFailedException(ex, joinData.getCurrentUserRide(), activity, navigateUpOnFinish);
                                            }
                                        } else {
                                            ErrorProcessUtil.processException(activity, throwable, navigateUpOnFinish, null);
                                        }
                                    }
                                }
                            }
                    );
        }
    }

    /**
     * Going back only navigates up when navigateUpOnFinish is set; the request already sent is
     * left running.
     */
    @Override
    public void onBackPressed() {
        if (activity != null && navigateUpOnFinish)
            ((QuickRideHomeActivity) activity).navigateUp();
    }

    @Override
    public void success(Intent intent) {
        // A missing RETRY_ACTION extra counts as true. In that case paymentType becomes the
        // PAYMENT_TYPE extra, possibly null, and the whole request is sent again, geocoding and
        // dialog included.
        boolean isPaymentSucess = intent.getBooleanExtra("RETRY_ACTION", true);
        if (isPaymentSucess) {
            paymentType = intent.getStringExtra("PAYMENT_TYPE");
            if (StringUtils.equals("PAYMENT_LINK",
                    intent.getStringExtra("PAYMENT_TYPE"))) {
                paymentType = "PAYMENT_LINK";
            }
            this.sendJoinRequest();
        } else if (completionListener != null) {
            completionListener.rideInviteActionCompleted();
        }
    }

    @Override
    public void failed() {
        // Payment failure gives the listener a null throwable, so rideInviteActionFailed must
        // accept null.
        if (completionListener != null)
            completionListener.rideInviteActionFailed(null);
    }

    /**
     * Called only from the success path after navigation; any error is caught and logged so
     * analytics cannot break that path.
     */
    public void trackJoinEvents(AppCompatActivity activity) {
        try {
            String eventName;
            double actualPrice = joinData.getPoints();
            // A new fare of -1 or less means none was set. For example, newFare -1 with points 80
            // reports 80, while newFare 0 reports 0.
            double price = joinData.getNewFare() > -1 ? joinData.getNewFare() : actualPrice;
            HashMap<String, Object> properties = new HashMap<>();
            properties.put("userId", SessionManager.getInstance().getUserId());
            properties.put("from", joinData.getPickupAddress());
            properties.put("to", joinData.getDropAddress());
            properties.put("rideId", String.valueOf(joinData.getRiderRideId()));
            properties.put("eventUniqueField", "rideId");
            properties.put("matchPercentageOnRiderRoute", joinData.getMatchPercentageForRider());
            properties.put("matchPercentageOnPassengerRoute", joinData.getMatchPercentageForPassenger());
            properties.put("price", price);
            properties.put("seats", joinData.getNoOfSeats());
            // A rider-side type, Rider or RegularRider in any case, reports the passenger as the
            // requested user under RiderAcceptedPassenger; every other type reports the rider
            // under PassengerAcceptedRider.
            if ("Rider".equalsIgnoreCase(joinData.getRideType()) || "RegularRider".equalsIgnoreCase(joinData.getRideType())) {
                properties.put("requestedUserid", joinData.getPassengerId());
                eventName = "RiderAcceptedPassenger";
            } else {
                properties.put("requestedUserid", joinData.getRiderId());
                eventName = "PassengerAcceptedRider";
            }
            AnalyticsWrapper.getAnalyticsWrapper(activity).triggerEvent(eventName, properties);
        } catch (Throwable t) {
            Log.e(JoinPassengerToRiderRideRetrofit.class.getName(), "trackJoinEvents() failed ", t);
        }
    }
}
