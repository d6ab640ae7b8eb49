/*
 * Sends a favourite location to the server as a PUT request and routes the result through helper
 * objects. The constructor does all the work. It shows a progress dialog when the activity is
 * alive and builds the request from one location's parameter map. It then runs the request on the
 * IO scheduler and observes the result on the main thread. Both helpers receive this object, whose
 * public fields carry the listener, the second location, the flag, the dialog and the error.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

import java.util.Map;

import unnamed.FavouriteLocationUpdater;
import unnamed.FavouriteUpdateCallback;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.ObservableTask;
import unnamed.SchedulersHolder;

public class FavouriteUpdateRetrofit {

    public final AppCompatActivity activity;
    public final FavoriteListener listener;
    public final UserFavouriteLocation location;
    public final boolean flag;
    public ProgressDialog progressDialog;
    public Throwable error;

    /**
     * userFavouriteLocation supplies the request parameters, while location is only stored on the
     * object.
     */
    public FavouriteUpdateRetrofit(AppCompatActivity activity, UserFavouriteLocation userFavouriteLocation, final FavoriteListener listener,
                            UserFavouriteLocation location, final boolean flag){
        this.activity = activity;
        this.listener = listener;
        this.location = location;
        this.flag = flag;

        // No dialog is shown for a missing or finishing activity, so progressDialog may stay null.
        if(activity != null && !activity.isFinishing()) {
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        Map<String, String> params = userFavouriteLocation.getParamsMap();
        String url = QuickRideServerRestClient.getUrl("/QrUserPreferences/favouriteLocations");
        final Observable favouriteLocObs = RetrofitClientInstance.getRetrofitInstance()
                .create(ApiEndPointsService.class)
                .makePutRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler);

        // FavouriteLocationUpdater wraps the request before FavouriteUpdateCallback subscribes,
        // and both are built around this same object.
        final ObservableTask myTask = new ObservableTask<>(favouriteLocObs, new FavouriteLocationUpdater(this));
        myTask.observeOn(MainThreadSchedulers.mainThread()).subscribe(new FavouriteUpdateCallback(this));
    }
}
