/*
 * Shows a progress dialog when the activity allows it, then sends the join request. The user id
 * and email come from the constructor parameters; only the group id is read from the group object.
 * The POST is subscribed on SchedulersHolder.ioScheduler, mapped by UserGroupRefreshMapper and
 * observed on the main-thread scheduler by RequestGroupCallback. The mapper and the callback both
 * get this instance and share its public fields.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserGroup;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import unnamed.UserGroupRefreshMapper;
import unnamed.ViewUtils;

/**
 * Constructing an instance posts the user's request to join a group. On a response
 * UserGroupRefreshMapper stores the refreshed group in the cache, and RequestGroupCallback reports
 * to the listener.
 */
public class RequestGroupRetrofit {
    public final UserGroup group;
    public final AppCompatActivity activity;
    public final RequestGroupListener listener;
    /**
     * Null when no dialog was shown, because the activity was null or finishing.
     */
    public ProgressDialog progressDialog;
    /**
     * Never assigned in this class; it starts null.
     */
    public Throwable error;

    public RequestGroupRetrofit(UserGroup group, long userId, String email, AppCompatActivity activity, RequestGroupListener listener) {
        this.group = group;
        this.activity = activity;
        this.listener = listener;
        if (this.activity != null && !this.activity.isFinishing()) {
            this.progressDialog = new ProgressDialog(this.activity);
            this.progressDialog.show();
        }
        HashMap<String, String> queryParams = new HashMap<>();
        queryParams.put("phone", String.valueOf(userId));
        queryParams.put("id", String.valueOf(group.getId()));
        // A null email is stored in the map as is, since HashMap accepts null values; the same
        // values also build the URL.
        queryParams.put("email", email);
        String url = ViewUtils.buildUrl(null, queryParams.values(), UserGroupsRestClient.REQUEST_NEW_MEMBER_TO_GROUP_PATH);
        new ObservableTask<>(RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makePostRequestObs(url, queryParams).subscribeOn(SchedulersHolder.ioScheduler), new UserGroupRefreshMapper(this))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RequestGroupCallback(this));
    }

    /**
     * Callbacks for the outcome of the join request.
     */
    public interface RequestGroupListener {
        void onRequestSuccess();

        void onRequestFailure();
    }
}
