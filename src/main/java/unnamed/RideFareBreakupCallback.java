/*
 * Relays the outcome of the Rx request for a passenger's ride fare breakup to the listener held by
 * PassengerRideFareBreakupRetrofit. A result is converted to PassengerRideFareBreakUp and passed
 * to success, while errors are logged and passed to failed. The listener is read from fareRetrofit
 * at each call, so a null listener silently drops the outcome.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.rideview.PassengerRideFareBreakupRetrofit;
import com.syvitia.quickride.domain.model.PassengerRideFareBreakUp;
import com.syvitia.quickride.result.QRServiceResult;

public final class RideFareBreakupCallback extends CallbackWrapperRx<QRServiceResult> {

    public final PassengerRideFareBreakupRetrofit fareRetrofit;

    public RideFareBreakupCallback(PassengerRideFareBreakupRetrofit fareRetrofit) {
        this.fareRetrofit = fareRetrofit;
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(PassengerRideFareBreakupRetrofit.LOG_TAG, "PassengerRideFareBreakupRetrofit failed", e);
        RetrofitResponseListener<PassengerRideFareBreakUp> listener = fareRetrofit.listener;
        if(null != listener)
            listener.failed(e);
    }

    @Override
    public void onSuccess(QRServiceResult value) {
        // A null result triggers neither success nor failed.
        if(value != null) {
            try {
                PassengerRideFareBreakUp rideFareBreakUp = RetrofitUtils.convertJsonToPOJO(value, PassengerRideFareBreakUp.class);
                RetrofitResponseListener<PassengerRideFareBreakUp> listener = fareRetrofit.listener;
                if(null != listener) {
                    listener.success(rideFareBreakUp);
                }
            } catch (Throwable e) {
                // The try also covers success, so a Throwable thrown by the listener's own success
                // handler ends up in failed on the same listener.
                Log.e(PassengerRideFareBreakupRetrofit.LOG_TAG, "PassengerRideFareBreakupRetrofit failed", e);
                RetrofitResponseListener<PassengerRideFareBreakUp> listener = fareRetrofit.listener;
                if(null != listener) {
                    listener.failed(e);
                }
            }
        }
    }
    
}
