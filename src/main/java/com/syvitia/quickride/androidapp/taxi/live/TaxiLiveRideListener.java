/*
 * Serves three callbacks for the live ride fragment. A live data value redraws the taxi locations
 * on the map. A security preferences update starts the emergency service when an emergency contact
 * is set. A received short URL starts the emergency service and saves an alert whose details hold
 * the current ride and passenger, read from the fragment's view model.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.preferences.SecurityPreferencesUpdateRetrofit;
import com.syvitia.quickride.androidapp.util.GetShortURLRetrofit;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.GsonUtils;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import org.apache.commons.lang3.StringUtils;

import unnamed.ValueConsumer;

public final class TaxiLiveRideListener implements SecurityPreferencesUpdateRetrofit.SecurityPreferencesUpdateReceiver, ValueConsumer,
        GetShortURLRetrofit.ShortURLReceiver {

    public final TaxiLiveRideFragment rideFragment;

    public TaxiLiveRideListener(TaxiLiveRideFragment rideFragment) {
        this.rideFragment = rideFragment;
    }

    @Override
    public void onLiveDataValue(Object value) {
        // Unchecked cast: any value delivered here must be a List, or this throws
        // ClassCastException.
        List taxiTypeList = (List) value;
        rideFragment.showTaxiLocations(taxiTypeList);
    }
    @Override
    public void securityPreferencesUpdated() {
        // StringUtils.isEmpty treats a null contact like an empty one, so in both cases the
        // emergency service is not started.
        if (!StringUtils.isEmpty(UserDataCache.getCacheInstance().getLoggedInUsersSecurityPreferences().getEmergencyContact())) {
            rideFragment.startEmergencyService();
        }
    }

    /**
     * creates an alert in the server for taxi ride emergency service
     * @param url received short url.
     */
    @Override
    public void receiveURL(String url) {
        // Runs before the ride data is checked, so the emergency service starts even when the view
        // model has no ride or passenger.
        rideFragment.emergencyService.initiateEmergencyService(url);
        TaxiRideGroup ride = rideFragment.binding.getViewmodel().getTaxiRideGroup();
        TaxiRidePassenger taxiRidePassenger = rideFragment.binding.getViewmodel().getTaxiRidePassenger();
        Map<String, String> taxiDetailsMap = new HashMap<>();
        // If either the ride group or the passenger is missing, the map stays empty. The alert is
        // still saved, with empty details.
        if(ride != null && taxiRidePassenger != null){
            taxiDetailsMap.put("userId", String.valueOf(taxiRidePassenger.getUserId()));
            taxiDetailsMap.put("userName", taxiRidePassenger.getUserName());
            taxiDetailsMap.put("mobileNo", taxiRidePassenger.getContactNo());
            taxiDetailsMap.put("taxiGroupId", String.valueOf(taxiRidePassenger.getTaxiGroupId()));
            taxiDetailsMap.put("taxiType", taxiRidePassenger.getTaxiType());
            taxiDetailsMap.put("driverName", ride.getDriverName());
            taxiDetailsMap.put("driverContactNo", ride.getDriverContactNo());
            taxiDetailsMap.put("pickup", taxiRidePassenger.getStartAddress());
            taxiDetailsMap.put("destination", taxiRidePassenger.getEndAddress());
            taxiDetailsMap.put("passengerImage", taxiRidePassenger.getImageURI());
        }
        String details = GsonUtils.getJSONTextFromObject(taxiDetailsMap);
        // With no passenger, the user name is null and the start coordinates fall back to 0 and 0.
        SaveTaxiAlertRetrofit saveTaxiAlertRetrofit = new SaveTaxiAlertRetrofit("Taxi", details, "OPEN",
                taxiRidePassenger != null ? taxiRidePassenger.getUserName() : null, taxiRidePassenger != null ? taxiRidePassenger.getStartLat() : 0, taxiRidePassenger != null ? taxiRidePassenger.getStartLng() : 0, url, new TaxiEmergencyAlertListener(rideFragment));
        // The outcome reaches TaxiEmergencyAlertListener, which shows a message and sets the
        // emergency status.
        saveTaxiAlertRetrofit.execute();
    }
}
