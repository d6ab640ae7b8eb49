/*
 * Checks that routes exist between two favourite locations by asking MyRoutesCache for routes in
 * both directions, with this object as the receiver of each request. Successful results are
 * ignored. A failure whose RestClientException carries error code 7004 or 7001 shows an info
 * dialog on the current activity and starts deletion of both favourites, and the dialog's OK
 * button opens the favourites screen. The dialogShown flag limits this to one dialog and one pair
 * of deletions per instance, even when both requests fail.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.content.Context;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteDeletionRetrofit;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.RideRoute;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.rest.client.RestClientException;

import java.util.List;

import unnamed.ErrorLogger;

public class UserFavouriteRouteRetriever implements RouteRetrofit.RouteReceiver {
    public static final String LOG_TAG = UserFavouriteRouteRetriever.class.getName();
    public final UserFavouriteLocation favouriteFromLocation;
    public final UserFavouriteLocation favouriteToLocation;
    /**
     * Set only when the dialog is actually shown, so a failure that arrives while no usable
     * activity exists leaves it false, and a later failure can still show the dialog.
     */
    public boolean dialogShown = false;
    public final Context context;

    public UserFavouriteRouteRetriever(UserFavouriteLocation favouriteFromLocation, UserFavouriteLocation favouriteToLocation, Context context){
        this.favouriteFromLocation = favouriteFromLocation;
        this.favouriteToLocation = favouriteToLocation;
        this.context = context;
    }

    public void getRoutes(){
        UserFavouriteLocation fromLocation  = favouriteFromLocation;
        UserFavouriteLocation toLocation = favouriteToLocation;
        // Any Throwable, including a NullPointerException from a null location, is logged instead
        // of thrown; if the first request throws, the second one is never made.
        try {
            Log.d(LOG_TAG, "UserFavouriteRouteRetriever started");
            MyRoutesCache.getInstance().getUserRoutes(0l, "Android.App.User.HomeToOffice.SessionInitialization", fromLocation.getLatitude(),
                    fromLocation.getLongitude(), toLocation.getLatitude(), toLocation.getLongitude(), false, context, this);
            // Swaps the two endpoints to ask for the return direction.
            MyRoutesCache.getInstance().getUserRoutes(0l, "Android.App.User.OfficeToHome.SessionInitialization", toLocation.getLatitude(),
                    toLocation.getLongitude(), fromLocation.getLatitude(), fromLocation.getLongitude(), false,context, this);
        }
        catch (Throwable ex){
            ErrorLogger.logError("UserFavouriteRouteRetriever failed", ex, LOG_TAG);
        }
    }

    @Override
    public void receiveRoute(List<RideRoute> routeListRetrieved) {

    }

    @Override
    public void receiveRouteFailed(Throwable ex) {
        // A failure is dropped when there is no current activity, when that activity is finishing,
        // or when the exception is not a RestClientException.
        AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
        if(appCompatActivity != null && !appCompatActivity.isFinishing()){
            if(dialogShown){
                return;
            }
            if(ex instanceof RestClientException){
                RestClientException qrException = ((RestClientException) ex);
                // no route can be found between the favourites, so they are deleted
                if(7004 == qrException.getError().getErrorCode() || 7001 == qrException.getError().getErrorCode()) {
                    dialogShown = true;
                    QuickRideModalDialog.displayInfoDialogWithOneAction(appCompatActivity, null, -1, -1, false, appCompatActivity.getResources().getString(R.string.no_routes_available_deleting), "OK",new FavouriteRouteDeletionListener(appCompatActivity));
                    new FavouriteDeletionRetrofit(favouriteFromLocation, appCompatActivity, null);
                    new FavouriteDeletionRetrofit(favouriteToLocation, appCompatActivity, null);
                }
            }
        }
    }
}
