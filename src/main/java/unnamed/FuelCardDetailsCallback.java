/*
 * Handles the reply to a fuel card details request. The service result is converted into a list of
 * FuelCardRegistration and passed to an optional listener. Request errors and conversion errors
 * both reach the listener's failed method, and a null listener silently drops either outcome.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.encash.GetFuelCardDetailsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class FuelCardDetailsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetFuelCardDetailsRetrofit retrofit;
    public final RetrofitResponseListener listener;

    @Override
    public final void onErrorRes(Throwable th) {
        RetrofitResponseListener retrofitResponseListener = this.listener;
        if (retrofitResponseListener != null) {
            retrofitResponseListener.failed(th);
        }
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        RetrofitResponseListener retrofitResponseListener = this.listener;
        try {
            // Any throwable from the conversion, or from listener.success itself, lands in the
            // catch below. So failed can follow an already delivered success.
            List<FuelCardRegistration> convertJsonToPOJOList = RetrofitUtils.convertJsonToPOJOList(qRServiceResult, FuelCardRegistration.class);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.success(convertJsonToPOJOList);
            }
        } catch (Throwable th) {
            // Logs under the retrofit object's className as tag before reporting the failure.
            Log.e(retrofit.className, "failed", th);
            if (retrofitResponseListener != null) {
                retrofitResponseListener.failed(th);
            }
        }
    }

    public FuelCardDetailsCallback(GetFuelCardDetailsRetrofit getFuelCardDetailsRetrofit, RetrofitResponseListener retrofitResponseListener) {
        this.retrofit = getFuelCardDetailsRetrofit;
        this.listener = retrofitResponseListener;
    }
}
