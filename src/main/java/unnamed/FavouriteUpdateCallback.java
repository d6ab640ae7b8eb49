/*
 * Holds two separate roles, and the constructor picks which one. Built with the
 * FavouriteUpdateRetrofit, it is the request subscriber: it closes the progress dialog and reports
 * to the request's listener. Built with a view and a location, it is a card listener of the kind
 * that request listener can be. Each instance sets only the fields of its own role and leaves the
 * others null, so it must be used in that role only.
 */
package unnamed;

import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouriteLocationView;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.domain.model.UserFavouriteLocation;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Ends a favourite-location update: closes the progress dialog and tells the listener whether the
 * update went through. An error the response mapper stored on the request counts as a failure.
 * Built for the favourites card (view and location), it is that listener: the card shows the
 * updated home or office location.
 */
public final class FavouriteUpdateCallback extends CallbackWrapperRx<QRServiceResult> implements FavoriteListener {
    public final FavouriteUpdateRetrofit retrofit;
    public final AddFavouriteLocationView view;
    public final UserFavouriteLocation location;

    /**
     * Subscriber role: view and location stay null, so the FavoriteListener methods must not be
     * called on this instance.
     */
    public FavouriteUpdateCallback(FavouriteUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
        this.view = null;
        this.location = null;
    }

    /**
     * Listener role: retrofit stays null, so onSuccess and onErrorRes must not be called on this
     * instance.
     */
    public FavouriteUpdateCallback(AddFavouriteLocationView view, UserFavouriteLocation location) {
        this.retrofit = null;
        this.view = view;
        this.location = location;
    }

    @Override
    public void favouriteUpdated() {
        // The match ignores case, so home or HOME fills the home slot. Any other name, not only
        // Office, fills the office slot.
        if ("Home".equalsIgnoreCase(location.getName())) {
            view.homeLocation = location;
        } else {
            view.officeLocation = location;
        }
        view.initializeAddFavLocation();
    }

    @Override
    public void favouriteUpdationFailed() {
        Log.e(AddFavouriteLocationView.class.getName(), "Updating the " + location.getName() + " location failed");
    }

    /**
     * Saves and deletes are not part of an update, so these do nothing.
     */
    @Override
    public void favouriteSaved() {
    }

    @Override
    public void favouriteDeleted() {
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        try {
            // A reply can reach onSuccess with an error the mapper stored on the request. It is
            // then reported as a failure, and the listener's success is skipped.
            if (retrofit.error != null) {
                reportFailure(retrofit.error);
                return;
            }
            FavoriteListener listener = retrofit.listener;
            if (listener != null) {
                listener.favouriteUpdated();
            }
        } catch (Throwable e) {
            // Exceptions from the listener or from the error display are caught and logged, so
            // they do not escape the subscriber.
            Log.e(FavouriteUpdateCallback.class.getName(), "Error in setResponse :", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable error) {
        ProgressDialog progressDialog = retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null error still closes the dialog, but nobody is told of the failure.
        if (error != null) {
            reportFailure(error);
        }
    }

    private void reportFailure(Throwable error) {
        AppCompatActivity activity = retrofit.activity;
        // The error is shown only on a live activity, but the listener hears of the failure either
        // way.
        if (activity != null && !activity.isFinishing()) {
            ErrorProcessUtil.processException(activity, error, false, null);
        }
        if (retrofit.listener != null) {
            retrofit.listener.favouriteUpdationFailed();
        }
    }
}
