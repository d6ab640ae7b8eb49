/*
 * OkHttp callback for a payment status call. On a network failure it reports null to the
 * transaction callback registered with the payment gateway service and finishes the holder's
 * activity. On a response with a body it parses the JSON into ProcessTransactionInfo with Gson,
 * and its catch branch likewise reports null and finishes the activity.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.recharge.PaytmPaymentUtil$TransactionCallback;
import com.google.gson.Gson;
import com.paytm.pgsdk.PaytmPGService;
import com.paytm.pgsdk.model.ProcessTransactionInfo;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.Response;

public final class PaymentStatusCallback implements Callback {
    /**
     * Holds the constructor's PaymentActivityHolder under its interface type; both callbacks cast
     * it back.
     */
    public final PaymentCallbackTarget callbackTarget;

    public PaymentStatusCallback(PaymentActivityHolder paymentActivityHolder) {
        this.callbackTarget = paymentActivityHolder;
    }

    @Override
    public final void onFailure(Call call, IOException iOException) {
        PaymentActivityHolder paymentActivityHolder = (PaymentActivityHolder) this.callbackTarget;
        paymentActivityHolder.getClass();
        ((PaytmPaymentUtil$TransactionCallback) PaytmPGService.c().d()).e(null);
        // Finishing the activity after the report closes the payment screen.
        paymentActivityHolder.activity.finish();
    }

    @Override
    public final void onResponse(Call call, Response response) throws IOException {
        // A response without a body is ignored: nothing is reported and the activity stays open.
        if (response.body() != null) {
            // string() reads the whole body and closes it, so the body can be consumed only once.
            String string = response.body().string();
            ProcessTransactionInfo processTransactionInfo = new Gson().fromJson(string, ProcessTransactionInfo.class);
            PaymentActivityHolder paymentActivityHolder = (PaymentActivityHolder) this.callbackTarget;
            paymentActivityHolder.getClass();
            PaytmTransactionListener transactionListener = PaytmPGService.c().d();
            try {
                processTransactionInfo.getClass();
                throw null;
            } catch (Exception e) {
                ((PaytmPaymentUtil$TransactionCallback) transactionListener).e(null);
                paymentActivityHolder.activity.finish();
            }
        }
    }
}
