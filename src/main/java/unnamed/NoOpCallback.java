/*
 * Receives a QRServiceResult call and discards both the result and any error, for requests whose
 * outcome needs no handling.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class NoOpCallback extends CallbackWrapperRx<QRServiceResult> {

    @Override
    public final void onSuccess(QRServiceResult viewObj) {
        //no Op
    }

    @Override
    public final void onErrorRes(final Throwable error) {
        //No Op
    }
}
