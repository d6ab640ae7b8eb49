/*
 * Handles the response to a product search made by GetSearchedProductRequestRetrofit. On success
 * the result is converted into a list of MatchedProductListingRequest objects, and the list goes
 * to the retrofit's receiver if one is set. On failure the error is logged along with the search
 * query and category kept by this callback.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetSearchedProductRequestRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.search.MatchedProductListingRequest;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class ProductSearchCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetSearchedProductRequestRetrofit retrofit;

    public final String query;

    public final String category;

    public ProductSearchCallback(final GetSearchedProductRequestRetrofit retrofit,
                          final String query,
                          final String category) {
        this.retrofit=retrofit;
        this.query = query;
        this.category = category;
    }

    @Override
    public void onSuccess(QRServiceResult serviceResult) {
        // A null result is ignored, and the receiver is not called.
        if (serviceResult != null) {
            try {
                List productRequests = RetrofitUtils.convertJsonToPOJOList(serviceResult, MatchedProductListingRequest.class);
                GetSearchedProductRequestRetrofit.SearchedProductRequestListDataReceiver dataReceiver = this.retrofit.receiver;
                if (dataReceiver != null) {
                    dataReceiver.matchedProductRequestListData(productRequests);
                }
            } catch (Throwable e) {
                // A failure in conversion or in the receiver is logged without the exception
                // itself, and the receiver is not told.
                Log.e(this.retrofit.className, "Error while parsing get product response");
            }
        }
    }

    @Override
    public void onErrorRes(Throwable e) {
        String className = this.retrofit.className;
        // The builder holds the prefix, the query and a trailing space; the category, class name
        // and error go to appendAndLogError as separate arguments.
        ErrorLogger.appendAndLogError(new StringBuilder("Error while fetching products ").append(this.query).append(" ")
                                ,this.category, className, e);
    }

}
