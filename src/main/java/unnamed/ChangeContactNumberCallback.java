/*
 * Passes the result of the contact-number change request to the listener held by the request
 * object. Success becomes a success call with no payload, and an error is forwarded as a failure.
 * Nothing is reported when that listener is null.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.ChangeContactNumberBeforeLoginRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

public final class ChangeContactNumberCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ChangeContactNumberBeforeLoginRetrofit retrofit;

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        try {
            RetrofitResponseListener retrofitResponseListener = this.retrofit.listener;
            if (retrofitResponseListener != null) {
                // The service result is not passed on, so the listener learns only that the call
                // succeeded. Anything the listener throws is caught and logged.
                retrofitResponseListener.success(null);
            }
        } catch (Throwable throwable) {
            Log.e(ChangeContactNumberBeforeLoginRetrofit.logTag, "setResponse failed", throwable);
        }
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        RetrofitResponseListener retrofitResponseListener = this.retrofit.listener;
        // A null throwable is dropped, so in that case the listener gets no callback at all.
        if (retrofitResponseListener != null && throwable != null) {
            retrofitResponseListener.failed(throwable);
        }
    }

    public ChangeContactNumberCallback(ChangeContactNumberBeforeLoginRetrofit retrofit) {
        super();
        this.retrofit = retrofit;
    }
}
