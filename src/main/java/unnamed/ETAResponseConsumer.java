/*
 * Adapts an Rx call wrapper to GetETAForSinglePickupAndDropRetrofit: a success hands the raw
 * QRServiceResult to the retrofit's onSuccessResponse for parsing, and an error is forwarded
 * through the retrofit's callback field.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.rideview.eta.GetETAForSinglePickupAndDropRetrofit;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Passes the ETA result to the retrofit for parsing; a failure goes to its callback.
 */
public final class ETAResponseConsumer extends CallbackWrapperRx<QRServiceResult> {
    public final GetETAForSinglePickupAndDropRetrofit retrofit;

    public ETAResponseConsumer(GetETAForSinglePickupAndDropRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        retrofit.onSuccessResponse(result);
    }

    @Override
    public final void onErrorRes(Throwable e) {
        // The callback is read when the error arrives; if none is set, the error is dropped.
        if (retrofit.callback != null) {
            retrofit.callback.receiveETAForSinglePickupAndDropFailed(e);
        }
    }
}
