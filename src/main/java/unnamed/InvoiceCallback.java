/*
 * Callback for the invoice request. On success, it converts the response into a list of invoices
 * stored on the retrofit helper. In every outcome except a null success result, it then fetches
 * the ride cancellation report with the same parameters, making that fetch the second step of a
 * two-call chain.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.account.bill.retrofitnetworkcall.GetInvoiceAndRideCancellationReporRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.finance.Invoice;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.HashMap;
import java.util.Map;

public final class InvoiceCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetInvoiceAndRideCancellationReporRetrofit retrofit;
    /**
     * The same map is passed unchanged to the report request.
     */
    public final Map params;

    public InvoiceCallback(GetInvoiceAndRideCancellationReporRetrofit retrofit, HashMap params) {
        this.retrofit = retrofit;
        this.params = params;
    }

    @Override
    public void onErrorRes(Throwable throwable) {
        retrofit.fetchRideCancellationReport(params);
    }

    @Override
    public void onSuccess(QRServiceResult qrServiceResult) {
        // A null result ends the chain here: no invoices are stored and the report is not fetched.
        if (qrServiceResult == null) {
            return;
        }
        try {
            Log.d(retrofit.tag, "success response " + qrServiceResult.toString());
            // If conversion throws, the assignment never happens and invoices keeps its earlier
            // value.
            retrofit.invoices = RetrofitUtils.convertJsonToPOJOList(
                    qrServiceResult, Invoice.class);
            retrofit.fetchRideCancellationReport(params);
        } catch (Throwable t2) {
            // Errors in logging or conversion still continue the chain, so the report is fetched
            // whether or not the invoices were stored.
            retrofit.fetchRideCancellationReport(params);
        }
    }

}
