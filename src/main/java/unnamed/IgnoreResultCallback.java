/*
 * A service result callback that ignores both success and error, for requests whose outcome nobody
 * needs.
 */
package unnamed;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class IgnoreResultCallback extends CallbackWrapperRx<QRServiceResult> {
    @Override
    public final void onErrorRes(Throwable th) {
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
    }
}
