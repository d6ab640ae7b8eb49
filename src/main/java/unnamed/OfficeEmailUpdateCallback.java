/*
 * Completes an office email update request: on success it caches the new email and tells the
 * request's receiver, on error it reports through ErrorProcessUtil. Both paths first dismiss the
 * request's progress dialog if one exists.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.profile.UserOfficeEmailUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class OfficeEmailUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UserOfficeEmailUpdateRetrofit retrofit;

    public OfficeEmailUpdateCallback(UserOfficeEmailUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        ProgressDialog progressDialog = this.retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        this.retrofit.getClass();
        // Cache and receiver errors are caught and only logged, so a failure after the server
        // accepted the email never reaches the error path.
        try {
            // The cached email comes from the request object, not from the result.
            UserDataCache.getCacheInstance().updateOfficialEmail(this.retrofit.email);
            UserOfficeEmailUpdateRetrofit.OfficialEmailUpdateReceiver receiver = this.retrofit.receiver;
            if (!(receiver == null)) {
                receiver.officeEmailUpdatedSuccessfully();
            }
        } catch (Throwable e) {
            Log.e(UserOfficeEmailUpdateRetrofit.class.getName(), "Error in setResponse:", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable error) {
        ProgressDialog progressDialog = this.retrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // A null error skips reporting, leaving only the dismissed dialog.
        if (error != null) {
            ErrorProcessUtil.processException(this.retrofit.activity, error, false, null);
        }
    }
}
