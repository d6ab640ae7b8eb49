package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.regularride.FindMatchingRegularPassengersRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the matching regular passengers response to the retrofit's result handling on the main thread; a failed
 * request goes to its failure handling.
 */
public final class RegularPassengersResultObserver extends CallbackWrapperRx<QRServiceResult> {
    public final FindMatchingRegularPassengersRetrofit retrofit;

    public RegularPassengersResultObserver(FindMatchingRegularPassengersRetrofit retrofit) {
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
