/*
 * Sends the delete in the constructor, as the other group calls do. A progress dialog is shown
 * when possible, and a parameter map of the member's user id and group id is used for both the URL
 * and the DELETE request. The request is subscribed on SchedulersHolder.ioScheduler. The result
 * goes through DeleteGroupMemberFunction and is then observed on the main-thread scheduler by
 * DeleteUserGroupMemberCallback; both hold this instance. onPostExecute is the failure handler
 * that closes the dialog and reports to the listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserGroupMember;

import java.util.HashMap;

import unnamed.DeleteGroupMemberFunction;
import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

/**
 * Constructing an instance sends the delete request for a group member. On a response
 * DeleteGroupMemberFunction removes the member from the cached group (notifying when
 * notifyOnSuccess is set), and DeleteUserGroupMemberCallback reports to the listener.
 */
public class DeleteUserGroupMemberRetrofit {
    public final UserGroupMember member;
    public final boolean notifyOnSuccess;
    public final AppCompatActivity activity;
    public final DeleteUserGroupMemberUpdateListener listener;
    /**
     * Null when the activity was null or finishing at construction; onPostExecute checks for that
     * before dismissing.
     */
    public ProgressDialog progressDialog;
    /**
     * Never assigned in this class; it starts null.
     */
    public Throwable error;

    public DeleteUserGroupMemberRetrofit(UserGroupMember member, boolean notifyOnSuccess, AppCompatActivity activity, DeleteUserGroupMemberUpdateListener listener) {
        this.member = member;
        this.notifyOnSuccess = notifyOnSuccess;
        this.activity = activity;
        this.listener = listener;
        if (this.activity != null && !this.activity.isFinishing()) {
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.show();
        }
        // Only these two values identify the member; no group name is sent, unlike the decline
        // call.
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("phone", String.valueOf(member.getUserId()));
        queryParams.put("id", String.valueOf(member.getGroupId()));
        String url = ViewUtils.buildUrl(null, queryParams.values(), UserGroupsRestClient.DELETE_MEMBER_FROM_USER_GROUP);
        new ObservableTask<>(RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeDeleteRequestObs(url, queryParams).subscribeOn(SchedulersHolder.ioScheduler), new DeleteGroupMemberFunction(this))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new DeleteUserGroupMemberCallback(this));
    }

    /**
     * Failure path: the dialog is dismissed, the error shown and the listener told.
     */
    public void onPostExecute(Throwable throwable) {
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null throwable skips the error display, but the listener is still told of the failure.
        if (throwable != null) {
            ErrorProcessUtil.processException(activity, throwable, false, null);
        }
        // Runs on every call of onPostExecute, whatever the throwable was.
        listener.userGroupMemberDeleteFailed();
    }

    /**
     * Callbacks for the outcome of the delete request.
     */
    public interface DeleteUserGroupMemberUpdateListener {
        void userGroupMemberDeleted(UserGroupMember userGroupMember);

        void userGroupMemberDeleteFailed();
    }
}
