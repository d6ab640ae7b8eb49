/*
 * Delivers the rating response of a GetMyRatingProductRetrofit. A non-null success body is
 * converted into ProductRatingDTO and passed to that object's receiver, if one is set. Failures
 * are only logged, and the receiver is never told of errors.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.QuickShare.apicalls.GetMyRatingProductRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.product.modal.rating.ProductRatingDTO;
import com.syvitia.quickride.result.QRServiceResult;

public final class RatingProductCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetMyRatingProductRetrofit retrofit;

    public RatingProductCallback(GetMyRatingProductRetrofit getMyRatingProductRetrofit) {
        this.retrofit = getMyRatingProductRetrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        GetMyRatingProductRetrofit getMyRatingProductRetrofit = this.retrofit;
        // A null body is ignored without logging.
        if (qRServiceResult != null) {
            try {
                ProductRatingDTO productRatingDTO = RetrofitUtils.convertJsonToPOJO(qRServiceResult, ProductRatingDTO.class);
                GetMyRatingProductRetrofit.RatingReceiver ratingReceiver = getMyRatingProductRetrofit.receiver;
                if (ratingReceiver != null) {
                    ratingReceiver.ratingData(productRatingDTO);
                }
            } catch (Throwable th) {
                // Any throwable from the conversion or from ratingData lands here, and the log
                // line omits the exception itself.
                Log.e(getMyRatingProductRetrofit.className, "Error while parsing get category response");
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable th) {
        GetMyRatingProductRetrofit getMyRatingProductRetrofit = this.retrofit;
        String className = getMyRatingProductRetrofit.className;
        // Passes the message prefix, listing id, class name and throwable to
        // ErrorLogger.appendAndLogError.
        ErrorLogger.appendAndLogError(new StringBuilder("Error while fetching rating "), getMyRatingProductRetrofit.listingId, className, th);
    }
}
