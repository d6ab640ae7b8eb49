/*
 * Serializable bean for one partner's status on a booking, with the vehicle, fare and request and
 * update times, and Lombok-generated getters, setters and toString.
 */
package com.syvitia.quickride.taxi.model.trip.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripRequestStatus implements Serializable {

    private static final long serialVersionUID = 3931495284175077390L;

    /**
     * The status field is a plain String, so nothing limits it to these four constants, and
     * Jackson stores whatever text arrives.
     */
    public static final String STATUS_OPEN = "OPEN";
    public static final String STATUS_ACCEPTED = "ACCEPTED";
    public static final String STATUS_REJECTED = "REJECTED";
    public static final String STATUS_EXPIRED = "EXPIRED";

    private String bookingId;
    private long partnerId;
    private String status;
    private String vehicleId;
    private long requestedTime;
    private long lastUpdatedTime;
    private double fare;
}
