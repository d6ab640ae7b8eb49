/*
 * Describes one matched taxi ride group. It holds the group's own start and end, a separate pickup
 * and drop with times, the distances, points range, route, seat counts, status and fare reference,
 * and the passengers already joined. It is a plain bean with Lombok accessors and a Jackson
 * mapping that skips unknown properties.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
@Getter
@Setter
public class MatchedTaxiRideGroup implements Serializable {
    private static final long serialVersionUID = 7509115682092482193L;

    private long taxiRideGroupId;

    private long startTimeMs;
    private String startAddress;
    private double startLat;
    private double startLng;
    private long endTimeMs;
    private String endAddress;
    private double endLat;
    private double endLng;
    private String pickupAddress;
    private double pickupLat;
    private double pickupLng;
    private long pickupTimeMs;
    private String dropAddress;
    private double dropLat;
    private double dropLng;
    private long dropTimeMs;
    private double distance;
    private double minPoints;
    private double maxPoints;
    private String routePolyline;
    private long routeId;
    private String shareType;
    private short capacity;
    private String status;
    private short availableSeats;
    private short noOfPassengers;
    /**
     * Both sequence orders default to 0 when not supplied.
     */
    private int pickupSequenceOrder;
    private int dropSequenceOrder;
    /**
     * Starts true for every new instance, unlike the other fields, so a JSON payload without this
     * property leaves it true rather than false.
     */
    private boolean deviatedFromOriginalRoute = true;
    private double totalDistance;
    private String fixedFareRefId;
    /**
     * Null until set, and toString prints the whole list of passengers.
     */
    private List<TaxiRidePassenger> joinedPassengers;
}
