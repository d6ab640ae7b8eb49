/*
 * Reads the result of a product update request into a ProductListingDto and delivers it to the
 * retrofit object's listener when one is set.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.ProductUpdateRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.ProductListingDto;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the updated product listing to the listener. A failure is only logged; the listener has
 * no failure method.
 */
public final class ProductUpdateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final ProductUpdateRetrofit retrofit;

    public ProductUpdateCallback(ProductUpdateRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        // The listener call sits inside the try, so an exception thrown by the listener itself is
        // also caught and logged as a read failure.
        try {
            ProductListingDto listing = RetrofitUtils.convertJsonToPOJO(result, ProductListingDto.class);
            if (retrofit.listener != null) {
                retrofit.listener.productUpdatedSuccessfully(listing);
            }
        } catch (Throwable e) {
            Log.e(retrofit.className, "reading updated product failed", e);
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        // Request failures are logged under the retrofit object's class name and reach no one
        // else.
        Log.e(retrofit.className, "updating product failed", e);
    }
}
