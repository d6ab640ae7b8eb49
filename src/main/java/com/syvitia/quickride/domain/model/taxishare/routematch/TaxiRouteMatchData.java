package com.syvitia.quickride.domain.model.taxishare.routematch;

import com.syvitia.quickride.domain.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

/**
 * Class representing Taxi Route and its matched passengers
 */
@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class TaxiRouteMatchData implements Serializable {
    private static final long serialVersionUID = -7436907520350506124L;

    private List<Long> pickUpSequence; // Pick Up Sequence of riders
    private List<Long> dropSequence; // Drop Sequence of riders
    private double routeStraightDistance;
    private UserMatchingPointData startPoint;
    private UserMatchingPointData endPoint;
    private List<LatLng> viaPoints;
    /**
     * The map is keyed by passenger id, so a repeated id replaces the earlier entry. It stays null
     * until it is set.
     */
    private Map<Long, MatchedDataOfPassenger> matchedDataOfPassengers; // PassengerId vs Passenger Ride Details
    /**
     * This defaults to true, so an object built or deserialized without this field counts as
     * deviated until it is set to false.
     */
    private boolean deviatedFromOriginalRoute = true; // false means not deviated
    private String overViewPolyLine;
    private long routeId;
    private double totalDistance;
}
