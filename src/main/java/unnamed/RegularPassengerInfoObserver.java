package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.myrides.cache.RegularPassengerInfoRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the regular passenger info response to the retrofit's result handling on the main thread; a failed
 * request goes to its failure handling.
 */
public final class RegularPassengerInfoObserver extends CallbackWrapperRx<QRServiceResult> {
    public final RegularPassengerInfoRetrofit retrofit;

    public RegularPassengerInfoObserver(RegularPassengerInfoRetrofit retrofit) {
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
