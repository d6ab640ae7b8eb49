/*
 * Deletes one of the user's preferred routes on the server and tells a receiver which route id was
 * removed. Work starts in either constructor, which calls deleteRoute at once. When an activity is
 * given, a progress dialog is shown and then dismissed on success or error. The activity and
 * receiver are held through weak references, so success is reported only if both are still
 * reachable when the response arrives.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

import io.reactivex.Observable;

import java.lang.ref.WeakReference;
import java.util.HashMap;

import unnamed.CallbackAdapter2;
import unnamed.CommonUtils2;
import unnamed.MainThreadSchedulers;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class FavouriteRouteDeleteRetrofit{

    public final long routeId;
    public final long userId;

    /**
     * Weak references let the activity and receiver be collected while the request is pending.
     */
    public final WeakReference<AppCompatActivity> activityRef;
    public  final WeakReference<FavouriteRouteReceiver> receiverRef;
    public ProgressDialog progressDialog;

    public FavouriteRouteDeleteRetrofit(final long routeId, final long userId,
                                 final AppCompatActivity activity, final FavouriteRouteReceiver receiver) {
        this.activityRef = new WeakReference<>(activity);
        this.receiverRef = new WeakReference<>(receiver);
        this.routeId = routeId;
        this.userId = userId;
        deleteRoute();
    }

    /**
     * With both references empty, no dialog is shown, no error is surfaced and no receiver is
     * notified.
     */
    public FavouriteRouteDeleteRetrofit(final long routeId, final long userId) {
        this.activityRef = new WeakReference<>(null);
        this.receiverRef = new WeakReference<>(null);
        this.routeId = routeId;
        this.userId = userId;
        deleteRoute();
    }

    public final void deleteRoute() {
        // The activity is read once here. The error callback captures this local strongly, which
        // keeps the activity reachable until the request ends.
        final AppCompatActivity activity = activityRef.get();
        // Without a live activity, the request is still sent but no dialog is shown.
        if(activity != null){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        HashMap<String, String> params = new HashMap<>();
        // The route to delete is identified by the id parameter.
        params.put("id", String.valueOf(routeId));
        String url = ViewUtils.buildUrl(null, CommonUtils2.putLongValue(userId, params, "userId"), "/QRUserPreferredRoute");
        final Observable observable = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makeDeleteRequestObs(url, params);
        // The observable is wrapped with a CallbackAdapter2 built from this object before anything
        // subscribes.
        final ObservableTask myTask = new ObservableTask<>(observable, new CallbackAdapter2(this, 23));

                myTask.subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new CallbackWrapperRx<QRServiceResult>() {
                    @Override
                    public void onSuccess(QRServiceResult response) {
                        setResponse(response);
                    }

                    @Override
                    public void onErrorRes(Throwable error) {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                        // Errors reach the user only when an activity was available at the time
                        // the request was sent.
                        if (error != null && activity != null) {
                            ErrorProcessUtil.processException(activity, error, false,null);
                        }
                    }
                });
    }

    private void setResponse(QRServiceResult serviceError) {
        try{
            if (progressDialog != null) {
                progressDialog.dismiss();
            }

            // Success is dropped if the activity has been collected, even when a receiver is still
            // alive.
            if ((activityRef.get()) == null) {
                return;
            }
            final FavouriteRouteReceiver receiver = receiverRef.get();
            if(receiver == null){
                return;
            }

            receiver.favouriteRouteIsRemoved(routeId);
        }catch (Throwable t){
            Log.e("com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteRouteDeleteRetrofit", "setResponse failed", t);
        }
    }

    public interface FavouriteRouteReceiver {
        void favouriteRouteIsRemoved(long routeId);
    }
}
