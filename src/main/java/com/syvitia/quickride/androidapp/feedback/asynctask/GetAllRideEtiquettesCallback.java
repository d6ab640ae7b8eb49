/*
 * Handles the reply to the request for all ride etiquettes. On success it converts the result into
 * a RideEtiquette list, stores it in the ConfigurationCache singleton if one exists, and passes it
 * to the receiver held by the GetAllRideEtiquettesRetrofit that started the request. On error it
 * reports failure to that same receiver. Both paths skip the receiver when it is null.
 */
package com.syvitia.quickride.androidapp.feedback.asynctask;

import android.util.Log;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.domain.model.rideetiquette.RideEtiquette;
import com.syvitia.quickride.result.QRServiceResult;

import java.util.List;

public final class GetAllRideEtiquettesCallback extends CallbackWrapperRx<QRServiceResult> {
    public final GetAllRideEtiquettesRetrofit retrofit ;
    public GetAllRideEtiquettesCallback(GetAllRideEtiquettesRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public final void onErrorRes(Throwable e) {
        GetAllRideEtiquettesRetrofit.RideEtiquettesReceiver localReceiver = this.retrofit.receiver;
        // Failure is reported only for a non-null throwable, so a null error reaches no one.
        if(localReceiver != null && e!=null){
            localReceiver.rideEtiquettesFailed();
        }
    }

    @Override
    public final void onSuccess(QRServiceResult rideEtiquetteListResult) {
        List<RideEtiquette> rideTagList;
        // If conversion or caching throws, the error is only logged and the receiver hears neither
        // success nor failure.
        try {
            rideTagList = RetrofitUtils.convertJsonToPOJOList(rideEtiquetteListResult,RideEtiquette.class);
            ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
            // A missing cache does not stop delivery: the list still goes to the receiver below.
            if (configurationCache != null){
                configurationCache.setRideEtiquettes(rideTagList);
            }

            GetAllRideEtiquettesRetrofit.RideEtiquettesReceiver localReceiver = retrofit.receiver;
            if(localReceiver != null){
                localReceiver.receivedRideEtiquettes(rideTagList);
            }
        } catch (Throwable e) {
            Log.e("GetAllRideEtiquettesRetrofit", "Error in setResponse:", e);
        }
    }
}
