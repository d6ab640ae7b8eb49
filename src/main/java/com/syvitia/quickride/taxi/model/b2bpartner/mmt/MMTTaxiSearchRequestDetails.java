/*
 * Stores a search's details in camelCase form. It flattens the request into start and end address
 * and coordinates, start and end times as millisecond longs, trip type, passenger id, conversion
 * status and fare details as text.
 */
package com.syvitia.quickride.taxi.model.b2bpartner.mmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class MMTTaxiSearchRequestDetails implements Serializable {

    private static final long serialVersionUID = 1562364307407003092L;
    private String searchId;
    /**
     * Lombok names this boolean's accessors isProvisionalBooking and setProvisionalBooking,
     * dropping the is prefix for the setter.
     */
    private boolean isProvisionalBooking;
    private String fixedFareId;
    private String startAddress;
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    private long startTimeInMs;
    private long endTimeInMs;
    private String tripType;
    private long taxiRidePassengerId;
    private String conversionStatus;
    private String fareDetails;
    private long creationTimeInMs;
}
