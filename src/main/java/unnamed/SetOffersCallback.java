/*
 * Rx callback for an offers request. On success it converts the QRServiceResult to AppStartUpData
 * and passes that object's offers list to the RetrieveOfferRetrofit. On error it does nothing.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.offers.RetrieveOfferRetrofit;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.ridemgmt.rider.RiderRideServicesClient;
import com.syvitia.quickride.domain.model.AppStartUpData;
import com.syvitia.quickride.result.QRServiceResult;

public final class SetOffersCallback extends CallbackWrapperRx<QRServiceResult> {
    public final RetrieveOfferRetrofit retrofit;

    public SetOffersCallback(RetrieveOfferRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void onSuccess(QRServiceResult result) {
        try {
            // Any Throwable from the conversion or from setOffers is caught and logged with the
            // rider-ride client tag. The offers are then left unset and nothing is rethrown.
            this.retrofit.setOffers(RetrofitUtils.convertJsonToPOJO(result, AppStartUpData.class).getOffersList());
        } catch (Throwable e) {
            Log.e(RiderRideServicesClient.RIDER_RIDE_SERVICES_CLIENT, "Error while creating rider ride : ", e);
        }
    }

    @Override
    public void onErrorRes(Throwable throwable) {
    }
}
