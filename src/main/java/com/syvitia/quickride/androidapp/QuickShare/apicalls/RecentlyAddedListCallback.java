/*
 * Extracts the matched product listings from a recently-added search reply and passes them to the
 * GetRecentlyAddedRetrofit's receiver. The result is read as one ProductListingSearchResult, and
 * only its getMatchedProductListings list is forwarded. Conversion failures and request errors
 * both reach recentlyAddedListFailed. Request errors are also recorded through ErrorLogger with
 * the stored latitude and longitude.
 */
package com.syvitia.quickride.androidapp.QuickShare.apicalls;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.search.MatchedProductListing;
import com.syvitia.quickride.product.modal.search.ProductListingSearchResult;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

import unnamed.ErrorLogger;

public final class RecentlyAddedListCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetRecentlyAddedRetrofit retrofit;

    public RecentlyAddedListCallback(GetRecentlyAddedRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qrResult) {
        GetRecentlyAddedRetrofit retrofit = this.retrofit;
        GetRecentlyAddedRetrofit.RecentlyAddedReceiver receiver = retrofit.receiver;
        List<MatchedProductListing> data;
        // A null result reaches neither receiver method.
        if (qrResult != null) {
            try {
                // If conversion returns null, the getMatchedProductListings call throws and the
                // failure path runs instead.
                data = RetrofitUtils.convertJsonToPOJO(qrResult, ProductListingSearchResult.class).getMatchedProductListings();
                if (receiver != null) {
                    receiver.recentlyAddedListData(data);
                }
            } catch (Throwable e) {
                Log.e(retrofit.className, "Error while parsing get recently added response");
                receiver.recentlyAddedListFailed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        GetRecentlyAddedRetrofit retrofit = this.retrofit;
        ErrorLogger.appendAndLogError(new StringBuilder("Error while getting recently added response ").append(retrofit.latitude).append(" "), retrofit.longitude, retrofit.className, e);
        retrofit.receiver.recentlyAddedListFailed(e);
    }
}
