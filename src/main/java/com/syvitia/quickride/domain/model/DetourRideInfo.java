/*
 * Serializable data holder that compares a rider's original route with a detour route for a
 * passenger ride. It records route ids, distances, durations, waypoint strings, the extra
 * distance, a fare and timestamps. Lombok supplies the accessors and a toString that leaves out
 * both polyline strings, and Jackson ignores unknown properties. The string constants spell the
 * entity name and some field names.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class DetourRideInfo implements Serializable
{
    private static final long serialVersionUID = 7051973171114305766L;

    private long id;

    private long riderRideId;

    private long psgrRideId;

    private long originalRiderRouteId;

    private long detourRouteId;

    private double originalRouteDistance;

    private double detourRouteDistance;

    private int originalRouteDuration;

    private int detourRouteDuration;

    private String originalWayPoints;

    private String detourWayPoints;

    /**
     * The extra distance is stored as its own value. It is not computed here from
     * detourRouteDistance minus originalRouteDistance, so callers must keep the two consistent.
     */
    private double detourExtraDistance;

    private double detourFare;

    private long creationTimeMs;

    private long modifiedTimeMs;

    /**
     * Left out of the Lombok toString, but Lombok still generates a getter and setter for it.
     */
    @ToString.Exclude
    private String originalRoutePolyline;

    @ToString.Exclude
    private String detourRoutePolyline;

    /**
     * The FLD_ constants spell property names exactly as declared in this class, for example
     * "riderRideId" and "originalRiderRouteId". Renaming a field without updating its constant
     * makes the two disagree.
     */
    public static final String ENTITY_NAME = "detourRideInfo";

    public static final String FLD_RIDER_RIDE_ID = "riderRideId";
    public static final String FLD_PSGR_RIDE_ID = "psgrRideId";
    public static final String FLD_ORIGINAL_ROUTE_ID = "originalRiderRouteId";
    public static final String FLD_DETOUR_ROUTE_ID = "detourRouteId";
    public static final String FLD_ID = "id";
}
