/*
 * Finishes the add-favourite-partners request. Both paths first close the progress dialog, then
 * either notify the optional receiver or pass the error to the shared error processing.
 */
package unnamed;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.favourites.AddFavouritePartnerRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Ends the add-favourite-partners request: closes the progress dialog and tells the receiver the
 * partners were added, or shows the error.
 */
public final class FavouritePartnerObserver extends CallbackWrapperRx<QRServiceResult> {
    public final AddFavouritePartnerRetrofit retrofit;

    public FavouritePartnerObserver(AddFavouritePartnerRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // The dialog is dismissed first, so it closes even if the receiver's callback throws.
        dismissProgress();
        if (retrofit.receiver != null) {
            retrofit.receiver.favPartnerAdded();
        }
    }

    @Override
    public final void onErrorRes(Throwable error) {
        dismissProgress();
        AppCompatActivity activity = retrofit.activity;
        // The error is shown only while the activity is still alive. A null error or a finishing
        // activity shows nothing.
        if (error != null && activity != null && !activity.isFinishing()) {
            ErrorProcessUtil.processException(activity, error, false, null);
        }
    }

    private void dismissProgress() {
        AppCompatActivity activity = retrofit.activity;
        // The dialog is optional, and it is not dismissed once its activity is finishing.
        if (retrofit.progressDialog != null && activity != null && !activity.isFinishing()) {
            retrofit.progressDialog.dismiss();
        }
    }
}
