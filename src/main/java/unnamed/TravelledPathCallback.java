/*
 * Completes a travelled-path request for RideTravelledPathRetrofit. On both success and error, the
 * retrofit object's pathUrl is handed to its receiver, if one is set. The result body is never
 * read, and an error is also logged.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.myrides.cache.RideTravelledPathRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class TravelledPathCallback extends CallbackWrapperRx<QRServiceResult> {

    public final RideTravelledPathRetrofit retrofit;

    public TravelledPathCallback(RideTravelledPathRetrofit rideTravelledPathRetrofit) {
        this.retrofit = rideTravelledPathRetrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        RideTravelledPathRetrofit rideTravelledPathRetrofit = this.retrofit;
        RideTravelledPathRetrofit.RideTravelledPathReceiver rideTravelledPathReceiver = rideTravelledPathRetrofit.receiver;
        if (rideTravelledPathReceiver != null) {
            // The result is ignored; the receiver gets the pathUrl already stored on the retrofit
            // object.
            rideTravelledPathReceiver.receiveRideTravelledPath(rideTravelledPathRetrofit.pathUrl);
        }
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onErrorRes(final Throwable throwable) {
        RideTravelledPathRetrofit rideTravelledPathRetrofit = this.retrofit;
        Log.e("com.syvitia.quickride.androidapp.myrides.cache.RideTravelledPathRetrofit", "getTravelledPath failed", throwable);
        RideTravelledPathRetrofit.RideTravelledPathReceiver rideTravelledPathReceiver = rideTravelledPathRetrofit.receiver;
        if (rideTravelledPathReceiver != null) {
            // On error the receiver gets the same pathUrl as on success, so this call alone does
            // not tell it which outcome occurred.
            rideTravelledPathReceiver.receiveRideTravelledPath(rideTravelledPathRetrofit.pathUrl);
        }
    }
}
