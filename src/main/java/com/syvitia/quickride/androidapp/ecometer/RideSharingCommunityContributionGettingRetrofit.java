/*
 * Fetches the ride-sharing contribution of one user as soon as an instance is constructed; there
 * is no separate call to start it. The constructor can show a progress dialog, builds the request
 * URL and runs the GET request on the io scheduler. The outcome is delivered on the main thread to
 * a RideContributionCallback that is handed this instance, whose fields hold the receiver, the
 * dialog and the user id.
 */
package com.syvitia.quickride.androidapp.ecometer;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCacheReceiver;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;
import java.util.Map;

import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.RideContributionCallback;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class RideSharingCommunityContributionGettingRetrofit {
    public final UserDataCacheReceiver listener;
    public ProgressDialog progressDialog;
    public final long userId;

    public RideSharingCommunityContributionGettingRetrofit(final AppCompatActivity activity, long userId, UserDataCacheReceiver listener, boolean isShowProgressDialog) {
        this.userId=userId;
        this.listener =listener;

        // progressDialog stays null when no dialog is asked for.
        if (isShowProgressDialog) {
            progressDialog = new ProgressDialog(activity);
            DialogUtils.getAppPopupDialogAction().showDialog(activity, progressDialog);
        }

        HashMap<String,String> map = new HashMap<>();
        // The same map filled during URL building is sent as the request parameters below.
        String url = ViewUtils.buildUrl(null,CommonUtils2.putLongValue(userId,map,"phone"),"/QREcoMeter/rideSharingCommunityContribution");
        ApiEndPointsService service = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class);
        service.makeGetRequestObs(url, map)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RideContributionCallback(this));
    }
}
