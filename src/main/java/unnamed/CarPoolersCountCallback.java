/*
 * Receives the server reply for a car-poolers count lookup, converts it to a Long and reports
 * success or failure to the owning call's result listener.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.GetCarPoolersCountForLatLngRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.result.QRServiceResult;

public final class CarPoolersCountCallback extends CallbackWrapperRx<QRServiceResult> {
    /**
     * The listener is read from this call on every callback, so it may be null, and it may have
     * been changed since the request started.
     */
    public final GetCarPoolersCountForLatLngRetrofit retrofitCall;

    public CarPoolersCountCallback(GetCarPoolersCountForLatLngRetrofit retrofitCall) {
        this.retrofitCall = retrofitCall;
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onErrorRes(Throwable e) {
        Log.e("com.syvitia.quickride.androidapp.GetCarPoolersCountForLatLngRetrofit", "GetCarPoolersCountForLatLngRetrofit failed", e);
        RetrofitResponseListener<Long> retrofitResponseListener = this.retrofitCall.resultListener;
        if (retrofitResponseListener != null) {
            retrofitResponseListener.failed(e);
        }
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onSuccess(QRServiceResult serviceResult) {
        // A null result calls neither success nor failed, so the listener hears nothing.
        if (serviceResult != null) {
            try {
                // Conversion errors and any exception thrown by the success listener itself both
                // land in the catch below and are reported as failed.
                long longValue = RetrofitUtils.convertJsonToPOJO(serviceResult, Long.class).longValue();
                RetrofitResponseListener<Long> retrofitResponseListener = this.retrofitCall.resultListener;
                if (retrofitResponseListener != null) {
                    retrofitResponseListener.success(longValue);
                }
            } catch (Throwable th) {
                Log.e("com.syvitia.quickride.androidapp.GetCarPoolersCountForLatLngRetrofit", "GetCarPoolersCountForLatLngRetrofit failed", th);
                RetrofitResponseListener<Long> retrofitResponseListener2 = this.retrofitCall.resultListener;
                if (retrofitResponseListener2 != null) {
                    retrofitResponseListener2.failed(th);
                }
            }
        }
    }
}
