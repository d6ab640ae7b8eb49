/*
 * Completes a route group join request for UserRouteGroupJoinRetrofit, reading and writing its
 * progress dialog, existing group, already-joined flag, receiver and activity. On success it
 * closes the dialog, stores the returned group in the retrofit and the user cache, and tells the
 * receiver whether the user was already a member or has just joined. On error it sets the
 * already-joined flag for code 1148, then chooses between that receiver callback and general error
 * processing.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupJoinRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserRouteGroup;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Handles the result of joining a user route group and reports it to the join receiver.
 */

public final class UserRouteGroupJoinCallback extends CallbackWrapperRx<QRServiceResult> {

    public final UserRouteGroupJoinRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        UserRouteGroupJoinRetrofit.UserRouteGroupJoinReceiver receiver = retrofit.receiver;
        try {
            ProgressDialog progressDialog = retrofit.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // A conversion failure jumps to the catch below, skipping the cache update and the
            // join callbacks.
            retrofit.existingGroup = RetrofitUtils.convertJsonToPOJO(result, UserRouteGroup.class);
            UserDataCache cacheInstance = UserDataCache.getCacheInstance();
            if (cacheInstance != null) {
                cacheInstance.addUserRidePathGroup(retrofit.existingGroup);
            }
            if (retrofit.userAlreadyJoined && receiver != null) {
                receiver.userJoinedThisGroupAlready();
            } else if (receiver != null) {
                receiver.joinedRidePathGroup();
            }
        } catch (Throwable e) {
            // When the already-joined flag is set and a receiver exists, a failed conversion still
            // reports membership instead of an error.
            if (retrofit.userAlreadyJoined && receiver != null) {
                receiver.userJoinedThisGroupAlready();
            } else {
                ErrorProcessUtil.processException(retrofit.activity, e, false, null);
            }
            Log.e("UserRouteGroupJoinRetrofit", "RidePathGroupsGettingRetrofit failed", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        if (e instanceof RestClientException) {
            com.syvitia.quickride.result.Error error = ((RestClientException) e).getError();
            // Error code 1148 marks a user who is already a member of the group
            if (error != null && error.getErrorCode() == 1148) {
                // Setting the flag before the branch below sends this error to the receiver
                // instead of the error processor.
                retrofit.userAlreadyJoined = true;
            }
        }
        UserRouteGroupJoinRetrofit.UserRouteGroupJoinReceiver receiver = retrofit.receiver;
        if (retrofit.userAlreadyJoined && receiver != null) {
            receiver.userJoinedThisGroupAlready();
        } else if (e != null) {
            ErrorProcessUtil.processException(retrofit.activity, e, false, null);
        }
        Log.e("UserRouteGroupJoinRetrofit", "UserRouteGroupJoinRetrofit failed", e);
    }

    public UserRouteGroupJoinCallback(UserRouteGroupJoinRetrofit retrofit) {
        this.retrofit = retrofit;
    }
}
