/*
 * Builds and sends the reject call in the constructor. A progress dialog is shown when the
 * activity can still show one. The member's user id, group id and group name become both the URL
 * parts and the request parameters, and the POST is subscribed on SchedulersHolder.ioScheduler.
 * The response passes through DeclineGroupMemberFunction and is observed on the main-thread
 * scheduler before DeclineMemberResultCallback gets it. Both receive this instance, so the public
 * fields are the state they share.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserGroupMember;

import java.util.HashMap;

import unnamed.DeclineGroupMemberFunction;
import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

/**
 * Constructing an instance posts the reject request for a member's join request. On a response
 * DeclineGroupMemberFunction drops the member from the cached group, and DeclineMemberResultCallback
 * reports to the listener.
 */
public class DeclineMemberToUserGroupRetrofit {
    public UserGroupMember groupMember;
    /**
     * Stays null when the activity is null or finishing, so code that dismisses it must check for
     * null first.
     */
    public ProgressDialog progressDialog;
    /**
     * Never assigned in this class; it starts null.
     */
    public Throwable error;
    public final AppCompatActivity activity;
    public final DeclineMemberListener listener;

    public DeclineMemberToUserGroupRetrofit(UserGroupMember groupMember, AppCompatActivity activity, DeclineMemberListener listener) {
        this.groupMember = groupMember;
        this.activity = activity;
        this.listener = listener;
        // The dialog is skipped for a finishing activity, but the request is still sent.
        if (this.activity != null && !this.activity.isFinishing()) {
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.show();
        }
        // The same map feeds both buildUrl, through its values, and the POST parameters.
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("phone", String.valueOf(groupMember.getUserId()));
        queryParams.put("id", String.valueOf(groupMember.getGroupId()));
        queryParams.put("name", groupMember.getGroupName());
        String url = ViewUtils.buildUrl(null, queryParams.values(), UserGroupsRestClient.REJECT_MEMBER_TO_USER_GROUP);
        new ObservableTask<>(RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, queryParams).subscribeOn(SchedulersHolder.ioScheduler), new DeclineGroupMemberFunction(this))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new DeclineMemberResultCallback(this));
    }

    /**
     * Callbacks for the outcome of the decline request.
     */
    public interface DeclineMemberListener {
        void onDeclineSuccess();

        void onDeclineFailure();
    }
}
