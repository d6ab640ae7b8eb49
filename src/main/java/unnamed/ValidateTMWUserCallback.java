package unnamed;

import com.syvitia.quickride.androidapp.account.encash.ValidateTMWUserRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of the TMW account check: a valid account closes the progress dialog and tells the
 * receiver; errors, such as an account that does not exist, go to the retrofit's handleError.
 */
public final class ValidateTMWUserCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ValidateTMWUserRetrofit retrofit;

    public ValidateTMWUserCallback(ValidateTMWUserRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        if (retrofit.validateUserReceiver != null) {
            retrofit.validateUserReceiver.validateUserSuccessful();
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        retrofit.handleError(throwable);
    }
}
