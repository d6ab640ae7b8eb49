/*
 * Invites several matched passengers to a rider's ride with one PUT request and reports which of
 * them received an invite. The constructor either runs the add-wallet check for a UPI_GPAY_IPHONE
 * default wallet or calls invitePassengers(). invitePassengers() clones each matched user with UTC
 * dates, serializes the clones and sends them. handleInviteResponses fills errors, rideInvites,
 * userInfoById and successfulUsers from the per-passenger responses. The success handler then
 * caches the invites in the background, calls the callback and, when more than one passenger was
 * invited, posts a status runnable. Those lists are instance fields that only grow, so each
 * instance serves one invite round.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;
import android.util.LongSparseArray;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.ridemgmt.RideManagementUtils;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.androidapp.util.payment.PaymentUtils;
import com.syvitia.quickride.domain.model.LinkedWallet;
import com.syvitia.quickride.domain.model.MatchedPassenger;
import com.syvitia.quickride.domain.model.MatchedUser;
import com.syvitia.quickride.domain.model.RideInvite;
import com.syvitia.quickride.domain.model.RideInviteResponse;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.domain.model.UserBasicInfo;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.result.QuickRideException;
import com.syvitia.quickride.util.DateUtils;
import com.syvitia.quickride.util.GsonUtils;
import com.google.gson.Gson;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CallbackAdapter2;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

public class InviteSelectedPassengersRetrofit {

    /**
     * Created only when showProgress is true and the activity is alive.
     */
    public ProgressDialog progressDialog;
    /**
     * Copies sent to the server; a user whose clone fails is left out.
     */
    public final ArrayList<MatchedUser> cloneUsers = new ArrayList<>();
    /**
     * Holds clone failures, per-passenger server errors and request failures together; the whole
     * list goes to inviteFailedPassengers.
     */
    public final ArrayList<Throwable> errors = new ArrayList<>();
    /**
     * Matched users whose invite came back from the server, in response order.
     */
    public final ArrayList<MatchedUser> successfulUsers = new ArrayList<>();
    public Throwable lastError;
    public final String logTag = InviteSelectedPassengersRetrofit.class.getName();
    public final RiderRide ride;
    public final List<MatchedUser> matchedUsers;
    public final String sortFilterStatus;
    public final int sortPosition;
    public final AppCompatActivity activity;
    /**
     * Basic profile of each invited passenger, keyed by the invite id rather than the user id.
     */
    public final LongSparseArray<UserBasicInfo> userInfoById = new LongSparseArray<UserBasicInfo>();
    /**
     * Invites returned by the server; handed to the caching task together with userInfoById.
     */
    public final ArrayList<RideInvite> rideInvites = new ArrayList<RideInvite>();
    public List<RideInviteResponse> responses = new ArrayList<>();
    /**
     * Controls only the progress dialog, not the request.
     */
    public final boolean showProgress;
    public final OnPassengerInviteCallBack callback;

    public InviteSelectedPassengersRetrofit(RiderRide ride, List<MatchedUser> matchedUsers, boolean showProgress,
                                            int sortPosition, String sortFilterStatus, AppCompatActivity activity, OnPassengerInviteCallBack callback){
        this.activity = activity;
        this.ride=ride;
        this.matchedUsers = matchedUsers;
        this.sortPosition = sortPosition;
        this.sortFilterStatus = sortFilterStatus;
        this.showProgress = showProgress;
        this.callback = callback;
        try{
            // A UPI_GPAY_IPHONE default wallet (matched case-insensitively) stops the invite and
            // shows the add-wallet check instead; no callback is made in that case.
            LinkedWallet defaultLinkedWalletOfUser=UserDataCache.getCacheInstance(activity).getDefaultLinkedWalletOfUser();
            if(defaultLinkedWalletOfUser !=null
                    && "UPI_GPAY_IPHONE".equalsIgnoreCase(defaultLinkedWalletOfUser.getType())) {
                PaymentUtils.checkLinkedWalletAndShowAddWalletDialog(false,false,false,false);
            } else {
                // Null or empty matchedUsers sends nothing.
                if(matchedUsers != null && !matchedUsers.isEmpty()){
                    invitePassengers();
                }
            }
        } catch (Exception e){
            // Any exception here, including one from the cache lookup, is only logged, and the
            // callback is never called.
            Log.e(logTag, "inviting of selected passenger failed" + e.toString());
        }
    }

    /**
     * Each response may carry an error, an invite, or both, and both are collected. Each invite's
     * passenger id is looked up among matchedUsers to record that user as successful and to build
     * a UserBasicInfo for the cache.
     */
    public final void handleInviteResponses(List<RideInviteResponse> responses){
        for (RideInviteResponse result :responses){
            if(result.getError() != null){
                QuickRideException quickRideException = new QuickRideException(result.getError());
                errors.add(quickRideException);
            }
            if(result.getRideInvite() != null){
                rideInvites.add(result.getRideInvite());
            }
        }
        if(rideInvites != null && !rideInvites.isEmpty()){
            // Indexes matchedUsers by user id so that each invite maps back to its matched user.
            LongSparseArray<MatchedUser> userById = RideManagementUtils.covertMatchedUserListToSparseArray(matchedUsers);
            for(RideInvite invite : rideInvites) {
                MatchedUser mUser = userById.get(invite.getPassengerId());

                UserBasicInfo userBasicInfo = new UserBasicInfo(mUser.getUserid(), mUser.getGender(), mUser.getName(), mUser.getImageURI(),
                        mUser.getCompanyName(), mUser.getRating(), mUser.getNoOfReviews(), mUser.getCallSupport(),
                        mUser.getEnableChatAndCall(), mUser.getVerificationStatus(), mUser.getProfileVerificationData());
                // Keyed by invite id, so two invites for the same user give two entries.
                userInfoById.put(invite.getId(), userBasicInfo);

                successfulUsers.add(mUser);
            }
        }
    }



    /**
     * Builds the request from clones of every matched user and sends it once. With no live
     * activity, or with showProgress false, the request still goes out, only without a dialog.
     */
    public final void invitePassengers(){
        if(activity != null && !activity.isFinishing() && showProgress){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        long rideId = ride.getId();
        long carRideId = ride.getUserId();

        for (MatchedUser matchedUser : matchedUsers){
            try {
                matchedUser.setFareChange(matchedUser.getFareChange());
                // The cast requires each matched user to be a MatchedPassenger. Any other type
                // throws, is logged and added to errors, and that user is left out of the request
                // while the rest are still sent.
                MatchedUser cloneUser =((MatchedPassenger) matchedUser).clone();
                // The converted dates are set on the clone, which is what gets serialized.
                cloneUser.setStartDate(DateUtils.getDateTimeInUTC(matchedUser.getStartDate()));
                cloneUser.setPickupTime(DateUtils.getDateTimeInUTC(matchedUser.getPickupTime()));
                cloneUser.setDropTime(DateUtils.getDateTimeInUTC(matchedUser.getDropTime()));
                cloneUsers.add(cloneUser);
            } catch (Throwable t){
                Log.e(logTag, "inviting of selected user failed",t);
                errors.add(t);
            }
        }

        HashMap<String, String> params = new HashMap<>(2);
        params.put("id", String.valueOf(rideId));
        params.put("userId", String.valueOf(carRideId));
        // All clones are sent as one JSON text value; if every clone failed, an empty list is
        // still serialized and sent.
        params.put("MatchedUser", GsonUtils.getJSONTextFromObject(cloneUsers));
        params.put("inviteeSortPosition", String.valueOf(sortPosition));
        params.put("currentSortFilterStatus", String.valueOf(sortFilterStatus));
        // Null values are removed so the request carries only parameters that are set.
        params.values().removeAll(Collections.singleton(null));

        final String url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/passengers/multiple");
        Observable observable = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler);

        // The request runs on the io scheduler, and the handlers run on the main thread.
        new ObservableTask<>(observable, new CallbackAdapter2(this, 10)).observeOn(MainThreadSchedulers.mainThread()).subscribe(new
                                                       CallbackWrapperRx<QRServiceResult>() {
                                                           @Override
                                                           public void onSuccess(QRServiceResult response) {
                                                               Log.d(logTag, "onSuccess" + response);

                                                               try {
                                                                   // A stored lastError ends handling here, before the
                                                                   // dialog is dismissed and before any callback.
                                                                   if (lastError != null) {
                                                                       Log.e(logTag,"InviteSelectedPassengersRetrofit Failed : ", lastError);
                                                                       return;
                                                                   }
                                                                   if (progressDialog != null && progressDialog.isShowing()) {
                                                                       progressDialog.dismiss();
                                                                   }
                                                                   Log.d(logTag, "Success : " + new Gson().toJson(response));
                                                                   // Cache writing runs on the shared thread pool with
                                                                   // the application context, so it does not depend on
                                                                   // the activity.
                                                                   RideInvitesAddingToCacheAsyncTask rideInviteTask
                                                                           = new RideInvitesAddingToCacheAsyncTask(rideInvites, userInfoById,
                                                                           QuickRideApplication.getInstance().getApplicationContext());
                                                                   rideInviteTask.executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());

                                                                   if (callback != null) {
                                                                       // Any success wins: with three users where two
                                                                       // succeed and one fails, only
                                                                       // inviteCompletedPassengers is called, with the two.
                                                                       // Errors are reported only when nobody succeeded,
                                                                       // and with neither successes nor errors no method is
                                                                       // called.
                                                                       if (!successfulUsers.isEmpty()) {
                                                                           callback.inviteCompletedPassengers(successfulUsers);
                                                                       } else if (!CollectionUtils.isEmpty(errors)) {
                                                                           callback.inviteFailedPassengers(errors);
                                                                       }

                                                                       // Nested under the callback check, so it is skipped
                                                                       // when callback is null. It runs only for more than
                                                                       // one matched user, and because the map is keyed by
                                                                       // user id, a repeated id keeps the last entry.
                                                                       if(matchedUsers.size()>1 && activity != null) {
                                                                           final HashMap matchedPassengerList = new HashMap<>();
                                                                           for (MatchedUser matchedUser : matchedUsers) {
                                                                               matchedPassengerList.put(matchedUser.getUserid(), matchedUser);
                                                                           }
                                                                           activity.runOnUiThread(new MultiInviteStatusRunnable(InviteSelectedPassengersRetrofit.this, matchedPassengerList));
                                                                       }
                                                                   }
                                                               } catch (Throwable t) {
                                                                   // A failure anywhere in the success path is added to
                                                                   // errors and reported together with everything
                                                                   // collected so far.
                                                                   errors.add(t);
                                                                   Log.e(logTag, "InviteSelectedPassengersRetrofit Failed : ", t);
                                                                   if (callback != null) {
                                                                       callback.inviteFailedPassengers(errors);
                                                                   }
                                                               }
                                                           }

                                                           @Override
                                                           public void onErrorRes(Throwable e) {
                                                               Log.e(logTag, "onErrorRes", e);
                                                               if (progressDialog != null && progressDialog.isShowing()) {
                                                                   progressDialog.dismiss();
                                                               }
                                                               // Request failures join the errors already
                                                               // collected, so the callback may see clone failures
                                                               // listed before this one.
                                                               errors.add(e);
                                                               if (callback != null) {
                                                                   callback.inviteFailedPassengers(errors);
                                                               }
                                                           }
                                                       });
    }

    /**
     * inviteCompletedPassengers receives only the users whose invite came back;
     * inviteFailedPassengers receives the whole error list.
     */
    public interface OnPassengerInviteCallBack{
        void inviteCompletedPassengers(List<MatchedUser> matchedUserList);
        void inviteFailedPassengers(List<Throwable> errors);
    }
}
