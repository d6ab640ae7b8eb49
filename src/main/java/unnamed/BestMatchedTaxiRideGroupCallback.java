package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.taxipool.routematch.GetBestMatchedTaxiRideGroupRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Passes the matched taxi ride group on to the retrofit, which parses it for its listener; a
 * failure goes straight to the listener.
 */
public final class BestMatchedTaxiRideGroupCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetBestMatchedTaxiRideGroupRetrofit retrofit;

    public BestMatchedTaxiRideGroupCallback(GetBestMatchedTaxiRideGroupRetrofit retrofit) {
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
