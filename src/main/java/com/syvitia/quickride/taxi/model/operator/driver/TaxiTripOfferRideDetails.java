/*
 * Serializable bean holding the ride details of one trip offer for a driver; Lombok generates
 * getters, setters and toString, and Jackson skips unknown JSON properties instead of failing.
 */
package com.syvitia.quickride.taxi.model.operator.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripOfferRideDetails implements Serializable {
    /**
     * Keep this value fixed so that instances serialized earlier still deserialize after the class
     * changes.
     */
    private static final long serialVersionUID = -7357149184125849556L;

    private long taxiGroupId;
    private String tripType;
    private String journeyType;
    private String shareType;
    private long pickUpTimeMs;
    private String startAddress;
    private String endAddress;
    private String status;
    private String response;
    private double distance;
    private long creationTimeMs;
    private double fare;
    private double driverFare;
    private double pendingAmount;
    private String paymentMode;
    private String routeCategory;
    private String rejectReason;
}
