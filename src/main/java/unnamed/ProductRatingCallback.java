/*
 * Handles the reply to a product rating request made by PostProductRatingRetrofit. A successful
 * result is converted to a ProductRatingResponse and passed to the request's rating receiver when
 * one is set. Errors are logged together with the request's listing id and class name.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.PostProductRatingRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.rating.ProductRatingResponse;
import com.syvitia.quickride.result.QRServiceResult;

public final class ProductRatingCallback extends CallbackWrapperRx<QRServiceResult>
{
    public final PostProductRatingRetrofit retrofit;

    public ProductRatingCallback(final PostProductRatingRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(final Throwable t) {
        ErrorLogger.logError(new StringBuilder("Error while fetching rating "), this.retrofit.listingId, this.retrofit.className, t);
    }

    @Override
    public final void onSuccess(final QRServiceResult qrServiceResult) {
        final PostProductRatingRetrofit retrofit = this.retrofit;
        retrofit.getClass();
        // A null result is ignored, so the receiver is not called.
        if (qrServiceResult != null) {
            try {
                final ProductRatingResponse productRatingResponse = RetrofitUtils.convertJsonToPOJO(qrServiceResult, ProductRatingResponse.class);
                final PostProductRatingRetrofit.RatingReceiver ratingReceiver = retrofit.ratingReceiver;
                if (ratingReceiver != null) {
                    ratingReceiver.ratingData(productRatingResponse);
                }
            }
            catch (Throwable t) {
                Log.e(retrofit.className, "Error while parsing get category response");
            }
        }
    }
}
