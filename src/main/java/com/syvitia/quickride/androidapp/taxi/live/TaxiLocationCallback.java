/*
 * Handles the answer to TaxiLiveRideViewModel.getTaxiLocationFromServer: the result is converted
 * to a RideParticipantLocation and stored in TaxiTripCache, where the periodic refresh reads its
 * update time. Errors and null results are only logged.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.util.Log;

import com.syvitia.quickride.androidapp.retrofitSetup.CallbackWrapperRx;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.syvitia.quickride.result.QRServiceResult;

public final class TaxiLocationCallback extends CallbackWrapperRx<QRServiceResult> {

    @Override
    public final void onErrorRes(Throwable e) {
        Log.e("com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel","getTaxiLocationFromServer",e);
    }

    @Override
    public final void onSuccess(QRServiceResult qrServiceResult) {
        // Any Throwable from conversion or the cache update is caught here, so it is logged rather
        // than thrown out of the subscriber.
        try {
            RideParticipantLocation taxiRidePartnerLocation = RetrofitUtils.convertJsonToPOJO(qrServiceResult, RideParticipantLocation.class);
            if(taxiRidePartnerLocation == null){
                Log.e("com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel","getTaxiLocationFromServer is null");
                return;
            }
            Log.d("com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel","getTaxiLocationFromServer is "+taxiRidePartnerLocation);
            TaxiTripCache.getInstance().updateTaxiLocation(taxiRidePartnerLocation);
        }catch (Throwable e){
            Log.e("com.syvitia.quickride.androidapp.taxi.live.TaxiLiveRideViewModel","getTaxiLocationFromServer failed",e);
        }
    }
}
