/*
 * Invites one or more user groups to a ride with a single PUT request. The constructor shows a
 * progress dialog for a live activity and keeps only the ids of groups that have members. It then
 * either stops with a toast when none remain or calls sendInvite, so building the object starts
 * the request. The response is observed on the main thread, where the dialog is dismissed and the
 * listener is told of completion or failure. A null or empty group list sends no request and never
 * calls the listener.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.myusergroups.UserGroupCompleteInfoFragment;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserGroup;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import unnamed.SchedulersHolder;

public class UserGroupInviteToRideRetrofit {

    public final List<UserGroup> userGroups;
    public final long rideId;
    public final String rideType;
    public final AppCompatActivity activity;
    public final UserGroupInviteToRideRetrofit.UserGroupInviteToRideListener listener;
    public ProgressDialog progressDialog;
    /**
     * Ids of the groups that have members, sent as JSON in the "ids" parameter. Stays null unless
     * the constructor gets a non-empty group list.
     */
    public ArrayList groupIds;
    public UserGroupInviteToRideRetrofit(List<UserGroup> userGroups, long rideId, String rideType, AppCompatActivity activity, UserGroupInviteToRideRetrofit.UserGroupInviteToRideListener listener) {
        this.userGroups = userGroups;
        this.rideId = rideId;
        this.rideType = rideType;
        this.activity = activity;
        this.listener = listener;

        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        if(userGroups!=null && !userGroups.isEmpty()){
            groupIds = new ArrayList<>();
            for(UserGroup userGroup : userGroups){
                // Groups whose member count, from UserGroupCompleteInfoFragment, is zero or less
                // are skipped. For example, groups with 3, 0 and 2 members yield two ids.
                if(UserGroupCompleteInfoFragment.getMemberCountInAGroup(userGroup) > 0) {
                    groupIds.add(userGroup.getId());
                }
            }
            try{
                // When every group is empty, the toast only appears if the dialog was shown. No
                // request or listener call follows.
                if(groupIds==null || groupIds.isEmpty()){
                    if (progressDialog != null) {
                        progressDialog.dismiss();
                        MiscHelpers.showToast(activity, R.string.no_mems_in_group, activity, 0);
                    }
                    return;
                }
                sendInvite();
            }catch (Throwable ex){
                // Only failures thrown while building or subscribing the request are caught here.
                // They are logged, and the listener is not told.
                Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.UserGroupInviteToRideRetrofit","inviting ride to Group failed"+ex.toString());

            }
        }
    }

    public final void sendInvite() {
        HashMap<String, String> restRequest = new HashMap<>(2);
        restRequest.put("id", String.valueOf(rideId));
        restRequest.put("rideType", rideType);
        // All group ids travel as one JSON array text. Alongside it go the ride id, the ride type
        // and paymentAfterConfirmation set to "true".
        restRequest.put("ids", GsonUtils.getJSONTextFromObject(groupIds));
        restRequest.put("paymentAfterConfirmation", String.valueOf(true));
        // Removes any entry whose value is null, such as a null rideType, so no null parameter is
        // sent.
        restRequest.values().removeAll(Collections.singleton(null));
        String url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/usergroup");
        ApiEndPointsService asservice = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);

        asservice.makePutRequestObs(url, restRequest)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
            @Override
            public void onSuccess(QRServiceResult qrServiceResult) {
                Log.d("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.UserGroupInviteToRideRetrofit", "onSuccess" + qrServiceResult);
                // A missing or finishing activity skips everything after logging, including the
                // dismiss and the listener call.
                if(activity == null || activity.isFinishing()) return;
                if (progressDialog != null) {
                    progressDialog.dismiss();
                }
                if (listener == null) return;
                if (groupIds != null && !groupIds.isEmpty()) listener.userGroupInviteCompleted();
                else {
                    if (!activity.isFinishing()) {
                        MiscHelpers.showToast(activity, R.string.no_mems_in_group, activity, 0);
                    }
                }
            }

            @Override
            public void onErrorRes(Throwable e) {
                Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.UserGroupInviteToRideRetrofit", "onErrorRes", e);
                // Only the dismiss depends on the activity being live. The listener hears of
                // failure even when the activity is finishing.
                if (progressDialog != null && activity != null && !activity.isFinishing()) {
                    progressDialog.dismiss();
                }
                if (listener != null) {
                    listener.userGroupInviteFailed(e);
                }
            }
        });
    }

    public interface UserGroupInviteToRideListener {
        void userGroupInviteCompleted();

        void userGroupInviteFailed(Throwable e);
    }
}
