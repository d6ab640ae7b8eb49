/*
 * Parses the success payload into an OrderPaymentInfo and passes it to the request's receiver.
 * Parse errors and request errors are both logged under the request's class name together with its
 * order id, so on any failure the receiver is told nothing.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.MyOrderPaymentsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.order.OrderPaymentInfo;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the order's payment break-up to the receiver. A failure is only logged; the receiver has
 * no failure method.
 */
public final class PaymentBreakUpCallback extends CallbackWrapperRx<QRServiceResult> {
    public final MyOrderPaymentsRetrofit retrofit;

    public PaymentBreakUpCallback(MyOrderPaymentsRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        try {
            // The conversion and the receiver call share the try block, so a malformed payload or
            // an exception thrown by the receiver is logged instead of propagating.
            OrderPaymentInfo info = RetrofitUtils.convertJsonToPOJO(result, OrderPaymentInfo.class);
            // With no receiver set, the parsed info is discarded.
            if (retrofit.paymentBreakUpReceiver != null) {
                retrofit.paymentBreakUpReceiver.paymentBreakUpData(info);
            }
        } catch (Throwable e) {
            Log.e(retrofit.className, "reading payment break-up of order " + retrofit.orderId + " failed", e);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e(retrofit.className, "getting payment break-up of order " + retrofit.orderId + " failed", e);
    }
}
