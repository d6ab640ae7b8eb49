/*
 * Reacts to the outcome of a favourite deletion request, using the progress dialog, listener,
 * activity and log tag kept on the FavouriteDeletionRetrofit it was built with. On success it
 * dismisses the dialog, then notifies the listener when there is one and otherwise shows a short
 * confirmation toast. On error it dismisses the dialog and passes a non-null throwable to
 * ErrorProcessUtil.
 */
package unnamed;

import android.util.Log;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavoriteListener;
import com.syvitia.quickride.androidapp.usermgmt.favourites.FavouriteDeletionRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class FavouriteDeletionCallback extends CallbackWrapperRx<QRServiceResult> {
    public final FavouriteDeletionRetrofit favouriteDeletion;

    public FavouriteDeletionCallback(FavouriteDeletionRetrofit favouriteDeletionRetrofit) {
        this.favouriteDeletion = favouriteDeletionRetrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        ProgressDialog progressDialog = this.favouriteDeletion.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        FavouriteDeletionRetrofit favouriteDeletion = this.favouriteDeletion;
        // Anything thrown while notifying or showing the toast is logged under the request's tag
        // instead of reaching the Rx wrapper.
        try {
            ProgressDialog dialog = favouriteDeletion.progressDialog;
            if (dialog != null) {
                dialog.dismiss();
            }
            FavoriteListener listener = favouriteDeletion.listener;
            if (listener != null) {
                listener.favouriteDeleted();
                // A set listener takes the place of the toast, so the two never both happen.
                return;
            }
            AppCompatActivity activity = favouriteDeletion.activity;
            // No toast is shown when the activity is null or already finishing.
            if (activity != null && !activity.isFinishing()) {
                Toast.makeText(activity, activity.getResources().getString(R.string.fav_deleted), Toast.LENGTH_SHORT).show();
            }
        } catch (Throwable t) {
            Log.e(favouriteDeletion.logTag, "Error in setResponse :", t);
        }
    }

    @Override
    public final void onErrorRes(Throwable t) {
        ProgressDialog progressDialog = this.favouriteDeletion.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // With a null throwable only the dialog is closed and no error is shown.
        if (t != null) {
            ErrorProcessUtil.processException(this.favouriteDeletion.activity, t, false, null);
        }
    }
}
