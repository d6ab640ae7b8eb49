package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.usermgmt.register.UpdateUserMobileNumberBeforeLoginRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of the mobile number change made before login: the server's result goes to the
 * listener's success, any error to its failed.
 */
public final class UpdateMobileNumberResponseCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateUserMobileNumberBeforeLoginRetrofit retrofit;

    public UpdateMobileNumberResponseCallback(UpdateUserMobileNumberBeforeLoginRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        retrofit.responseListener.success(qrServiceResult);
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        retrofit.responseListener.failed(throwable);
    }
}
