/*
 * Thin view-model layer for the onboarding screens: each method starts one server call by building
 * the matching Retrofit helper and keeps nothing, so the class holds no state and its methods can
 * be called in any order. Results come back only through the listener or callback arguments a
 * caller passes in. The helper object is never stored, so whatever it does happens inside its
 * constructor.
 */
package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.GetCarPoolersCountForLatLngRetrofit;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.ridemgmt.GetAllActiveRidesOfUserRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.CreateUserFavouriteRouteRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.UserRegionNameUpdationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationRetrofit;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteUpdateRetrofit;
import com.syvitia.quickride.domain.model.LocationInfo;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.domain.model.UserFavouriteRoute;

import java.sql.Time;

public class OnBoardingRideCreationViewModel extends ViewModel {

    /**
     * Takes no listener, so a caller of this method gets no success or failure signal from it.
     */
    public void createUserFavouriteRoute(Context applicationContext, UserFavouriteRoute selectedDefaultRoute, Time startTime, long startDate, long endDate){
        new CreateUserFavouriteRouteRetrofit(applicationContext,selectedDefaultRoute,startTime,startDate,endDate);
    }

    /**
     * The activity, fragment and both listeners are handed straight to the helper, which decides
     * how the first-location and home/office-icon flags change its behaviour.
     */
    public void favouriteCreation(UserFavouriteLocation userFavorite, AppCompatActivity activity, FavoriteListener listener, boolean isFirstLocationInstance, FavouriteCreationRetrofit.FavoriteForSignUpListener favoriteForSignUpListener, boolean isAddHomeOfficeIcon, QuickRideFragment quickRideFragment){
        new FavouriteCreationRetrofit(userFavorite,activity,listener,isFirstLocationInstance,favoriteForSignUpListener,isAddHomeOfficeIcon,quickRideFragment);
    }

    public void favouriteUpdate(AppCompatActivity activity, UserFavouriteLocation favoriteToEdit, FavoriteListener listener, UserFavouriteLocation favorite, boolean isAddHomeOfficeIcon){
        new FavouriteUpdateRetrofit(activity,favoriteToEdit,listener,favorite,isAddHomeOfficeIcon);
    }

    /**
     * The active rides are delivered only through syncCallBack, never as a return value.
     */
    public void getAllActiveRidesOfUser(String userId, GetAllActiveRidesOfUserRetrofit.SyncAllRidesReciver syncCallBack){
        new GetAllActiveRidesOfUserRetrofit(userId,syncCallBack);
    }

    /**
     * The count arrives as a Long through the listener; the point given by latitude and longitude
     * and the centre point are passed on unchanged in that order.
     */
    public void getCarpoolersCountForLatLng(double latitude, double longitude, double centreLatitude, double centreLongitude, String region, RetrofitResponseListener<Long> longRetrofitResponseListener){
        new GetCarPoolersCountForLatLngRetrofit(latitude,longitude,centreLatitude,centreLongitude,region,longRetrofitResponseListener);
    }

    /**
     * Like route creation, this gives no feedback to the caller because no listener is accepted.
     */
    public void userRegionNameUpdation(long userId,String userRegion, double latitude,double longitude,LocationInfo location){
        new UserRegionNameUpdationRetrofit(userId,userRegion,latitude,longitude,location);
    }

}
