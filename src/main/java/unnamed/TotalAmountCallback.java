package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.rideview.GetTotalAmountForTheRideRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Answer of the fare breakup request: the ride's total amount goes to the listener's success; a
 * request error or an answer that does not read as a number goes to failed.
 */
public final class TotalAmountCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetTotalAmountForTheRideRetrofit retrofit;

    public TotalAmountCallback(GetTotalAmountForTheRideRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        Double totalAmount;
        try {
            totalAmount = RetrofitUtils.convertJsonToPOJO(qrServiceResult, Double.class);
        } catch (Throwable e) {
            retrofit.listener.failed(e);
            return;
        }
        retrofit.listener.success(totalAmount);
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        retrofit.listener.failed(throwable);
    }
}
