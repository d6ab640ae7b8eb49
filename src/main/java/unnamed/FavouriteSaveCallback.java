/*
 * Handles the outcome of saving a favourite route, reading all UI state (activity, progress
 * dialog, listeners, fragment, sign-up flag, stored error) from the FavouriteCreationRetrofit it
 * is built with. Both outcomes first dismiss the progress dialog if there is one. On success a
 * non-null error stored on the retrofit still sends the flow down the failure path. Otherwise a
 * plain listener, when present, takes over and ends the flow. Without one, the sign-up listener is
 * told and the screen is left through the fragment or the activity.
 */
package unnamed;

import android.app.Activity;
import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteCreationRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class FavouriteSaveCallback extends CallbackWrapperRx<QRServiceResult> {
    public final FavouriteCreationRetrofit retrofit;

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onSuccess(QRServiceResult result) {
        String tag;
        FavouriteCreationRetrofit favouriteCreationRetrofit = this.retrofit;
        // Read before the try block, so a null retrofit fails here instead of being logged below.
        tag = favouriteCreationRetrofit.logTag;
        AppCompatActivity appCompatActivity = favouriteCreationRetrofit.activity;
        // Stays false unless the retrofit marks this save as part of sign-up; it gates both the
        // toast and closing the activity.
        boolean forSignUp = false;
        try {
            ProgressDialog progressDialog = favouriteCreationRetrofit.progressDialog;
            if (progressDialog != null) {
                progressDialog.dismiss();
            }
            // Runs before the error check, so the keyboard is hidden on both the success and the
            // stored-error path.
            KeyBoardUtil.cancelKeyBoard(appCompatActivity);
            // The success callback can still carry a failure recorded on the retrofit; it is shown
            // as an error and the sign-up listener, if any, is told saving failed.
            Throwable error = favouriteCreationRetrofit.error;
            if (error != null) {
                ErrorProcessUtil.processException(appCompatActivity, error, false, null);
                FavouriteCreationRetrofit.FavoriteForSignUpListener favoriteForSignUpListener = favouriteCreationRetrofit.favoriteForSignUpListener;
                if (favoriteForSignUpListener != null) {
                    favoriteForSignUpListener.favouriteRouteSavingFailed();
                    return;
                }
                return;
            }
            Log.i(tag, "favourites saved");
            if (favouriteCreationRetrofit.forSignUp) {
                forSignUp = true;
            }
            // The toast is skipped outside sign-up and for an activity that is already finishing.
            if (forSignUp && appCompatActivity != null && !appCompatActivity.isFinishing()) {
                Toast.makeText(appCompatActivity, appCompatActivity.getResources().getString(R.string.fav_saved), Toast.LENGTH_SHORT).show();
            }
            FavoriteListener favoriteListener = favouriteCreationRetrofit.listener;
            // A plain listener ends handling here, so the sign-up listener, fragment navigation
            // and activity result below are all skipped.
            if (favoriteListener != null) {
                favoriteListener.favouriteSaved();
                return;
            }
            FavouriteCreationRetrofit.FavoriteForSignUpListener favoriteForSignUpListener = favouriteCreationRetrofit.favoriteForSignUpListener;
            if (favoriteForSignUpListener != null) {
                favoriteForSignUpListener.favouriteRouteSaved();
            }
            QuickRideFragment quickRideFragment = favouriteCreationRetrofit.fragment;
            if (quickRideFragment != null) {
                // The request code comes from the fragment's arguments, defaulting to 0; null
                // arguments would throw and end up in the catch below.
                quickRideFragment.navigateUp(quickRideFragment.getArguments().getInt("FRAGMENT_REQUEST_CODE", 0), quickRideFragment.getArguments());
            } else if (appCompatActivity != null) {
                // The activity closes itself only in the sign-up flow.
                appCompatActivity.setResult(Activity.RESULT_OK, appCompatActivity.getIntent());
                if (forSignUp) {
                    appCompatActivity.onBackPressed();
                }
            }
        } catch (Throwable e) {
            Log.e(tag, "Error in setResponse :", e);
        }
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onErrorRes(Throwable error) {
        FavouriteCreationRetrofit favouriteCreationRetrofit = this.retrofit;
        ProgressDialog progressDialog = favouriteCreationRetrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null error only dismisses the dialog; no message is shown and no listener is called.
        if (error != null) {
            ErrorProcessUtil.processException(favouriteCreationRetrofit.activity, error, false, null);
            FavouriteCreationRetrofit.FavoriteForSignUpListener favoriteForSignUpListener = favouriteCreationRetrofit.favoriteForSignUpListener;
            if (favoriteForSignUpListener != null) {
                favoriteForSignUpListener.favouriteRouteSavingFailed();
            }
        }
    }

    public FavouriteSaveCallback(FavouriteCreationRetrofit favouriteCreationRetrofit) {
        this.retrofit = favouriteCreationRetrofit;
    }
}
