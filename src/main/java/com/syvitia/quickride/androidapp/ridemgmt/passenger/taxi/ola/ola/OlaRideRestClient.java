/*
 * Static helpers that call the QuickRide server's Ola taxi endpoints and return the parsed
 * TaxiRide directly from the call: booking a taxi for later, booking one now, and reading a booked
 * taxi's status. Both booking methods build their form fields with buildBookingParams, which
 * flattens a PassengerRide into strings, and post them to a URL built by
 * QuickRideServerRestClient.getUrl. The status method sends only three ids as GET parameters.
 * Because each method waits for the reply before returning, the booking AsyncTasks call them from
 * doInBackground.
 */
package com.syvitia.quickride.androidapp.ridemgmt.passenger.taxi.ola.ola;

import com.syvitia.quickride.androidapp.common.AndroidRestClient.QuickRideServerRestClient;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitClientInstance;
import com.syvitia.quickride.domain.model.PassengerRide;
import com.syvitia.quickride.domain.model.taxi.MatchedTaxi;
import com.syvitia.quickride.domain.model.taxi.TaxiRide;
import com.syvitia.quickride.rest.client.RestClientException;
import com.syvitia.quickride.util.DateUtils;

import java.util.HashMap;

public class OlaRideRestClient extends QuickRideServerRestClient {

    /**
     * Every value is stored as a String. Numbers go through String.valueOf, and so does the user
     * name, so a null name becomes the text "null". The addresses are put as they are, so a null
     * address stays null.
     */
    public static HashMap buildBookingParams(PassengerRide passengerRide, String category) {
        HashMap<String, String> params = new HashMap<>();
        params.put("passengerRideId", String.valueOf(passengerRide.getId()));
        params.put("passengerId", String.valueOf(passengerRide.getUserId()));
        params.put("passengerName", String.valueOf(passengerRide.getUserName()));
        params.put("pickupAddress", passengerRide.getStartAddress());
        params.put("pickupLatitude", String.valueOf(passengerRide.getStartLatitude()));
        params.put("pickupLongitude", String.valueOf(passengerRide.getStartLongitude()));
        // The start time is converted to UTC before formatting, to suit the "/utc" endpoints that
        // receive it.
        String pickupTimeStr = DateUtils.getFormattedStringForStorageFromDateTime(DateUtils.getDateTimeInUTC(passengerRide.getStartTime()));
        params.put("pickupTime", pickupTimeStr);
        params.put("dropAddress", passengerRide.getEndAddress());
        params.put("dropLatitude", String.valueOf(passengerRide.getEndLatitude()));
        params.put("dropLongitude", String.valueOf(passengerRide.getEndLongitude()));
        params.put("noOfSeats", String.valueOf(passengerRide.getNoOfSeats()));
        // The category is passed in by the caller for a later booking and taken from the matched
        // taxi for an immediate one.
        params.put("category", category);
        return params;
    }

    /**
     * Declares RestClientException, although it uses the same synchronous post helper as
     * bookTaxiNow, which declares nothing.
     */
    public static TaxiRide bookTaxiLater(PassengerRide passengerRide, String category) throws RestClientException {
        String url = QuickRideServerRestClient.getUrl("/QRTaxiAggregation/Ola/book/later/utc");
        HashMap params = buildBookingParams(passengerRide, category);
        return (TaxiRide) RetrofitClientInstance.makeHttpPostCallInSyn(url,params,TaxiRide.class);
    }

    public static TaxiRide bookTaxiNow(PassengerRide passengerRide, MatchedTaxi taxi) {
        String url = QuickRideServerRestClient.getUrl("/QRTaxiAggregation/Ola/book/now/utc");
        HashMap params = buildBookingParams(passengerRide, taxi.getCategory());
        return (TaxiRide) RetrofitClientInstance.makeHttpPostCallInSyn(url,params,TaxiRide.class);
    }

    /**
     * Unlike the bookings, this sends only the passenger, passenger ride and taxi ride ids, as GET
     * parameters, to fetch the taxi ride's current state.
     */
    public static TaxiRide getTaxiRideStatus(long passengerId, long passengerRideId, long taxiRideId) {
        String url = QuickRideServerRestClient.getUrl("/QRTaxiAggregation/Ola/taxiStatus");
        HashMap<String, String> params = new HashMap<>();
        params.put("passengerRideId", String.valueOf(passengerRideId));
        params.put("passengerId", String.valueOf(passengerId));
        params.put("taxiRideId", String.valueOf(taxiRideId));
        return (TaxiRide) RetrofitClientInstance.makeHttpGetCallInSyn(url,params,TaxiRide.class);
    }
}
