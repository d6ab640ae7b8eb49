/*
 * Receives a product comments result for a GetProductCommentsRetrofit. Failures are logged under
 * that object's class name, and a non-null result is converted to a list of ProductCommentDTO and
 * handed to its listener. A null result is ignored, and an exception during conversion or delivery
 * is caught and logged, so the listener hears nothing.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetProductCommentsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.comment.ProductCommentDTO;
import com.syvitia.quickride.result.QRServiceResult;

public final class ProductCommentsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetProductCommentsRetrofit retrofit;

    public ProductCommentsCallback(GetProductCommentsRetrofit getProductCommentsRetrofit) {
        this.retrofit = getProductCommentsRetrofit;
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onErrorRes(Throwable th) {
        Log.e(this.retrofit.className, "Error while fetching categories ", th);
    }

    @Override // com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx
    public final void onSuccess(QRServiceResult qRServiceResult) {
        GetProductCommentsRetrofit getProductCommentsRetrofit = this.retrofit;
        getProductCommentsRetrofit.getClass();
        if (qRServiceResult != null) {
            try {
                // A throw from the listener's receiveComments is caught by the same block as a
                // conversion failure.
                getProductCommentsRetrofit.listener.receiveComments(RetrofitUtils.convertJsonToPOJOList(qRServiceResult, ProductCommentDTO.class));
            } catch (Throwable unused) {
                Log.e(getProductCommentsRetrofit.className, "Error while parsing city from latitude longitude response");
            }
        }
    }
}
