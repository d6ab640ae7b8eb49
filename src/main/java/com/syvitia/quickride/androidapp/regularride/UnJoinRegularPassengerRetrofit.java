/*
 * Sends a PUT to the regular-ride unjoin endpoint as soon as the object is constructed, with no
 * separate start call. The request runs on the I/O scheduler, and its response is mapped by
 * UnJoinResponseMapper and delivered on the main thread to UnJoinCallback. Both of these receive
 * this object, so they can reach its activity, progress dialog and exception fields.
 */
package com.syvitia.quickride.androidapp.regularride;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.DialogUtils;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.ImageLoader;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import unnamed.UnJoinCallback;
import unnamed.UnJoinResponseMapper;
import unnamed.ViewUtils;

/**
 * UnJoin method class for regular passenger rides
 *
 */
public class UnJoinRegularPassengerRetrofit {

    public final long rideId, userId,ownerId;
    public ProgressDialog progressDialog;
    public final AppCompatActivity activity;
    public Throwable exception;

    public UnJoinRegularPassengerRetrofit(long rideId, long userId, long ownerId, AppCompatActivity activity,String rideType) {
        this.rideId = rideId;
        this.userId = userId;
        this.ownerId = ownerId;
        this.activity = activity;
        // Created before the params so that it can be passed to ImageLoader.getRequestParams along
        // with the activity.
        progressDialog = new ProgressDialog(activity);
        HashMap params = ImageLoader.getRequestParams(DialogUtils.getAppPopupDialogAction(), activity, progressDialog);
        // Only the ride id and the given rideType are added here; userId and ownerId stay on the
        // object and are not put into the params.
        params.put("id", String.valueOf(rideId));
        params.put("rideType", rideType);
        String url = ViewUtils.buildUrl(null, params.values(), "/QRRide/regular/unjoin");
        Observable observable = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class).makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler);

        new ObservableTask<>(observable,new UnJoinResponseMapper(this))
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new UnJoinCallback(this));
    }
}
