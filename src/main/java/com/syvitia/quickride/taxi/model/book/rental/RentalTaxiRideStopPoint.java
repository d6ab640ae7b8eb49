/*
 * Holds one stop point of a rental taxi ride as a plain data bean: the leg's source and stop
 * coordinates, its place in the stop sequence, the scheduled route estimates and the route
 * actually travelled. Lombok generates the no-argument constructor, getters, setters and toString,
 * and Jackson skips unknown JSON fields when reading it.
 */
package com.syvitia.quickride.taxi.model.book.rental;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The Object {@link RentalTaxiRideStopPoint} is the representation of the Rental taxi ride stop-point
 * 
 */

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RentalTaxiRideStopPoint implements Serializable {
    private String id;
    private long taxiGroupId;
    private String srcAddress;
    private double srcLat;
    private double srcLng;
    private String stopPointAddress;
    private double stopPointLat;
    private double stopPointLng;
    private int stopPointOrder;
    private long scheduledRouteId;
    private double estimatedDistance;
    private int estimatedDuration;
    private double actualTravelledDistance;
    private String scheduledTravelledPath;
    /**
     * The actual stop coordinates are held apart from stopPointLat and stopPointLng, so the
     * planned and the reached positions can both be kept.
     */
    private double actualStopPointLat;
    private double actualStopPointLng;
    private long actualRouteId;
    private String actualTravelledPath;
    private long creationDateMs;
    private long modifiedDateMs;
    private String tripId;
}
