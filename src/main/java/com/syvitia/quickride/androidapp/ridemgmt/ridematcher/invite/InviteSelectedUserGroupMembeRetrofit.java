/*
 * Sends one PUT request that invites the chosen users of a user group to a ride, and the
 * constructor starts that request as soon as the object is built. The request body is a string map
 * holding the ride id, ride type, the user ids as JSON text, the group id and the payment flag.
 * The call runs on the IO scheduler, and its result reaches InviteGroupMembersCallback on the main
 * thread. That callback is handed this object, which carries the activity, the progress dialog and
 * the listener.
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

public class InviteSelectedUserGroupMembeRetrofit {
    public final String className = InviteSelectedUserGroupMembeRetrofit.class.getName();

    public final AppCompatActivity activity;
    public final List<Long> selectedUserIds;
    public final boolean paymentAfterConfirmation;
  /**
   * Stays null when the activity was missing or finishing at construction, so any code that
   * dismisses it has to allow for null.
   */
  public   ProgressDialog progressDialog;
    public final InviteSelectedUserGroupMemberListener inviteListener;
    public interface InviteSelectedUserGroupMemberListener{
        void inviteFailed(Throwable throwable);
    }
    public InviteSelectedUserGroupMembeRetrofit(long rideId, String rideType, List<Long> selectedUserIds,
                                                long rideGroupId , AppCompatActivity activity, InviteSelectedUserGroupMemberListener inviteListener, boolean paymentAfterConfirmation) {
        this.activity = activity;
        this.selectedUserIds = selectedUserIds;
        this.paymentAfterConfirmation = paymentAfterConfirmation;
        this.inviteListener = inviteListener;
        // A null or empty id list returns before any dialog or request, so the listener is never
        // called in that case.
        if (selectedUserIds == null  || selectedUserIds.isEmpty()) {
            return;
        }

        // The dialog is shown only while the activity is alive, so showing it cannot fail on a
        // closing window.
        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        Map<String,String> mapData = new HashMap<>(2);
        mapData.put("id",String.valueOf(rideId));
        mapData.put("rideType",rideType);
        // The ids travel as one JSON array string under the "phone" key, for example ids 12 and 34
        // become "[12,34]".
        mapData.put("phone", GsonUtils.getJSONTextFromObject(selectedUserIds));
        mapData.put("groupId",String.valueOf(rideGroupId));
        mapData.put("paymentAfterConfirmation", String.valueOf(paymentAfterConfirmation));
        // Drops any entry whose value is null, such as a null rideType, so that key is left out of
        // the request.
        mapData.values().removeAll(Collections.singleton(null));
        String url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/usergroup/users");
        // The request is subscribed on the IO scheduler and observed on the main thread, so the
        // callback can update the UI directly.
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePutRequestObs(url, mapData)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new InviteGroupMembersCallback(this));
    }


}
