/*
 * Serializable bean for one passenger on a taxi trip request, holding identity and booking, pickup
 * and drop addresses with coordinates, sequence and time, and seats taken. Lombok generates
 * getters, setters and toString, and unknown JSON properties are skipped when reading.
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
public class TaxiTripRequestPassenger implements Serializable {

    private static final long serialVersionUID = -578640054077492026L;

    private String customerId;
    private String bookingId;
    private String name;
    private float rating;
    private String pickupAddress;
    private double pickupLat;
    private double pickupLng;
    private int pickupSequence;
    private long pickupTime;
    private String dropAddress;
    private double dropLat;
    private double dropLng;
    private int dropSequence;
    private long dropTime;
    private int noOfSeats;
}
