/*
 * Completes a matched-user request for GetMatchingUserRetrofit. Both outcomes first dismiss that
 * object's progress dialog if it has one. On success the result is passed to handleSuccessResult.
 * On error the failure is logged and, if a callback is set, reported through
 * receiveMatchedUserFailed.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit;
import com.syvitia.quickride.androidapp.util.ProgressDialog;
import com.syvitia.quickride.result.QRServiceResult;

public final class MatchedUserCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetMatchingUserRetrofit retrofit;

    public MatchedUserCallback(GetMatchingUserRetrofit getMatchingUserRetrofit) {
        this.retrofit = getMatchingUserRetrofit;
    }

    @Override
    public final void onErrorRes(final Throwable throwable) {
        final GetMatchingUserRetrofit getMatchingUserRetrofit = retrofit;
        ProgressDialog progressDialog = getMatchingUserRetrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        Log.e("com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUserRetrofit",
                "Error while getting matched user : ", throwable);
        GetMatchingUserRetrofit.OnMatchedUserCallback onMatchedUserCallback = getMatchingUserRetrofit.callback;
        // With no callback set, the failure is only logged.
        if (onMatchedUserCallback != null) {
            onMatchedUserCallback.receiveMatchedUserFailed(throwable);
        }
    }

    @Override
    public final void onSuccess(final QRServiceResult result) {
        GetMatchingUserRetrofit getMatchingUserRetrofit = retrofit;
        ProgressDialog progressDialog = getMatchingUserRetrofit.progressDialog;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        // The result is passed on without a check, so a null result reaches handleSuccessResult as
        // it is.
        getMatchingUserRetrofit.handleSuccessResult(result);
    }
}
