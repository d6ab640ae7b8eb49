/*
 * Reloads a single user group by id with a GET request started from the constructor, without any
 * progress dialog. The service call runs on the IO scheduler and is wrapped with a
 * UserGroupRefreshFunction; the wrapped task is observed on the main thread and delivered to a
 * UserGroupRetrievalCallback, and both helpers get this object.
 */
package com.syvitia.quickride.androidapp.usermgmt.myusergroups;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.UserGroup;

import java.util.HashMap;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import unnamed.UserGroupRefreshFunction;
import unnamed.ViewUtils;

public class UserGroupRetrievalRetrofit {

    public final UserGroupReceiver receiver;
    public UserGroup userGroup;
    public Throwable error;

    public UserGroupRetrievalRetrofit( long userGroupId, UserGroupReceiver receiver) {
        this.receiver = receiver;
        HashMap<String, String> map = new HashMap<>();
        String requestUrl = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(userGroupId, map, "id"), UserGroupsRestClient.GET_USER_GROUP);
        Observable observableService = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeGetRequestObs(requestUrl, map).subscribeOn(SchedulersHolder.ioScheduler);
        UserGroupRefreshFunction userGroupRefreshFunction = new UserGroupRefreshFunction(this);
        // Unlike UserGroupMembersRetrofit, observeOn is applied to the wrapped task rather than to
        // the raw request.
        Observable task = new ObservableTask<>(observableService,userGroupRefreshFunction).observeOn(MainThreadSchedulers.mainThread());
        task.subscribe(new UserGroupRetrievalCallback(this));
    }

    /**
     * Receivers get either the group or a failure call.
     */
    public interface UserGroupReceiver {
        void getUserGroup(UserGroup userGroup);

        void getUserGroupFailed();
    }
}
