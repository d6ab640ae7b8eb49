/*
 * Posts a request that adds a member to a user group as soon as the object is constructed. The
 * member's user id, group id and group name are sent as parameters. The io-scheduled call is
 * wrapped in an ObservableTask with AddMemberToUserGroupHandler, observed on the main thread and
 * delivered to AddMemberResultCallback. Both helpers receive this object, which gives them the
 * member, the dialog, the error field and the listener.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserGroupMember;

import java.util.HashMap;

import unnamed.AddMemberToUserGroupHandler;
import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class AddMemberToUserGroupRetrofit {
    public UserGroupMember userGroupMember;
    public ProgressDialog progressDialog;
    public Throwable error;
    public final AppCompatActivity activity;
    public final AddMemberListener listener;

    public AddMemberToUserGroupRetrofit(UserGroupMember userGroupMember, AppCompatActivity activity, AddMemberListener listener) {
        this.userGroupMember = userGroupMember;
        this.activity = activity;
        this.listener = listener;

        // There is no flag here, unlike the remove request: the dialog shows whenever the activity
        // exists and is not finishing, and otherwise progressDialog stays null.
        if(this.activity != null && !this.activity.isFinishing()) {
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.show();
        }
        HashMap<String, String> queryParams = new HashMap<>();
        // The "phone" parameter carries the member's user id.
        queryParams.put("phone", String.valueOf(userGroupMember.getUserId()));
        queryParams.put("id", String.valueOf(userGroupMember.getGroupId()));
        queryParams.put("name", userGroupMember.getGroupName());
        // The three parameter values build the url path, and the same map is also posted as the
        // request's parameters.
        String url = ViewUtils.buildUrl(null, queryParams.values(), "/UserGroup/member/add");
        new ObservableTask<>(RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url,queryParams).subscribeOn(SchedulersHolder.ioScheduler), new AddMemberToUserGroupHandler(this))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new AddMemberResultCallback(this));
    }

    public interface AddMemberListener {
        void onMemberAdded();

        void onMemberAddFailed();
    }
}
