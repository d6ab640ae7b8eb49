/*
 * Asks the server to add a member to a route group, unless the user cache already lists that
 * group, in which case the receiver is told the user has already joined. All the work happens in
 * the constructor, so creating the object starts the request. A progress dialog stays up while it
 * runs. The network result goes to UserRouteGroupJoinCallback, which gets this object and can use
 * receiver and progressDialog.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.domain.model.UserRouteGroupMember;

import java.util.List;

import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.UserRouteGroupJoinCallback;
import unnamed.ViewUtils;

public class UserRouteGroupJoinRetrofit {
    public final AppCompatActivity activity;
    public final UserRouteGroupJoinReceiver receiver;
    public ProgressDialog progressDialog;
    public UserRouteGroup existingGroup;
    /**
     * Set only by the cache check in the constructor; it decides whether the request is sent.
     */
    public boolean userAlreadyJoined = false;

    public UserRouteGroupJoinRetrofit(AppCompatActivity activity, UserRouteGroupMember userRouteGroupMember, UserRouteGroupJoinReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // progressDialog stays null when the activity is gone, so any code that dismisses it must
        // check for null.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }

        { //check if already a member
            // Without a cache, or with an empty group list, the check is skipped and the join
            // request is sent.
            UserDataCache cache = UserDataCache.getCacheInstance();
            if (cache != null) {
                final List<UserRouteGroup> userRouteGroups = cache.getUserRouteGroupsSync();
                if (userRouteGroups != null && userRouteGroups.isEmpty() == false) {
                    for (UserRouteGroup userRouteGroup : userRouteGroups) {
                        // Compares each cached group id with the member object's group id.
                        if (userRouteGroup.getId() == userRouteGroupMember.getGroupId()) {
                            userAlreadyJoined = true;
                            break;
                        }
                    }
                }
            }
        }

        if (!userAlreadyJoined) {
            // The values of the member's parameter map go into the URL, and the same map is sent
            // as the POST body.
            String path = ViewUtils.buildUrl(null, userRouteGroupMember.getParamsMap().values(), "/QRUserRouteGroup/groupMember");

            // The request runs on the IO scheduler, and its result is delivered on the main
            // thread.
            RetrofitClientInstance.getRetrofitInstance().
                    create(ApiEndPointsService.class).makePostRequestObs(path, userRouteGroupMember.getParamsMap())
                    .subscribeOn(SchedulersHolder.ioScheduler)
                    .observeOn(MainThreadSchedulers.mainThread())
                    .subscribe(new UserRouteGroupJoinCallback(this));
        } else {
            // Already a member: no request is made, the dialog is closed and the receiver is
            // notified instead.
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            if (receiver != null) {
                receiver.userJoinedThisGroupAlready();
            }
        }
    }

    public interface UserRouteGroupJoinReceiver {
        void joinedRidePathGroup();

        void userJoinedThisGroupAlready();
    }


}
