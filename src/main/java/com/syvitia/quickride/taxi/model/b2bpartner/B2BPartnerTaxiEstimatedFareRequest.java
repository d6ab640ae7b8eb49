/*
 * Fare-quote input carrying the route, time window and vehicle choice, plus partner identity
 * inherited from the base request; unknown JSON properties are ignored.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class B2BPartnerTaxiEstimatedFareRequest extends B2BPartnerTaxiRequest{

    //Booking Details
    private double startLat;
    private double startLng;
    private String startAddress;
    private double endLat;
    private double endLng;
    private String endAddress;
    /**
     * Both times are plain longs that default to 0 when the JSON omits them.
     */
    private long startTime;
    private long expectedEndTime;
    private String tripType;
    private String journeyType;
    private String taxiType;
    private String taxiVehicleCategory;
    private String packageId;

    //Estimated fare details
    private double convenienceFee;
}
