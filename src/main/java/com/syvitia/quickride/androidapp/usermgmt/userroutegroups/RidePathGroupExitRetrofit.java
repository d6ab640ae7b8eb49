/*
 * Removes the given user from a route group with a delete request that starts as soon as the
 * object is built. The constructor shows a progress dialog if the activity is still alive and puts
 * userId and groupId into both the URL and the parameter map. The request is subscribed on the IO
 * scheduler and mapped by GroupExitResponseMapper; results arrive on the main thread and go to
 * UserRouteGroupExitCallback. This instance is handed to both, which is why the dialog, error and
 * receiver fields are public.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserRouteGroup;

import java.util.Collection;
import java.util.HashMap;

import unnamed.GroupExitResponseMapper;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class RidePathGroupExitRetrofit {

    public final AppCompatActivity activity;
    public final UserRouteGroup group;
    public final GroupExitReceiver receiver;
    /**
     * Set only when the activity was usable at construction, so it may be null when the mapper or
     * callback reads it.
     */
    public ProgressDialog progressDialog;
    public Throwable error;

    public RidePathGroupExitRetrofit(final AppCompatActivity activity, final UserRouteGroup group,
                                     final long loginUserId, final GroupExitReceiver receiver) {
        this.activity = activity;
        this.group = group;
        this.receiver = receiver;
        String urlPathForExiting = "/QRUserRouteGroup/groupMember";

        // Skips the dialog when there is no activity or it is finishing, since showing a dialog
        // there is not possible. The request still goes out.
        if (activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        HashMap<String, String> parametersList = new HashMap<String, String>();
        parametersList.put("userId", String.valueOf(loginUserId));
        parametersList.put("groupId", String.valueOf(group.getId()));
        // These values are taken from a HashMap, so their order follows the map's iteration, not
        // the order they were put in.
        Collection<String> values = parametersList.values();
        String serviceUrl = ViewUtils.buildUrl(null, values, urlPathForExiting);
        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        Observable deleteRequestObs = service.makeDeleteRequestObs(serviceUrl, parametersList)
                .subscribeOn(SchedulersHolder.ioScheduler);
        GroupExitResponseMapper responseMapper = new GroupExitResponseMapper(this);
        new ObservableTask<>(deleteRequestObs, responseMapper).observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UserRouteGroupExitCallback(this));
    }

    public interface GroupExitReceiver {
        void groupExited();
    }
}
