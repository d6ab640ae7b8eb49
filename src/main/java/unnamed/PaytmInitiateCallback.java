package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.recharge.InitiatePaytmOrderRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.PaytmInitiateRequest;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the initiated order from the server's response to the listener; a failed request, or a
 * response that cannot be read, goes to its failure method.
 */
public final class PaytmInitiateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final InitiatePaytmOrderRetrofit retrofit;

    public PaytmInitiateCallback(InitiatePaytmOrderRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        PaytmInitiateRequest request;
        try {
            request = RetrofitUtils.convertJsonToPOJO(result, PaytmInitiateRequest.class);
        } catch (Throwable e) {
            onErrorRes(e);
            return;
        }
        retrofit.listener.success(request);
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.className, "initiating order failed", e);
        retrofit.listener.failed(e);
    }
}
