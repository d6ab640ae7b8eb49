/*
 * Handles the response of a support-agent details request made through
 * TaxiLiveRideOperatorDetailsRetrofit. A successful result is converted to SupportAgentDetails,
 * cached under that request's taxi group id, then passed to the request's listener. Conversion or
 * caching failures and transport errors are logged and reported through the same listener's
 * failed.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiLiveRideOperatorDetailsRetrofit;
import com.syvitia.quickride.result.QRServiceResult;
import com.syvitia.quickride.taxi.model.support.SupportAgentDetails;

public final class OperatorDetailsCallback extends CallbackWrapperRx<QRServiceResult> {

    public final TaxiLiveRideOperatorDetailsRetrofit retrofit;

    public OperatorDetailsCallback(TaxiLiveRideOperatorDetailsRetrofit retrofit) {
        this.retrofit = retrofit;
    }


    @Override
    public final void onSuccess(QRServiceResult result)
    {
        try {
            // Conversion, caching and the listener's success call share one try, so an exception
            // thrown inside success also triggers failed.
            SupportAgentDetails details = RetrofitUtils.convertJsonToPOJO(result, SupportAgentDetails.class);
            TaxiTripCache.getInstance().saveSupportAgentDetails(this.retrofit.taxiGroupId,details);
            // The listener is optional; when it is null the details are still cached.
            RetrofitResponseListener<SupportAgentDetails> listener = this.retrofit.listener;
            if (listener != null) {
                listener.success(details);
            }
        } catch (Throwable throwable) {
            Log.e("com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiLiveRideOperatorDetailsRetrofit", "TaxiLiveRideOperatorDetailsRetrofit ", throwable);
            RetrofitResponseListener<SupportAgentDetails> listener = this.retrofit.listener;
            if (listener != null) {
                listener.failed(throwable);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable th) {
        // Transport errors skip the cache, so any earlier details stored for the group stay in
        // place.
        Log.e("com.syvitia.quickride.androidapp.taxi.live.taxiHelp.TaxiLiveRideOperatorDetailsRetrofit", "onErrorRes ", th);
        RetrofitResponseListener<SupportAgentDetails> listener = this.retrofit.listener;
        if (listener != null) {
            listener.failed(th);
        }
    }
}
