/*
 * Fetches the members of one user group with a GET request started from the constructor, showing a
 * progress dialog while the activity is alive. The request is subscribed on the IO scheduler and
 * observed on the main thread, then wrapped in an ObservableTask with a UserGroupMembersFunction
 * and delivered to a UserGroupMembersCallback; both helpers receive this object.
 * MembersLoadCallback is the caller's hook for the two outcomes.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserGroupMember;

import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;
import unnamed.UserGroupMembersFunction;
import unnamed.ViewUtils;

public class UserGroupMembersRetrofit {

    public final AppCompatActivity activity;
    public final MembersLoadCallback callback;
    public List<UserGroupMember> members;
    public Throwable error;
    public ProgressDialog progressDialog;


    public UserGroupMembersRetrofit(long userGroupId, AppCompatActivity activity, MembersLoadCallback callback) {
        this.activity = activity;
        this.callback = callback;
        // No dialog is created for a null or finishing activity, so progressDialog stays null and
        // any code that uses it must check first.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        HashMap<String, String> map = new HashMap<>();
        // map is passed to CommonUtils2.putLongValue with the group id and the key "id", and the
        // same map is then sent as the GET request's parameters.
        String requestUrl = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(userGroupId, map, "id"), UserGroupsRestClient.MEMBERS_OF_USER_GROUP_PATH);
        Observable observable = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeGetRequestObs(requestUrl, map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread());
        UserGroupMembersFunction function = new UserGroupMembersFunction(this);
        new ObservableTask<>(observable, function).subscribe(new UserGroupMembersCallback(this));
    }

    public interface MembersLoadCallback {
        void getMembers(List<UserGroupMember> members);

        void getMembersFailed();
    }
}
