/*
 * Turns the service result of a fuel card application into a FuelCardRegistration for whoever
 * started the request, working through the retrofit object's progressDialog, listener and
 * handleFailure; the listener is called without a null check.
 */
package unnamed;

import com.syvitia.quickride.androidapp.account.encash.PluxeeCardApplicationRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.FuelCardRegistration;
import com.syvitia.quickride.result.QRServiceResult;

/**
 * Result of the fuel card application: the progress dialog closes and the listener gets the
 * registration from the response; failures go to handleFailure.
 */
public final class PluxeeCardApplicationCallback extends CallbackWrapperRx<QRServiceResult> {
    public final PluxeeCardApplicationRetrofit retrofit;

    public PluxeeCardApplicationCallback(PluxeeCardApplicationRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        FuelCardRegistration registration;
        // Conversion runs before anything else so that a result that cannot be read takes the
        // failure path and the listener never receives a registration.
        try {
            registration = RetrofitUtils.convertJsonToPOJO(result, FuelCardRegistration.class);
        } catch (Throwable e) {
            retrofit.handleFailure(e);
            return;
        }
        // The dialog may be absent, so it is only dismissed when present; a conversion failure
        // returns before this line.
        if (retrofit.progressDialog != null) {
            retrofit.progressDialog.dismiss();
        }
        retrofit.listener.success(registration);
    }

    @Override
    public void onErrorRes(Throwable e) {
        retrofit.handleFailure(e);
    }
}
