/*
 * Resends a ride invitation to the server as soon as an instance is constructed, and sends it
 * again when a payment flow reports success. The constructor takes the payment type from a
 * PassengerRide. resendInvitation decides whether a request may go out and which payment type it
 * carries. sendInviteRequest builds the PUT parameters from the invite, using the matched user's
 * values instead when one is given, and hands the response to ResendInviteCallback on the main
 * thread. As a payment status listener, success() calls resendInvitation again with the payment
 * type from the result intent, and any throwable raised while deciding or building the request
 * goes to OnInvitedUserCallBack.inviteFailed.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Intent;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.util.DateUtils;

import java.util.HashMap;
import java.util.Map;

import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import unnamed.CallbackAdapter2;
import unnamed.SchedulersHolder;
import io.reactivex.Observable;
import unnamed.ErrorLogger;

public class ResendInviteRetrofit implements PaymentStatusReceiver.PaymentStatusListner{

    public final String logTag = ResendInviteRetrofit.class.getName();
    public final AppCompatActivity activity;
    public final OnInvitedUserCallBack callback;
    public final UserBasicInfo userInfo;
    public final boolean pickupTimeRecalculationRequired;
    public final boolean preferredRider;
    public final Ride ride;
    public final MatchedUser matchedUser;
    /**
     * Unlike the other fields this one is not final; every request reads its ride, rider,
     * passenger and seat data from it.
     */
    public RideInvite rideInvite;

    /**
     * The request starts from inside the constructor, so every field must be assigned before the
     * call at its end; creating the object is enough to send the invite.
     */
    public ResendInviteRetrofit(RideInvite rideInvite,Ride ride, AppCompatActivity activity, UserBasicInfo userInfo,
                                boolean pickupTimeRecalculationRequired, MatchedUser matchedUser, boolean preferredRider,
                                OnInvitedUserCallBack callback) {
        this.activity = activity;
        this.rideInvite=rideInvite;
        this.callback = callback;
        this.userInfo = userInfo;
        this.pickupTimeRecalculationRequired = pickupTimeRecalculationRequired;
        this.matchedUser = matchedUser;
        this.ride = ride;
        this.preferredRider = preferredRider;
        // Only a PassengerRide supplies a payment type; for any other ride it stays null, and
        // resendInvitation may fill it from the default wallet.
        String paymentType=null;
        if(ride instanceof PassengerRide)
            paymentType=((PassengerRide)ride).getPymtType();
        resendInvitation(paymentType);
    }

    public final void resendInvitation(String paymentType){
        try {
            Log.i(logTag, "Resend invitation on hold");
            LinkedWallet defaultWallet = UserDataCache.getCacheInstance(activity).getDefaultLinkedWalletOfUser();
            // With a default wallet of type UPI_GPAY_IPHONE no request is sent: the add-wallet
            // check runs and the method returns without calling either callback method.
            if(defaultWallet != null && "UPI_GPAY_IPHONE".equalsIgnoreCase(defaultWallet.getType())) {
                PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, false);
                return;
            } else{
                boolean fareChange = rideInvite.getFareChange();
                // A "Rider" invite never sends a payment type. For other invites, the default
                // wallet type is used when StringUtils.isEmpty(paymentType) holds and a default wallet
                // exists.
                if ("Rider".equalsIgnoreCase(rideInvite.getRideType())) {
                    sendInviteRequest(null,fareChange);
                } else {
                    String pymtType = paymentType;
                    if(StringUtils.isEmpty(paymentType) && defaultWallet != null)
                        pymtType = defaultWallet.getType();
                    sendInviteRequest(pymtType,fareChange);
                }
            }
        } catch (Throwable e) {
            // This catch covers the wallet lookup and the building and starting of the request,
            // since sendInviteRequest runs inside the try; a server response arrives later on the
            // subscription and is not seen here.
            Log.e(logTag,"inviting of selected user failed" + e.toString());
            callback.inviteFailed(e);
        }
    }

    /**
     * Assigned only when the activity exists and is not finishing; otherwise it keeps its earlier
     * value, which is null on a first request.
     */
    public ProgressDialog progressDialog;
    /**
     * Cleared by success() before a retry; no other line shown here writes it.
     */
    public Throwable pendingError;
    public final void sendInviteRequest(String paymentType,boolean fareChange){
        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        Map<String,String> params = new HashMap<>(5);
        params.put("id",String.valueOf(rideInvite.getRideId()));
        params.put("userId",String.valueOf(rideInvite.getRiderId()));
        params.put("passengerRideId",String.valueOf(rideInvite.getPassengerRideId()));
        params.put("passengerId",String.valueOf(rideInvite.getPassengerId()));
        // For every location, time and distance value, the matched user's data is used when
        // matchedUser is non-null, and the invite's own data only when it is null.
        params.put("pickupAddress", matchedUser == null ? rideInvite.getPickupAddress() : matchedUser.getPickupLocationAddress());
        params.put("pickupLatitude",String.valueOf(matchedUser == null ? rideInvite.getPickupLatitude() : matchedUser.getPickupLocationLatitude()));
        params.put("pickupLongitude",String.valueOf(matchedUser == null ? rideInvite.getPickupLongitude() : matchedUser.getPickupLocationLongitude()));
        // Pickup and drop times are converted to UTC and formatted for storage, matching the /utc
        // endpoints chosen below.
        params.put("pickupTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(matchedUser == null ?  rideInvite.getPickupTime() :  matchedUser.getPickupTime())));
        params.put("pkTime",String.valueOf(matchedUser == null ? rideInvite.getPkTime() : matchedUser.getPkTime()));
        params.put("dpTime",String.valueOf(matchedUser == null ? rideInvite.getDpTime() : matchedUser.getDpTime()));
        params.put("dropAddress", matchedUser == null ? rideInvite.getDropAddress() : matchedUser.getDropLocationAddress());
        params.put("dropLatitude",String.valueOf(matchedUser == null ? rideInvite.getDropLatitude() : matchedUser.getDropLocationLatitude()));
        params.put("dropLongitude",String.valueOf(matchedUser == null ? rideInvite.getDropLongitude() : matchedUser.getDropLocationLongitude()));
        params.put("dropTime", DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(matchedUser == null ? rideInvite.getDropTime() : matchedUser.getDropTime())));
        params.put("distance",String.valueOf(matchedUser == null ? rideInvite.getMatchedDistance() : matchedUser.getDistance()));
        // Points and fare are always derived from the invite for the ride's type, even when
        // matchedUser supplies them; ride must be non-null here, or the exception is reported
        // through the catch in resendInvitation.
        double oldPoints = RideViewUtils.getPointsFromRideInvitation(rideInvite, ride.getRideType());
        double oldFare = RideViewUtils.getNewFareFromRideInvitation(rideInvite, ride.getRideType());
        params.put("points",String.valueOf(matchedUser == null ? oldPoints : matchedUser.getPoints()));
        params.put("newFare",String.valueOf(matchedUser == null ? oldFare : matchedUser.getNewFare()));
        params.put("noOfSeats",String.valueOf(rideInvite.getNoOfSeats()));
        params.put("fareChange",String.valueOf(fareChange));
        params.put("pickupTimeRecalculationRequired",String.valueOf(pickupTimeRecalculationRequired));
        params.put("paymentAfterConfirmation",String.valueOf(true));
        String path;
        // A Rider invite goes to the passenger invite endpoint without paymentType or
        // preferredRider; any other ride type goes to the rider endpoint with both, and
        // paymentType may be stored as a null value.
        if("Rider".equalsIgnoreCase(rideInvite.getRideType())) {
            path = "/QRRideconn/invite/passenger/new/utc";
        }else {
            params.put("paymentType",paymentType);
            params.put("preferredRider",String.valueOf(preferredRider));
            path = "/QRRideconn/invite/rider/new/utc";
        }
        String url = RideConnectivityServerRestClient.getUrl(path);
        ApiEndPointsService apiEndPointsService = ErrorLogger.createService(null,params.values(),ApiEndPointsService.class);
        // The request is subscribed on the io scheduler and observed on the main thread;
        // ResendInviteCallback receives this instance and the payment type used.
        Observable observable = apiEndPointsService
                .makePutRequestObs(url,params)
                .subscribeOn(SchedulersHolder.io);
        CallbackAdapter2 progressAction = new CallbackAdapter2(this, 11);
        new ObservableTask<>(observable,progressAction)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new ResendInviteCallback(this,paymentType));
    }

    @Override
    public void success(Intent intent) {
        // RETRY_ACTION defaults to true, so an intent without that extra still resends; only an
        // explicit false leaves the invite unsent.
        if(intent.getBooleanExtra("RETRY_ACTION",true)){
            pendingError = null;
            String paymentType=intent.getStringExtra("PAYMENT_TYPE");
            // When StringUtils.equals matches "PAYMENT_LINK", the resend uses that literal. Otherwise
            // it uses the PAYMENT_TYPE extra, which may be null.
            if(StringUtils.equals("PAYMENT_LINK",intent.getStringExtra("PAYMENT_TYPE")))
                resendInvitation("PAYMENT_LINK");
            else
                resendInvitation(paymentType);
        }
    }
    @Override
    public void failed() {
    }

    /**
     * Receives the outcome of a resend; inviteFailed is given the throwable caught in
     * resendInvitation.
     */
    public static interface OnInvitedUserCallBack {

        public void inviteSuccess();

        public void inviteFailed(Throwable error);


    }
}
