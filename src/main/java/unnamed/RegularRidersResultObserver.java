package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.regularride.FindMatchingRegularRidersRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the matching regular riders response to the retrofit's result handling on the main thread; a failed
 * request goes to its failure handling.
 */
public final class RegularRidersResultObserver extends CallbackWrapperRx<QRServiceResult> {
    public final FindMatchingRegularRidersRetrofit retrofit;

    public RegularRidersResultObserver(FindMatchingRegularRidersRetrofit retrofit) {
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
