package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Lombok adds accessors and toString here, so default Jackson visibility maps these private fields
 * through the getters and setters.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiDetailsForBooking implements Serializable {

    private static final long serialVersionUID = 4071874338253942613L;

    private String bookingId;
    private String tripId;
    private String status;
    private int noOfPassengers;
    private String driverName;
    private String driverImgUrl;
    private String driverContactNo;
    private String vehicleType;
    private String vehicleNo;
    private String vehicleColor;
    private String vehicleModel;
    private String vehicleImgUrl;
}
