/*
 * Sends a delete request that removes one favourite partner of a user as soon as the object is
 * constructed, with an optional progress dialog. The request runs on the io scheduler and is
 * observed on the main thread. RemoveFavouritePartnerObserver gets this object, so it can reach
 * the receiver, the partner id and the dialog.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;

import java.util.HashMap;

import unnamed.MainThreadSchedulers;
import unnamed.RemoveFavouritePartnerObserver;
import unnamed.SchedulersHolder;
import unnamed.ViewUtils;

public class RemoveFavouritePartnerRetrofit {

    public final AppCompatActivity activity;
    public final long favouritePartnerUserId;
    public final RemoveFavPartnerReceiver receiver;
    public ProgressDialog progressDialog;
    public final String logTag = RemoveFavouritePartnerRetrofit.class.getName();

    public RemoveFavouritePartnerRetrofit(AppCompatActivity activity, long userId, long favouritePartnerUserId,RemoveFavPartnerReceiver receiver, boolean showProgressDialog) {
        this.favouritePartnerUserId = favouritePartnerUserId;
        this.activity = activity;
        this.receiver = receiver;
        // The dialog is created only when requested and the activity exists and is not finishing;
        // otherwise progressDialog stays null.
        if(activity != null && !activity.isFinishing() && showProgressDialog) {
            this.progressDialog = new ProgressDialog(this.activity);
            progressDialog.show();
        }
        HashMap<String,String> queyParams = new HashMap<>(1);
        queyParams.put("userId", String.valueOf(userId));
        queyParams.put("favouritePartnerUserId", String.valueOf(favouritePartnerUserId));
        // The two parameter values build the url path, and the same map is also passed with the
        // delete request.
        String url = ViewUtils.buildUrl(null,queyParams.values(),"/QRFavouritePartner");
        RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class)
                .makeDeleteRequestObs(url, queyParams)
                .subscribeOn(SchedulersHolder.ioScheduler)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new RemoveFavouritePartnerObserver(this));
    }

    public interface RemoveFavPartnerReceiver {
        void favouritePartnerRemoved();
    }
}
