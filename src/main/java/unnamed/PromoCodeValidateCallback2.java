package unnamed;

import com.syvitia.quickride.androidapp.referral.PromoCodeCodeValidateCheckRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Rx callback for promo code validation. Both outcomes go to static handlers on the retrofit; a
 * successful result's content is not passed on.
 */
public final class PromoCodeValidateCallback2 extends CallbackWrapperRx<QRServiceResult> {
    public final PromoCodeCodeValidateCheckRetrofit retrofit;

    public PromoCodeValidateCallback2(PromoCodeCodeValidateCheckRetrofit retrofit)
    {
        this.retrofit = retrofit;
    }
    @Override
    public final void onErrorRes(Throwable e) {
        PromoCodeCodeValidateCheckRetrofit.handleError(retrofit, e);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        PromoCodeCodeValidateCheckRetrofit.handleResponse(retrofit);
    }

}
