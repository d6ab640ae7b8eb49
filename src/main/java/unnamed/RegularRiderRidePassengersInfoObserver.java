package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.regularride.RegularRiderRidePassengersInfoRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the regular ride passengers response to the retrofit's result handling on the main thread; a failed
 * request goes to its failure handling.
 */
public final class RegularRiderRidePassengersInfoObserver extends CallbackWrapperRx<QRServiceResult> {
    public final RegularRiderRidePassengersInfoRetrofit retrofit;

    public RegularRiderRidePassengersInfoObserver(RegularRiderRidePassengersInfoRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        retrofit.onPostExecute(result);
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.onPostExecute(e);
    }
}
