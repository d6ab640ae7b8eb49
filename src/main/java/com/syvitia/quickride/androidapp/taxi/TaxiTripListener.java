/*
 * Callback that receives either a taxi ride's passenger details or the Throwable reporting
 * failure.
 */
package com.syvitia.quickride.androidapp.taxi;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;

public interface TaxiTripListener {

   void receiveTaxiRidePassengerDetails(TaxiRidePassengerDetails taxiRidePassengerDetails);

   void failed(Throwable throwable);

}
