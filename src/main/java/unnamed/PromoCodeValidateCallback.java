/*
 * Relays the outcome of a service call back to its PromoCodeCodeValidateCheckRetrofit. Errors go
 * to handleError along with the throwable. Success goes to handleResponse, which does not receive
 * the QRServiceResult itself.
 */
package unnamed;

import com.syvitia.quickride.androidapp.referral.PromoCodeCodeValidateCheckRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.result.QRServiceResult;

public final class PromoCodeValidateCallback extends CallbackWrapperRx<QRServiceResult> {
    public final PromoCodeCodeValidateCheckRetrofit retrofit;

    public PromoCodeValidateCallback(PromoCodeCodeValidateCheckRetrofit obj) {
        super();
        this.retrofit = obj;
    }

    @Override
    public final void onErrorRes(Throwable e) {
        PromoCodeCodeValidateCheckRetrofit.handleError(this.retrofit, e);
    }

    @Override
    public final void onSuccess(QRServiceResult qRServiceResult) {
        PromoCodeCodeValidateCheckRetrofit.handleResponse(this.retrofit);
    }
}
