package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.taxipool.routematch.GetMatchedTaxiRideGroupForPickUpAndDropRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Outcome of the pickup and drop validation against a taxi group: a result is parsed by the
 * retrofit for its listener; an error goes to the listener, which may be null.
 */
public final class PickUpAndDropMatchedTaxiRideGroupCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetMatchedTaxiRideGroupForPickUpAndDropRetrofit retrofit;

    public PickUpAndDropMatchedTaxiRideGroupCallback(GetMatchedTaxiRideGroupForPickUpAndDropRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        retrofit.handleSuccessResult(result);
    }

    @Override
    public final void onErrorRes(Throwable e) {
        if (retrofit.listener != null) {
            retrofit.listener.failed(e);
        }
    }
}
