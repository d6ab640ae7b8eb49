/*
 * Saves a favourite location on the server as soon as the object is constructed. It builds the
 * POST parameters from the location's getParamsMap and can show a progress dialog. The request
 * runs on the IO scheduler. The response passes through FavouriteSaveFunction and then goes to
 * FavouriteSaveCallback on the main thread. Both receive this instance and work through its public
 * fields.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.ApiEndPointsService;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;

import java.util.Map;

import unnamed.FavouriteSaveCallback;
import unnamed.FavouriteSaveFunction;
import unnamed.MainThreadSchedulers;
import io.reactivex.Observable;
import unnamed.SchedulersHolder;

public class FavouriteCreationRetrofit {
    public final String logTag = FavouriteCreationRetrofit.class.getName();
    public UserFavouriteLocation favouriteLocation;
    public final AppCompatActivity activity;
    public final FavoriteListener listener;
    public ProgressDialog progressDialog;
    public final boolean forSignUp;
    public FavoriteForSignUpListener favoriteForSignUpListener;
    public Throwable error;
    public final QuickRideFragment fragment;

    public FavouriteCreationRetrofit(UserFavouriteLocation favoriteLocation, AppCompatActivity activity, FavoriteListener listener, boolean forSignUp, FavoriteForSignUpListener favoriteForSignUpListener, boolean showDialog, QuickRideFragment quickRideFragment) {
        this.favouriteLocation = favoriteLocation;
        this.activity = activity;
        this.listener = listener;
        this.forSignUp = forSignUp;
        this.favoriteForSignUpListener = favoriteForSignUpListener;
        this.fragment = quickRideFragment;
        // The dialog is created only when showDialog is true and the activity is still alive.
        // Otherwise progressDialog stays null, so code that dismisses it has to allow for null.
        if(activity != null && !activity.isFinishing() && showDialog){
            progressDialog = new ProgressDialog(activity);
            progressDialog.show();
        }
        Map<String, String> params = favouriteLocation.getParamsMap();
        String url = QuickRideServerRestClient.getUrl("/QrUserPreferences/favouriteLocations");

        // Subscribing here starts the request inside the constructor. No handle to the
        // subscription is kept, so it cannot be cancelled from this class.
        Observable observable = RetrofitClientInstance.getRetrofitInstance().create(ApiEndPointsService.class).makePostRequestObs(url, params)
                .subscribeOn(SchedulersHolder.ioScheduler);
        FavouriteSaveFunction saveFunction = new FavouriteSaveFunction(this);
        observable.map(saveFunction)
                .observeOn(MainThreadSchedulers.mainThread())
                .subscribe(new FavouriteSaveCallback(this));
    }

    /**
     * A separate pair of callbacks for the sign-up flow, supplied through the constructor beside
     * the regular FavoriteListener.
     */
    public interface FavoriteForSignUpListener{
        void favouriteRouteSaved();
        void favouriteRouteSavingFailed();
    }
}
