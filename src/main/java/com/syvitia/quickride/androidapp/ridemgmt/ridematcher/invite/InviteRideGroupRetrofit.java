/*
 * Sends a ride's invitation to route groups. The constructor keeps only the groups that have
 * members, shows a progress dialog and starts one PUT request. The result of that request is
 * handled on the main thread by InviteRideGroupCallback, which receives this instance.
 * Constructing the object is the only step a caller takes, and invite() never runs when the input
 * list is null or empty or when no group has members.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.RideConnectivityServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.util.GsonUtils;

import java.util.ArrayList;
import java.util.Collections;
import java.util.HashMap;
import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.MiscHelpers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;

public class InviteRideGroupRetrofit {

    /**
     * Null when no live activity was available at construction.
     */
    public ProgressDialog progressDialog;
    public final long rideId;
    public final String rideType;
    /**
     * Ids of groups with at least one member; null when the input list was null or empty.
     */
    public ArrayList groupIds;
    public final AppCompatActivity activity;
    public final OnGroupInviteListener listener;


    public InviteRideGroupRetrofit(List<UserRouteGroup> userRouteGroups, long rideId, String rideType,
                                   AppCompatActivity activity, OnGroupInviteListener listener) {

        this.rideId = rideId;
        this.rideType = rideType;
        this.activity = activity;
        this.listener = listener;

        if (userRouteGroups != null && !userRouteGroups.isEmpty()) {
            groupIds = new ArrayList<>();
            for (UserRouteGroup group : userRouteGroups) {
                // Empty groups are dropped: member counts of 0, 3 and 0 leave one id.
                if(group.getMemberCount() > 0) {
                    groupIds.add(group.getId());
                }
            }

            // When no group has members, a toast is shown if the activity is alive and no request
            // is made, so the listener is never called.
            if (groupIds == null || groupIds.isEmpty()) {
                if (activity != null && !activity.isFinishing()) {
                    MiscHelpers.showToast(activity, R.string.no_mems_in_group, activity, 0);
                }
                return;
            }

            if (activity != null && !activity.isFinishing()) {
                progressDialog = new ProgressDialog(activity);
                progressDialog.show();
            }

            invite();
        }
    }

    private void invite() {

        HashMap<String, String> params = new HashMap<>(2);
        params.put("id", String.valueOf(rideId));
        params.put("rideType", rideType);
        // The id list is sent as one JSON text value.
        params.put("rideGroupId", GsonUtils.getJSONTextFromObject(groupIds));
        params.put("paymentAfterConfirmation", String.valueOf(true));
        // Removes entries whose value is null, such as a null rideType, so they are not sent.
        params.values().removeAll(Collections.singleton(null));

        final String url = RideConnectivityServerRestClient.getUrl("/QRRideconn/invite/group");

        Observable observable = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler);

        // The request runs on the io scheduler and its result is delivered on the main thread.
        observable.observeOn(MainThreadSchedulers.mainThread()).subscribe(new InviteRideGroupCallback(this));
    }

    /**
     * Outcome callbacks for the group invite; this class itself calls neither method.
     */
    public interface OnGroupInviteListener {
        void groupInviteCompleted();

        void groupInviteFailed(Throwable error);
    }
}
