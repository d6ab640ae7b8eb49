/*
 * Rx service callback whose error and success handlers both do nothing, so the call's outcome is
 * discarded.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class NoOpResultCallback extends CallbackWrapperRx<QRServiceResult> {
    @Override
    public void onErrorRes(Throwable t) {

    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {

    }
}
