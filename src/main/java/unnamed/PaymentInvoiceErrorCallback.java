/*
 * Rx callback for a service call that only logs failures, tagged with the owning
 * UpdateViewRetrofit's class name, and drops any successful result.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.UpdateViewRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class PaymentInvoiceErrorCallback extends CallbackWrapperRx<QRServiceResult> {
    public final UpdateViewRetrofit updateViewRetrofit;

    public PaymentInvoiceErrorCallback(UpdateViewRetrofit updateViewRetrofit) {
        super();
        this.updateViewRetrofit = updateViewRetrofit;
    }

    @Override
    public final void onErrorRes(Throwable throwable) {
        Log.e(updateViewRetrofit.className, "Error while fetching payment invoice", throwable);
    }

    /**
     * Nothing reacts to a successful result. Only failures are surfaced, and only in the log.
     */
    @Override
    public final void onSuccess(QRServiceResult serviceResult) {
    }
}
