/*
 * Holds the inputs and the loaded passenger ride for a high-alert screen about one instance of a
 * regular taxi ride. setInputParameters reads a trip id, a notification id and an instance flag
 * from a Bundle, then publishes the passenger ride details through LiveData, or null when there is
 * no id, no bundle or a failed lookup. The two update methods pass a ride on to
 * RegularTaxiRideRetrofit and wrap the caller's listener in an adapter. Observers should be
 * attached before or around the setInputParameters call, and they must treat null as "nothing to
 * show".
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.os.Bundle;

import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModel;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripListener;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public class RegularTaxiRideInstanceCreatedHighAlertViewModel extends ViewModel {


    /**
     * Holds the cache result or null, so a null value can mean a missing bundle, a zero id or a
     * failed lookup.
     */
    public MutableLiveData<TaxiRidePassengerDetails> taxiRidePassengerDetailsMutableLiveData;
    public long taxiPassengerRideId;
    public String notificationId;
    /**
     * Defaults to true and stays true when the bundle has no "isRegularTaxiInstance" key.
     */
    public boolean regularTaxiInstance=true;

    public RegularTaxiRideInstanceCreatedHighAlertViewModel(){
        taxiRidePassengerDetailsMutableLiveData = new MutableLiveData<>();
    }

    /**
     * The null branches call setValue directly, so this must run on the main thread, as LiveData
     * requires for setValue.
     */
    public void setInputParameters(Bundle bundle){
        if(bundle != null){
            taxiPassengerRideId = bundle.getLong("TAXI_TRIP_ID",0L);
            notificationId = bundle.getString("Id");
            regularTaxiInstance = bundle.getBoolean("isRegularTaxiInstance",true);
            // getLong returns 0 for a missing key, so an absent id and an explicit 0 both publish
            // null without asking the cache.
            if(taxiPassengerRideId == 0L)
                taxiRidePassengerDetailsMutableLiveData.setValue(null);
            else
                TaxiTripCache.getInstance().getTaxiRidePassengerDetails(taxiPassengerRideId, new TaxiTripListener() {
                    @Override
                    public void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails) {
                        // Each cache answer replaces any value observers saw before.
                        taxiRidePassengerDetailsMutableLiveData.setValue(taxiRidePassengerDetails);
                    }

                    @Override
                    public void failed(Throwable error) {
                        taxiRidePassengerDetailsMutableLiveData.setValue(null);
                    }
                });
        }else
            taxiRidePassengerDetailsMutableLiveData.setValue(null);

    }

    public String getNotificationId() {
        return notificationId;
    }

    public long getTaxiPassengerRideId() {
        return taxiPassengerRideId;
    }

    public MutableLiveData<TaxiRidePassengerDetails> getTaxiRidePassengerDetailsMutableLiveData() {
        return taxiRidePassengerDetailsMutableLiveData;
    }

    public boolean isRegularTaxiInstance() {
        return regularTaxiInstance;
    }

    public void setRegularTaxiInstance(boolean regularTaxiInstance) {
        this.regularTaxiInstance = regularTaxiInstance;
    }

    public void updateRegularTaxiRide(RegularTaxiRide regularTaxiRide, RetrofitResponseListener<RegularTaxiRide> listener) {
        final RegularTaxiRideRetrofit activeRegularTaxiRideRetrofit = new RegularTaxiRideRetrofit();
        // Passes 0 as the passenger ride id, so the save request always carries "0" for
        // taxiRidePassengerId.
        activeRegularTaxiRideRetrofit.createOrUpdateRegularTaxiRide(regularTaxiRide,0L, new RideCreateListenerAdapter(listener));
    }

    public void updateRegularTaxiRideStatus(RegularTaxiRide regularTaxiRide, String status, RetrofitResponseListener<RegularTaxiRide> listener) {
        final RegularTaxiRideRetrofit activeRegularTaxiRideRetrofit = new RegularTaxiRideRetrofit();
        // The ride must be non-null, because the retrofit call reads its id before sending.
        activeRegularTaxiRideRetrofit.updateRegularTaxiRideStatus(regularTaxiRide,status, new RideUpdateListenerAdapter(listener));
    }


}
