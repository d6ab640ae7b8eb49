/*
 * Pairs a TaxiTrip with a TaxiRidePassenger and records whether the system made the match. It is
 * built either through the three-argument constructor or by Jackson, using the no-argument
 * constructor and setters.
 */
package com.syvitia.quickride.taxi.model.supply.fleet.qrcode;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.trip.TaxiTrip;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class StaticQrCodeTripIdentificationResponse implements Serializable {
    private static final long serialVersionUID = -3512127239927805702L;
    private TaxiTrip taxiTrip;
    private TaxiRidePassenger taxiRidePassenger;
    /**
     * Defaults to false when it is never set or is absent from the JSON; Lombok names its getter
     * isTripIdentifiedBySystem.
     */
    private boolean tripIdentifiedBySystem;
    
    /**
     * This constructor is needed because the three-argument constructor removes the implicit
     * default one.
     */
    public StaticQrCodeTripIdentificationResponse() {
    	
    }
    
    public StaticQrCodeTripIdentificationResponse(TaxiTrip taxiTrip, TaxiRidePassenger taxiRidePassenger, boolean tripIdentifiedBySystem) {
    	this.taxiTrip = taxiTrip;
    	this.taxiRidePassenger = taxiRidePassenger;
    	this.tripIdentifiedBySystem = tripIdentifiedBySystem;
    }
}
