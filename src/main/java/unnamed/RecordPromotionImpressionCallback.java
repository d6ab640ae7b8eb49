/*
 * Callback whose successful result is ignored; only errors are acted on, by logging them with the
 * stack trace.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class RecordPromotionImpressionCallback extends CallbackWrapperRx<QRServiceResult> {
    @Override
    public void onSuccess(QRServiceResult response) { }

    @Override
    public void onErrorRes(Throwable e) {
        Log.e("com.syvitia.quickride.androidapp.offers.promotionads.RecordPromotionAdsImpressionRetrofit", "onErrorRes ", e);
    }
}
