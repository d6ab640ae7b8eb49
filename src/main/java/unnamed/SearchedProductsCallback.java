/*
 * Handles the result of a product search request. A successful result is converted into a
 * ProductListingSearchResult, and its matched listings are passed to the receiver held by the
 * request object. Failures in the request are logged with the category and the search term.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetSearchedProductsRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.product.modal.search.ProductListingSearchResult;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class SearchedProductsCallback extends CallbackWrapperRx<QRServiceResult> {
    public final String categoryName;
    public final String searchTerm;
    public final GetSearchedProductsRetrofit retrofit;

    public SearchedProductsCallback(GetSearchedProductsRetrofit retrofit, String categoryName, String searchTerm) {
        this.retrofit = retrofit;
        this.categoryName = categoryName;
        this.searchTerm = searchTerm;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        // A null result is dropped silently and the receiver is not called.
        if (result == null) return;
        try {
            // Any exception from the conversion or from reading the listings is caught below, so a
            // bad payload never reaches the receiver.
            ProductListingSearchResult matchedProductListings = RetrofitUtils.convertJsonToPOJO(result, ProductListingSearchResult.class);
            List<MatchedProductListing> producListings = matchedProductListings.getMatchedProductListings();
            // With no receiver set, the listings are discarded; a null listings value is passed
            // through as it is.
            if (retrofit.receiver != null) {
                retrofit.receiver.matchedProductListData(producListings);
            }
        } catch (Throwable th) {
            // The throwable is passed here, so it is logged with the message.
            Log.e(retrofit.className, "Error while parsing get category response", th);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        // The message is built as "Error while fetching categories", then the category name and a
        // trailing space, and is passed to ErrorLogger together with the search term, the
        // request's class name and the throwable.
        ErrorLogger.logError(new StringBuilder("Error while fetching categories ").append(categoryName).append(" "), this.searchTerm, retrofit.className, e);
    }
}
