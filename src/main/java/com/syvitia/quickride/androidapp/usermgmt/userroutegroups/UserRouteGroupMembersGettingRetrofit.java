/*
 * Fetches every member of one route group by its id and shows a progress dialog while it waits.
 * The constructor starts the GET request at once, on the IO scheduler. The result is delivered on
 * the main thread to UserRouteGroupMembersCallback, which gets this object along with its
 * receiver, members list and dialog. handleError closes the dialog and passes the failure to the
 * shared error handling.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserRouteGroupMember;

import java.util.HashMap;
import java.util.List;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.SchedulersHolder;
import unnamed.UserRouteGroupMembersCallback;
import unnamed.ViewUtils;

public class UserRouteGroupMembersGettingRetrofit {
    public final AppCompatActivity activity;
    public final UserRouteGroupMembersReceiver receiver;
    public List<UserRouteGroupMember> members;
    public ProgressDialog progressDialog;

    public UserRouteGroupMembersGettingRetrofit(AppCompatActivity activity,long rideGroupId, UserRouteGroupMembersReceiver receiver) {
        this.activity = activity;
        this.receiver = receiver;
        // No dialog is created for a missing or finishing activity, so progressDialog may be null.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        final HashMap<String,String> parameters = new HashMap<>();

        // The group id is added under the key "id", and parameters is also sent as the request's
        // query map.
        String path = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(rideGroupId, parameters, "id"), "/QRUserRouteGroup/groupMember/all");
        RetrofitClientInstance.getRetrofitInstance().
                create(ApiEndPointsService.class).makeGetRequestObs(path,parameters)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UserRouteGroupMembersCallback(this));
    }



    /**
     * The dialog is dismissed only while the activity is alive, and a null error only dismisses
     * the dialog without logging or reporting anything.
     */
    public final void handleError(Throwable e) {
        if (progressDialog != null && activity != null && !activity.isFinishing()) {
            progressDialog.dismiss();
        }
        if (e != null) {
            Log.e("com.syvitia.quickride.androidapp.usermgmt.userroutegroups.UserRouteGroupMembersGettingRetrofit",e.toString());
            ErrorProcessUtil.processException(activity,e,false, null);
        }
    }

    /**
     * Implemented by whoever needs the loaded member list, such as the display-mode group screen.
     */
    public interface UserRouteGroupMembersReceiver {
        void receivedUserRouteGroupMembers(List<UserRouteGroupMember> userRouteGroupMembers);
    }


}
