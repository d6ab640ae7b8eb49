/*
 * Receives the taxi ride etiquettes request's outcome through CallbackWrapperRx and forwards it to
 * the listener held by the request object. A parse failure and a request failure both reach the
 * same failed callback, logged under the request's log tag.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.taxi.GetTaxiRideEtiquettesRetrofit;
import com.syvitia.quickride.domain.model.taxi.TaxiRideEtiquette;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Hands the taxi ride etiquettes, or the failure, to the listener.
 */
public final class EtiquetteResponseHandler extends CallbackWrapperRx<QRServiceResult> {
    public final GetTaxiRideEtiquettesRetrofit retrofit;

    public EtiquetteResponseHandler(GetTaxiRideEtiquettesRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onSuccess(QRServiceResult result) {
        try {
            // The conversion runs inside the try, so a body that cannot be parsed goes to failed
            // and does not escape the subscriber. An exception thrown by the listener's own
            // success handler is caught here too, and is then also reported through failed.
            retrofit.listener.success(RetrofitUtils.convertJsonToPOJOList(result, TaxiRideEtiquette.class));
        } catch (Throwable e) {
            Log.e(GetTaxiRideEtiquettesRetrofit.LOG_TAG, "Parsing taxi ride etiquettes failed", e);
            retrofit.listener.failed(e);
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(GetTaxiRideEtiquettesRetrofit.LOG_TAG, "Getting taxi ride etiquettes failed", e);
        retrofit.listener.failed(e);
    }
}
