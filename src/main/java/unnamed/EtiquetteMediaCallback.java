/*
 * Receives the service result for the ride-etiquette media list. On success it converts the JSON
 * payload into UserRideEtiquetteMedia objects and stores them in the cached client configuration.
 * It pushes that configuration to the ConfigurationCache singleton when one exists, then hands the
 * list to the owner's listener. Any exception during that work, and any error reported through
 * onErrorRes, is logged with the same message and passed to the listener's failed method.
 */
package unnamed;

import android.util.Log;

import com.syvitia.quickride.androidapp.Configuration;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.rideview.GetAllUserRideEtiquetteMediaRetrofit;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.taxi.UserRideEtiquetteMedia;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class EtiquetteMediaCallback extends CallbackWrapperRx<QRServiceResult> {

    public final GetAllUserRideEtiquetteMediaRetrofit etiquetteRetrofit;

    @Override
    public final void onSuccess(QRServiceResult result) {
        Throwable e;
        GetAllUserRideEtiquetteMediaRetrofit getAllUserRideEtiquetteMediaRetrofit = this.etiquetteRetrofit;
        // A null result is dropped silently, so the listener gets neither success nor failed.
        if (result == null) {
            return;
        }
        try {
            List convertJsonToPOJOList = RetrofitUtils.convertJsonToPOJOList(result, UserRideEtiquetteMedia.class);
            // If this returns null, the next line throws, and the catch below reports that as a
            // failure.
            ClientConfiguration clientConfigurationFromCache = Configuration.getClientConfigurationFromCache();
            clientConfigurationFromCache.setUserRideEtiquetteMediaList(convertJsonToPOJOList);
            ConfigurationCache singleInstance = ConfigurationCache.getSingleInstance();
            if (singleInstance != null) {
                singleInstance.updateClientConfiguration(clientConfigurationFromCache);
            }
            // The listener is optional, and the list is cached even when there is no listener.
            if (getAllUserRideEtiquetteMediaRetrofit.listener != null) {
                getAllUserRideEtiquetteMediaRetrofit.listener.success(convertJsonToPOJOList);
            }
        } catch (Throwable e2) {
            e = e2;
            Log.e(GetAllUserRideEtiquetteMediaRetrofit.LOG_TAG, "GetAllUserRideEtiquetteMedia failed", e);
            RetrofitResponseListener<List<UserRideEtiquetteMedia>> retrofitResponseListener = getAllUserRideEtiquetteMediaRetrofit.listener;
            if (retrofitResponseListener != null) {
                retrofitResponseListener.failed(e);
            }
        }
    }

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e(GetAllUserRideEtiquetteMediaRetrofit.LOG_TAG, "GetAllUserRideEtiquetteMedia failed", e);
        RetrofitResponseListener<List<UserRideEtiquetteMedia>> retrofitResponseListener = this.etiquetteRetrofit.listener;
        if (retrofitResponseListener != null) {
            retrofitResponseListener.failed(e);
        }
    }

    public EtiquetteMediaCallback(GetAllUserRideEtiquetteMediaRetrofit getAllUserRideEtiquetteMediaRetrofit) {
        this.etiquetteRetrofit = getAllUserRideEtiquetteMediaRetrofit;
    }
}
