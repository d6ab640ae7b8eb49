/*
 * Sends one server request inviting a list of matched riders to a passenger's ride or taxi
 * booking, and reports the outcome through OnRiderInviteCallBack. Constructing the object starts
 * the work at once: startInvitation turns each matched user into a copy with UTC dates, then
 * sendInvitationRequest issues a PUT on the IO scheduler and handles the result on the main
 * thread. The state of each attempt lives in the instance's lists: copies sent, errors, returned
 * invites and rider info. The first recorded error decides the failure path. A payment-required
 * error (code 1402) registers this object as a payment-status listener, and a retry through
 * success(Intent) clears that state and runs the whole invitation again.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.content.Intent;
import android.util.Log;
import android.util.LongSparseArray;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.QuickRideApplication;
import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.PaymentStatusReceiver;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.linkedwallet.LinkedWalletModalDialog;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.InvitationResponse;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.Ride;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteResponse;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;
import org.shadow.apache.commons.lang3.StringUtils;

import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import unnamed.MatchedUsersUiRunnable;
import unnamed.SchedulersHolder;
import io.reactivex.Observable;
import unnamed.CallbackDispatcher3;
import unnamed.ErrorLogger;
import unnamed.StringFormatter;

/**
 * Invites the riders which are matched with the passenger ride.
 */
public class PassengerInviteRidersRetrofit implements PaymentStatusReceiver.PaymentStatusListner {
    public final String tag = PassengerInviteRidersRetrofit.class.getName();

    /**
     * Copies of matchedUsers with UTC dates, built by prepareMatchedUsers and sent as the
     * MatchedUser request parameter; it must be cleared before a retry, or each rider would be
     * sent twice.
     */
    public final ArrayList<MatchedUser> invitedUsers = new ArrayList<MatchedUser>();
    /**
     * Every failure of the current attempt, whether from preparing a user, a server response or
     * the request itself; failure handling only looks at the first entry.
     */
    public final ArrayList<Throwable> errors = new ArrayList<Throwable>();
    /**
     * The original MatchedUser objects whose rider appears in a returned invite; this list is what
     * riderInviteComplete receives.
     */
    public final ArrayList<MatchedUser> invitedMatchedUsers = new ArrayList<MatchedUser>();
    /**
     * Rider info keyed by invite id, not by user id, filled together with rideInvites and handed
     * to the cache task.
     */
    public final LongSparseArray<UserBasicInfo> userInfoById = new LongSparseArray<>();
    public final ArrayList<RideInvite> rideInvites = new ArrayList<RideInvite>();
    public final List<MatchedUser> matchedUsers;
    public final Ride ride;
    public final AppCompatActivity activity;
    public final OnRiderInviteCallBack callBack;
    public final int requiredSeats;
    public final boolean preferredRider;
    public final int inviteeSortPosition;
    /**
     * Not final because a payment retry replaces it with the PAYMENT_TYPE extra; it stays null for
     * rides that are not PassengerRide instances.
     */
    public String paymentType;
    public final String cancelReason;
    public final String currentSortFilterStatus;
    public final boolean showDialogOnFailure;
    public final boolean showProgress;
    public final boolean passengerRequiresHelmet;
    public ProgressDialog progressDialog;
    /**
     * When non-null, onSuccess logs it and stops before dismissing the progress dialog or
     * notifying the callback; a payment retry resets it to null.
     */
    public Throwable failure;

    public List<RideInviteResponse> inviteResponseRetrofit = new ArrayList<>();

    public PassengerInviteRidersRetrofit(List<MatchedUser> matchedUsers, Ride ride, int requiredSeats, boolean preferredRider, boolean showProgress,
                                         int inviteeSortPosition, String currentSortFilterStatus, String cancelReason, AppCompatActivity activity, boolean passengerRequiresHelmet,
                                         boolean showDialogOnFailure, OnRiderInviteCallBack onRiderInviteCallBack) {
        this.activity = activity;
        this.matchedUsers = matchedUsers;
        this.ride = ride;
        this.requiredSeats = requiredSeats;
        this.callBack = onRiderInviteCallBack;
        this.preferredRider = preferredRider;
        this.showProgress = showProgress;
        this.inviteeSortPosition = inviteeSortPosition;
        this.currentSortFilterStatus = currentSortFilterStatus;
        this.cancelReason = cancelReason;
        this.passengerRequiresHelmet = passengerRequiresHelmet;
        this.showDialogOnFailure = showDialogOnFailure;
        if (ride instanceof PassengerRide)
            paymentType = ((PassengerRide) ride).getPymtType();

        // Calling it here means the constructor itself sends the request; there is no separate
        // start call.
        startInvitation();
    }

    public final void startInvitation() {
        try {
            Log.i(tag,"Send passenger invitation on hold");
            LinkedWallet defaultAPIVerifiedLinkedWallet = UserDataCache.getCacheInstance(activity).getDefaultLinkedWalletOfUser();
            // With a default wallet of type UPI_GPAY_IPHONE, the add-wallet check runs instead and
            // no invitation is sent in this call.
            if (defaultAPIVerifiedLinkedWallet != null && "UPI_GPAY_IPHONE".equalsIgnoreCase(defaultAPIVerifiedLinkedWallet.getType())) {
                PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false, false, false, false);
            } else {
                Log.i(tag, "Send passenger invitation to rider");
                // A null or empty list returns without any callback, so the caller is never
                // notified.
                if (this.matchedUsers == null || this.matchedUsers.isEmpty())
                    return;
                prepareMatchedUsers();
                sendInvitationRequest();
            }
        } catch (Throwable e) {
            // Anything thrown here is only logged and recorded; the callback is not told, because
            // failures are reported only from the request's subscriber.
            Log.e(tag, "Error while inviting multiple riders", e);
            errors.add(e);
        }
    }

    /**
     * Splits server responses into errors, wrapped as QuickRideException, and invites. Then, for
     * each invite, it finds the matched user by the invite's rider id, records a UserBasicInfo
     * under the invite id and adds that user to invitedMatchedUsers. Example: responses [invite 5
     * for rider 12, error E] add E to errors, map 5 to rider 12's info, and add rider 12 to
     * invitedMatchedUsers.
     */
    public final void collectInviteResponses(List<RideInviteResponse> inviteResponseList) {
        for (RideInviteResponse response : inviteResponseList) {
            if (response.getError() != null) {
                QuickRideException exception = new QuickRideException(response.getError());
                errors.add(exception);
            }
            if (response.getRideInvite() != null) {
                rideInvites.add(response.getRideInvite());
            }
        }
        if (rideInvites != null && !rideInvites.isEmpty()) {
            // The lookup is by rider id and its result is used directly, so each invite's rider id
            // must belong to a user in matchedUsers.
            LongSparseArray<MatchedUser> matchedUserMap = RideManagementUtils.covertMatchedUserListToSparseArray(matchedUsers);
            for (RideInvite invite : rideInvites) {
                MatchedUser matchedUser = matchedUserMap.get(invite.getRiderId());
                UserBasicInfo rider = new UserBasicInfo(matchedUser.getUserid(), matchedUser.getGender(), matchedUser.getName(), matchedUser.getImageURI(), matchedUser.getCompanyName(), matchedUser.getRating(), matchedUser.getNoOfReviews(), matchedUser.getCallSupport(), matchedUser.getEnableChatAndCall(), matchedUser.getVerificationStatus(), matchedUser.getProfileVerificationData());
                userInfoById.put(invite.getId(), rider);
                invitedMatchedUsers.add(matchedUser);
            }
        }
    }

    public final void sendInvitationRequest() {

        // The progress dialog is only created for a live activity when showProgress is set, which
        // is why later dismissals check it for null.
        if (activity != null && !activity.isFinishing()) {
            if (showProgress) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.show();
            }
        }

        HashMap<String, String> params = new HashMap<>();
        String url;
        // Taxi rides use the taxi endpoint with only the taxi ride id; other rides also send the
        // sorting, preferred-rider and cancel-reason fields. The parameters set after the branch
        // go to both endpoints.
        if ("Taxi".equalsIgnoreCase(ride.getRideType())) {
                params.put("taxiRideId", String.valueOf(ride.getId()));
                url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/rider/by/taxiuser");
        }else {
                params.put("passengerRideId", String.valueOf(ride.getId()));
                params.put("preferredRider", String.valueOf(preferredRider));
                params.put("inviteeSortPosition", String.valueOf(inviteeSortPosition));
                params.put("currentSortFilterStatus", String.valueOf(currentSortFilterStatus));
                params.put("cancelReason", cancelReason);
                params.put("paymentAfterConfirmation", String.valueOf(true));
                url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/riders/multiple");
           }
        params.put("passengerId", String.valueOf(ride.getUserId()));
        // Sends the UTC copies rather than matchedUsers, so the request carries UTC times while
        // the caller's objects keep their own.
        params.put("MatchedUser", GsonUtils.getJSONTextFromObject(invitedUsers));
        params.put("requiredSeats", String.valueOf(requiredSeats));
        params.put("paymentType", paymentType);
        // The helmet flag is added only when true; otherwise the parameter is left out.
        if(passengerRequiresHelmet)
        params.put("passengerRequiresHelmet","true");

        // Builds a PUT request from the parameter map and subscribes it on the IO scheduler; the
        // subscriber below then runs on the main thread.
        Observable inviteRiderRetrofit = ((ApiEndPointsService) ErrorLogger.createService(null, params.values(), ApiEndPointsService.class))
        .makePutRequestObs(url, params).subscribeOn(SchedulersHolder.ioScheduler);
        new ObservableTask<>(inviteRiderRetrofit, new CallbackDispatcher3(this, 20))
          .observeOn(MainThreadSchedulers.mainThread())
          .subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public final void onErrorRes(Throwable e) {
                Log.e(tag, "onErrorRes", e);
                if(progressDialog!=null&&showProgress)
                    progressDialog.dismiss();
                errors.add(e);
                // After the add, errors always holds at least one entry, but errors.get(0) may be
                // an earlier preparation failure rather than e, and that first entry decides which
                // path runs.
                if (callBack != null && errors.size() > 0) {
                    // Error code 1402 starts the pay-and-request flow: this object is registered
                    // as the payment-status listener, whose success(Intent) and failed() take over
                    // from here.
                    if (errors.get(0) instanceof QuickRideException
                            && (((QuickRideException) errors.get(0)).getError().getErrorCode() == 1402)) {
                        PaymentStatusReceiver.registerPaymentStatusReceiver(activity, PassengerInviteRidersRetrofit.this);
                        LinkedWalletModalDialog.showpayAndRequestDialog(activity, activity.getResources().getString(R.string.please_pay_for_ride), ride, String.valueOf(ride.getId()), (QuickRideException) errors.get(0), null,showDialogOnFailure,null);
                    } else if (!RideManagementUtils.handleRiderInviteFailedException(errors.get(0),ride,activity,null,false,showDialogOnFailure,false,PassengerInviteRidersRetrofit.this, QuickRideApplication.CARPOOL,false,null,true,paymentType))
                        callBack.riderInviteFailed(errors);
                }
            }

            @Override
            public final void onSuccess(QRServiceResult v2) {
                Log.d(tag,"onSuccess"+v2);
                final List<MatchedUser> matchedUsersFinal = matchedUsers;
                try {

                    // A set failure ends the handler here, leaving the progress dialog open.
                    if(failure != null) {
                        Log.e(tag, "InviteSelectedPassengersRetrofit Failed : ", failure);
                        return;
                    }
                    if (progressDialog != null && progressDialog.isShowing()) {
                        progressDialog.dismiss();
                    }
                    Log.d(tag, "Success : " + new Gson().toJson(v2));
                    // The invites and rider info are cached on the thread pool before the callback
                    // check, so caching happens even when there is no callback.
                    new RideInvitesAddingToCacheAsyncTask(rideInvites, userInfoById, com.syvitia.quickride.androidapp.startup.QuickRideApplication.getInstance().getApplicationContext()).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());
                    if (callBack == null) {
                        return;
                    }
                    // Errors from preparing single users are reported here, and
                    // riderInviteComplete below can still fire for the users that were invited, so
                    // one request may produce both calls.
                    if (errors.size() > 0) {
                        if (!RideManagementUtils.handleRiderInviteFailedException(errors.get(0), ride, activity, null, false, showDialogOnFailure, false, PassengerInviteRidersRetrofit.this, QuickRideApplication.CARPOOL, false, null, true, paymentType))
                            callBack.riderInviteFailed(errors);
                    }

                    if (!invitedMatchedUsers.isEmpty())
                        callBack.riderInviteComplete(invitedMatchedUsers);

                    // For more than one matched user, a map from user id to user is handed to
                    // MatchedUsersUiRunnable on the UI thread; if a user id repeats, the last user
                    // wins.
                    if (matchedUsersFinal.size() > 1) {
                        HashMap<Long, MatchedUser> matchedUserMap = new HashMap<>();
                            for(MatchedUser matchedUser: matchedUsersFinal)
                            matchedUserMap.put(matchedUser.getUserid(), matchedUser);
                    activity.runOnUiThread(new MatchedUsersUiRunnable(PassengerInviteRidersRetrofit.this, matchedUserMap, 7));
                    }
                } catch (Throwable t) {
                    // Exceptions inside this handler are only logged, so the caller gets no
                    // callback for them.
                    Log.e(tag, "RideParticipantLocationRetrievalRetrofit Failed : ", t);
                }
            }
        });

    }

    /**
     * Builds invitedUsers from matchedUsers: each user is cloned, and the clone's start, pickup
     * and drop times are converted to UTC, leaving the originals unchanged. A user whose clone or
     * conversion throws is logged, added to errors and left out of the request, while the others
     * are still prepared.
     */
    public final void prepareMatchedUsers() {
        for (MatchedUser matchedUser : this.matchedUsers) {
            try {
                matchedUser.setFareChange(matchedUser.getFareChange());
                MatchedUser matchedUserClone = (MatchedUser) matchedUser.clone();
                matchedUserClone.setStartDate(DateUtils.getDateTimeInUTC(matchedUser.getStartDate()));
                matchedUserClone.setPickupTime(DateUtils.getDateTimeInUTC(matchedUser.getPickupTime()));
                matchedUserClone.setDropTime(DateUtils.getDateTimeInUTC(matchedUser.getDropTime()));
                this.invitedUsers.add(matchedUserClone);
                if (matchedUser.getNewFare() > -1) {
                    matchedUser.getNewFare();
                    matchedUser.getPoints();
                }
            } catch (Throwable exception) {
                String message = "inviting of selected user failed" + exception;
                Log.e(tag, message);
                errors.add(exception);
            }
        }
    }

    @Override
    public void success(Intent intent) {
        // RETRY_ACTION defaults to true, so an intent without that extra triggers a retry.
        if(intent.getBooleanExtra("RETRY_ACTION",true)){
            // Takes the payment type chosen for the retry; if the extra is missing, paymentType
            // becomes null.
            paymentType = intent.getStringExtra("PAYMENT_TYPE");
            if(StringUtils.equals("PAYMENT_LINK",intent.getStringExtra("PAYMENT_TYPE")))
                paymentType = "PAYMENT_LINK";
            // All state of the previous attempt is cleared first. Otherwise invitedUsers would
            // hold each rider twice in the next request, and old errors would trigger failure
            // handling again.
            invitedUsers.clear();
            errors.clear();
            rideInvites.clear();
            userInfoById.clear();
            failure = null;
            invitedMatchedUsers.clear();
            startInvitation();
        } else if(CollectionUtils.isNotEmpty(invitedMatchedUsers))
            callBack.riderInviteComplete(invitedMatchedUsers);
    }

    @Override
    public void failed() {
        // A failed payment reports a null error list, so riderInviteFailed implementations must
        // accept null.
        callBack.riderInviteFailed(null);
    }

    /**
     * For one request both methods may be called, riderInviteFailed before riderInviteComplete.
     */
    public interface OnRiderInviteCallBack {
        public void riderInviteComplete(List<MatchedUser> invitedMatchedUsers);

        public void riderInviteFailed(List<Throwable> errors);
    }
}
