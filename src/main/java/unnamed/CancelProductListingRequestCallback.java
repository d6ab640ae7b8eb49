/*
 * Parses the server reply of a product listing request cancellation into a
 * ProductListingRequestDto and passes it to the listener held by the request object through
 * pendingPaymentSuccessfully. A parse failure and a request failure are both written to the log
 * under the request object's tag, and in those cases the listener hears nothing.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.CancelProductListingRequestRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ProductListingRequestDto;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the cancelled product listing request to the listener; failures are only logged, as the
 * listener has no failure method.
 */
public final class CancelProductListingRequestCallback extends CallbackWrapperRx<QRServiceResult> {
    public final CancelProductListingRequestRetrofit retrofit;

    public CancelProductListingRequestCallback(CancelProductListingRequestRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        try {
            // A throw from the listener itself is also caught here and logged as a parse error.
            ProductListingRequestDto request = RetrofitUtils.convertJsonToPOJO(result, ProductListingRequestDto.class);
            retrofit.listener.pendingPaymentSuccessfully(request);
        } catch (Throwable e) {
            Log.e(retrofit.tag, "Error while parsing the cancelled request ", e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(retrofit.tag, "Error while cancelling the product listing request ", e);
    }
}
