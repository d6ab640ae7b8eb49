/*
 * Sends one PUT request to the group-users invite endpoint, asking that the chosen members of a
 * ride group be invited to a ride. The constructor starts that request itself. The body is a
 * string map of the ride id, ride type, the user ids as JSON text, the group id under
 * "rideGroupId" and the payment flag. The network call runs on the IO scheduler. Its result is
 * delivered on the main thread to InviteSelectedUserGroupCallback, which receives this object,
 * including its progress dialog and OnGroupUserInviteCallBack.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.util.GsonUtils;

import java.util.Collections;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;

public class InviteSelectedUserOfGroupRetrofit {
    public final String className = InviteSelectedUserOfGroupRetrofit.class.getName();

    public final AppCompatActivity activity;
    public final List<Long> selectedUserIds;
    public final boolean paymentAfterConfirmation;
  /**
   * Null if the activity was absent or finishing when the request started.
   */
  public   ProgressDialog progressDialog;
    public final OnGroupUserInviteCallBack callback;
    public interface OnGroupUserInviteCallBack {
        void inviteFailed(Throwable throwable);
    }
    public InviteSelectedUserOfGroupRetrofit(long rideId, String rideType, List<Long> selectedUserIds,
                                             long rideGroupId , AppCompatActivity activity, OnGroupUserInviteCallBack callback, boolean paymentAfterConfirmation) {
        this.activity = activity;
        this.selectedUserIds = selectedUserIds;
        this.paymentAfterConfirmation = paymentAfterConfirmation;
        this.callback = callback;
        // With no ids selected, nothing is shown or sent and the callback is never invoked.
        if (selectedUserIds == null  || selectedUserIds.isEmpty()) {
            return;
        }

        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        Map<String,String> mapData = new HashMap<>(2);
        mapData.put("id",String.valueOf(rideId));
        mapData.put("rideType",rideType);
        // The id list is sent as JSON array text under "phone", for example ids 5 and 9 give
        // "[5,9]".
        mapData.put("phone", GsonUtils.getJSONTextFromObject(selectedUserIds));
        // Unlike the user-group invite, the group id is sent under the key "rideGroupId".
        mapData.put("rideGroupId",String.valueOf(rideGroupId));
        mapData.put("paymentAfterConfirmation", String.valueOf(paymentAfterConfirmation));
        // Entries with null values, such as a null rideType, are removed rather than sent.
        mapData.values().removeAll(Collections.singleton(null));
        String url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/group/users");

        // The request runs off the main thread, and its response or error is handed back on the
        // main thread.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, mapData)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new InviteSelectedUserGroupCallback(this));
    }
}
