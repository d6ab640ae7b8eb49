package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider.GetMatchingUsersRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Closes the progress dialog and passes the matched users to the retrofit for parsing; a failure
 * goes to its callback.
 */
public final class GetMatchingUsersObserver extends CallbackWrapperRx<QRServiceResult> {
    public final GetMatchingUsersRetrofit retrofit;

    public GetMatchingUsersObserver(GetMatchingUsersRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        retrofit.progressDialog.dismiss();
        retrofit.handleSuccessResult(result);
    }

    @Override
    public final void onErrorRes(Throwable e) {
        retrofit.progressDialog.dismiss();
        if (retrofit.callback != null) {
            retrofit.callback.receiveMatchedUserFailed(e);
        }
    }
}
