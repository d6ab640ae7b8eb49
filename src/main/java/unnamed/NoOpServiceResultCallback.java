/*
 * Handles a service result by ignoring it: both the success and the error callbacks do nothing, so
 * failures pass without any effect.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class NoOpServiceResultCallback extends CallbackWrapperRx<QRServiceResult> {

    @Override
    public final void onErrorRes(Throwable e) {

    }

    @Override
    public final void onSuccess(QRServiceResult result) {

    }

}
