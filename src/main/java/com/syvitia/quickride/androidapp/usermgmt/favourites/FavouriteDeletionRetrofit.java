/*
 * Deletes one favourite location on the server when the object is constructed. It shows a progress
 * dialog whenever the activity is alive; unlike the save request, this is not optional. It sends a
 * DELETE to the favouriteLocations endpoint. The result goes through FavouriteDeletionCacheUpdater
 * and then to FavouriteDeletionCallback on the main thread, and both receive this instance.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

import java.util.HashMap;

import unnamed.FavouriteDeletionCacheUpdater;
import unnamed.FavouriteDeletionCallback;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;

public class FavouriteDeletionRetrofit {
    public final String logTag = FavouriteDeletionRetrofit.class.getName();

    public final UserFavouriteLocation favouriteLocation;
    public final AppCompatActivity activity;
    public final FavoriteListener listener;
    public ProgressDialog progressDialog;

    public FavouriteDeletionRetrofit(UserFavouriteLocation userFavouriteLocation,
                                     AppCompatActivity activity,
                                     FavoriteListener listener) {
        this.activity = activity;
        this.favouriteLocation = userFavouriteLocation;
        this.listener = listener;

        if(this.activity != null && !this.activity.isFinishing()){
            progressDialog = new ProgressDialog(this.activity);
            progressDialog.show();
        }

        HashMap<String,String> params = new HashMap<>();
        // The id is the only parameter and is turned into a string because the parameter map holds
        // strings.
        params.put("id",String.valueOf(favouriteLocation.getId()));
        String url = QuickRideServerRestClient.getUrl("/QrUserPreferences/favouriteLocations");

        // The request runs on the IO scheduler. The subscription is started here and not stored.
        Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makeDeleteRequestObs(url,params)
                .subscribeOn(SchedulersHolder.ioScheduler);
        FavouriteDeletionCacheUpdater cacheUpdater = new FavouriteDeletionCacheUpdater(this);
        observable.map(cacheUpdater)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new FavouriteDeletionCallback(this));
    }

}
