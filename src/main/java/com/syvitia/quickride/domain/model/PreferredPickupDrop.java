/*
 * Describes a preferred pickup and drop arrangement between one rider and one passenger. It holds
 * each party's start and end lat/lng, the chosen pickup and drop points with optional landmark
 * text, and the match distance along each route. The String constants name the keys that
 * getParamsMap writes, and the sixteen-argument String constructor takes those same sixteen values
 * in the same order. A map from getParamsMap can therefore be read back key by key into that
 * constructor. The id and both landmarks travel only through the setters, the getters and
 * toString, never through the map.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.HashMap;
import java.util.Map;

/**
 * With ignoreUnknown=true, Jackson drops JSON properties that have no matching field instead of
 * failing deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown=true)
public class PreferredPickupDrop extends QuickRideEntity {

    private static final long serialVersionUID = 5272734308733465101L;

    /**
     * Stays 0 until setId is called, because none of the constructors assigns it.
     */
    private long id;
    private long riderId;
    private long passengerId;

    /**
     * Start point of the rider's route; the riderTo pair below is its end point.
     */
    private double riderFromLat;
    private double riderFromLng;

    private double riderToLat;
    private double riderToLng;

    /**
     * Start and end points of the passenger's route; the psgr prefix appears in both the field
     * names and the map key values.
     */
    private double psgrFromLat;
    private double psgrFromLng;

    private double psgrToLat;
    private double psgrToLng;

    /**
     * Only the long-typed constructor and setPickupLandmark set this, and getParamsMap leaves it
     * out.
     */
    private String pickupLandmark;
    private double pickupLat;
    private double pickupLng;

    /**
     * As with the pickup landmark, only the long-typed constructor or the setter sets this, and it
     * is absent from the map.
     */
    private String dropLandmark;
    private double dropLat;
    private double dropLng;

    /**
     * The long-typed and sixteen-argument constructors store these values unchanged, while the
     * ten-argument constructor leaves both at 0.0.
     */
    private double matchDistanceOnRiderRoute;
    private double matchDistanceOnPsgrRoute;

    public static final int DEFAULT_TRUNCATE_PLACES = 3;

    public static final String PREFERRED_PICKUP_DROP_ID ="preferredPickupDropId";
    public static final String RIDER_ID = "riderId";
    public static final String PASSENGER_ID = "passengerId";

    /**
     * Each RIDER_, PASSENGER_, PICKUP_, DROP_ and MATCH_ key string equals the matching field
     * name, so a map key and the JSON property derived from that field's getter share a spelling.
     */
    public static final String RIDER_FROM_LAT = "riderFromLat";
    public static final String RIDER_FROM_LNG = "riderFromLng";

    public static final String RIDER_TO_LAT = "riderToLat";
    public static final String RIDER_TO_LNG = "riderToLng";

    public static final String PASSENGER_FROM_LAT = "psgrFromLat";
    public static final String PASSENGER_FROM_LNG = "psgrFromLng";

    public static final String PASSENGER_TO_LAT = "psgrToLat";
    public static final String PASSENGER_TO_LNG = "psgrToLng";

    public static final String PICKUP_LANDMARK = "pickupLandmark";
    public static final String PICKUP_LAT = "pickupLat";
    public static final String PICKUP_LNG = "pickupLng";

    public static final String DROP_LANDMARK = "dropLandmark";
    public static final String DROP_LAT = "dropLat";
    public static final String DROP_LNG = "dropLng";

    public static final String MATCH_DISTANCE_ON_RIDER_ROUTE = "matchDistanceOnRiderRoute";
    public static final String MATCH_DISTANCE_ON_PSGR_ROUTE = "matchDistanceOnPsgrRoute";

    public static final String ID = "id";

    public static final String SAVE_PICKUP_DROP_POINTS= "savePickupDropPoints";

    /**
     * PREFERRED_PICKUP_DROP_NOT_SET equals 0, which is also the value id holds before setId;
     * PREFERRED_PICKUP_DROP_MODIFIED is -1.
     */
    public static final long PREFERRED_PICKUP_DROP_NOT_SET = 0;
    public static final long PREFERRED_PICKUP_DROP_MODIFIED = -1;

    /**
     * Builds a new HashMap of sixteen entries keyed by the constants, converting each value with
     * String.valueOf. For example, riderId 42 becomes "42", pickupLat 12.5 becomes "12.5", and a
     * coordinate never set becomes "0.0". The id and both landmarks are left out. Each call
     * returns a fresh map, so changing it has no effect on this object.
     */
    public Map<String, String> getParamsMap()
    {
        Map<String, String> params = new HashMap<>();
        // HashMap keeps no defined iteration order, so anything that walks this map cannot rely on
        // the order in which the keys were put.
        params.put(RIDER_ID, String.valueOf(riderId));
        params.put(PASSENGER_ID, String.valueOf(passengerId));

        params.put(RIDER_FROM_LAT, String.valueOf(riderFromLat));
        params.put(RIDER_FROM_LNG, String.valueOf(riderFromLng));

        params.put(RIDER_TO_LAT, String.valueOf(riderToLat));
        params.put(RIDER_TO_LNG, String.valueOf(riderToLng));

        params.put(PASSENGER_FROM_LAT, String.valueOf(psgrFromLat));
        params.put(PASSENGER_FROM_LNG, String.valueOf(psgrFromLng));

        params.put(PASSENGER_TO_LAT, String.valueOf(psgrToLat));
        params.put(PASSENGER_TO_LNG, String.valueOf(psgrToLng));

        params.put(PICKUP_LAT, String.valueOf(pickupLat));
        params.put(PICKUP_LNG, String.valueOf(pickupLng));

        params.put(DROP_LAT, String.valueOf(dropLat));
        params.put(DROP_LNG, String.valueOf(dropLng));

        // The match distances are included too, so the map carries every numeric field except id.
        params.put(MATCH_DISTANCE_ON_RIDER_ROUTE, String.valueOf(matchDistanceOnRiderRoute));
        params.put(MATCH_DISTANCE_ON_PSGR_ROUTE, String.valueOf(matchDistanceOnPsgrRoute));

        return params;
    }

    @Override
    public String toString() {
        // Starts at a capacity of 128 and grows as needed, appending each field as name[value]
        // with separators; a landmark that was never set prints as "null".
        StringBuilder buf = new StringBuilder(128);
        buf.append("PreferredPickupDrop : ");
        buf.append("id[").append(id).append("], ");
        buf.append("riderId[").append(riderId).append("], ");
        buf.append("passengerId[").append(passengerId).append("], ");

        buf.append("riderFromLat[").append(riderFromLat).append("], ");
        buf.append("riderFromLng[").append(riderFromLng).append("], ");

        buf.append("riderToLat[").append(riderToLat).append("], ");
        buf.append("riderToLng[").append(riderToLng).append("], ");

        buf.append("psgrFromLat[").append(psgrFromLat).append("], ");
        buf.append("psgrFromLng[").append(psgrFromLng).append("], ");

        buf.append("psgrToLat[").append(psgrToLat).append("], ");
        buf.append("psgrToLng[").append(psgrToLng).append("], ");

        buf.append("pickupLandmark[").append(pickupLandmark).append("], ");
        buf.append("pickupLat[").append(pickupLat).append("], ");
        buf.append("pickupLng[").append(pickupLng).append("], ");

        buf.append("dropLandmark[").append(dropLandmark).append("], ");
        buf.append("dropLat[").append(dropLat).append("], ");
        buf.append("dropLng[").append(dropLng).append("],");

        buf.append("matchDistanceOnRiderRoute[").append(matchDistanceOnRiderRoute).append("], ");
        buf.append("matchDistanceOnPsgrRoute[").append(matchDistanceOnPsgrRoute).append("]");
        return buf.toString();
    }

    /**
     * Stores all eighteen values as given; id stays 0.
     */
    public PreferredPickupDrop(long riderId, long passengerId, double riderFromLat, double riderFromLng, 
            double riderToLat , double riderToLng , double psgrFromLat, double psgrFromLng , double psgrToLat, double psgrToLng,
            String pickupLandmark,double pickupLat, double pickupLng,String dropLandmark, double dropLat, double dropLng, 
            double matchDistanceOnRiderRoute, double matchDistanceOnPsgrRoute)
    {
        this.riderId = riderId;
        this.passengerId = passengerId;

        this.riderFromLat = riderFromLat;
        this.riderFromLng = riderFromLng;

        this.riderToLat = riderToLat;
        this.riderToLng = riderToLng;

        this.psgrFromLat = psgrFromLat;
        this.psgrFromLng = psgrFromLng;

        this.psgrToLat = psgrToLat;
        this.psgrToLng = psgrToLng;

        this.pickupLandmark = pickupLandmark;
        this.pickupLat = pickupLat;
        this.pickupLng = pickupLng;

        this.dropLandmark = dropLandmark;
        this.dropLat = dropLat;
        this.dropLng = dropLng;

        this.matchDistanceOnRiderRoute = matchDistanceOnRiderRoute;
        this.matchDistanceOnPsgrRoute = matchDistanceOnPsgrRoute;
    }
    
    /**
     * Parses the sixteen values that getParamsMap writes, using Long.parseLong for the ids and
     * Double.parseDouble for everything else. Landmarks stay null and id stays 0. An id of "42.0"
     * or a value of "abc" anywhere throws NumberFormatException, and a null coordinate string
     * throws NullPointerException from parseDouble. In either case the constructor throws and no
     * object is returned.
     */
    public PreferredPickupDrop(String riderId, String passengerId, String riderFromLat, String riderFromLng, 
            String riderToLat , String riderToLng , String psgrFromLat, String psgrFromLng , String psgrToLat, String psgrToLng,
            String pickupLat, String pickupLng, String dropLat, String dropLng, 
            String matchDistanceOnRiderRoute, String matchDistanceOnPsgrRoute)
    {
        // Parsing follows the parameter order, so the first bad value stops construction before
        // any later argument is read.
        this.riderId = Long.parseLong(riderId);
        this.passengerId = Long.parseLong(passengerId);

        // Double.toString followed by parseDouble gives back the same double, so a round trip
        // through getParamsMap keeps these values exact.
        this.riderFromLat = Double.parseDouble(riderFromLat);
        this.riderFromLng = Double.parseDouble(riderFromLng);

        this.riderToLat = Double.parseDouble(riderToLat);
        this.riderToLng = Double.parseDouble(riderToLng);

        this.psgrFromLat = Double.parseDouble(psgrFromLat);
        this.psgrFromLng = Double.parseDouble(psgrFromLng);

        this.psgrToLat = Double.parseDouble(psgrToLat);
        this.psgrToLng = Double.parseDouble(psgrToLng);

        this.pickupLat = Double.parseDouble(pickupLat);
        this.pickupLng = Double.parseDouble(pickupLng);

        this.dropLat = Double.parseDouble(dropLat);
        this.dropLng = Double.parseDouble(dropLng);

        this.matchDistanceOnRiderRoute = Double.parseDouble(matchDistanceOnRiderRoute);
        this.matchDistanceOnPsgrRoute = Double.parseDouble(matchDistanceOnPsgrRoute);
    }

    /**
     * Parses only the two ids and the eight route coordinates, with the same exceptions as the
     * sixteen-argument form. Pickup, drop and match distance fields stay 0.0 and the landmarks
     * stay null until setters fill them.
     */
    public PreferredPickupDrop(String riderId, String passengerId, String riderFromLat, String riderFromLng,
                               String riderToLat , String riderToLng , String psgrFromLat, String psgrFromLng , String psgrToLat, String psgrToLng)
    {
        this.riderId = Long.parseLong(riderId);
        this.passengerId = Long.parseLong(passengerId);

        this.riderFromLat = Double.parseDouble(riderFromLat);
        this.riderFromLng = Double.parseDouble(riderFromLng);

        this.riderToLat = Double.parseDouble(riderToLat);
        this.riderToLng = Double.parseDouble(riderToLng);

        this.psgrFromLat = Double.parseDouble(psgrFromLat);
        this.psgrFromLng = Double.parseDouble(psgrFromLng);

        this.psgrToLat = Double.parseDouble(psgrToLat);
        this.psgrToLng = Double.parseDouble(psgrToLng);

    }

    /**
     * Leaves every number at 0 and both landmarks null, so any field that is not set later reads
     * back as 0.0 or null.
     */
    public PreferredPickupDrop()
    {

    }
    /**
     * The landmark getters return null when no landmark was supplied; the numeric getters return
     * 0.0 for fields never set.
     */
    public String getDropLandmark() {
        return dropLandmark;
    }
    public double getDropLat() {
        return dropLat;
    }
    public double getDropLng() {
        return dropLng;
    }
    /**
     * Returns 0, the same value as PREFERRED_PICKUP_DROP_NOT_SET, unless setId has run.
     */
    public long getId() {
        return id;
    }
    public double getMatchDistanceOnPsgrRoute() {
        return matchDistanceOnPsgrRoute;
    }
    public double getMatchDistanceOnRiderRoute() {
        return matchDistanceOnRiderRoute;
    }
    public long getPassengerId() {
        return passengerId;
    }
    public String getPickupLandmark() {
        return pickupLandmark;
    }
    public double getPickupLat() {
        return pickupLat;
    }
    public double getPickupLng() {
        return pickupLng;
    }
    public double getPsgrFromLat() {
        return psgrFromLat;
    }
    public double getPsgrFromLng() {
        return psgrFromLng;
    }
    public double getPsgrToLat() {
        return psgrToLat;
    }
    public double getPsgrToLng() {
        return psgrToLng;
    }
    public double getRiderFromLat() {
        return riderFromLat;
    }
    public double getRiderFromLng() {
        return riderFromLng;
    }
    public long getRiderId() {
        return riderId;
    }
    public double getRiderToLat() {
        return riderToLat;
    }
    public double getRiderToLng() {
        return riderToLng;
    }
    /**
     * Setters assign without checks, so coordinates outside valid lat/lng ranges are accepted.
     */
    public void setDropLandmark(String dropLandmark) {
        this.dropLandmark = dropLandmark;
    }
    public void setDropLat(double dropLat) {
        this.dropLat = dropLat;
    }
    public void setDropLng(double dropLng) {
        this.dropLng = dropLng;
    }
    public void setId(long id) {
        this.id = id;
    }
    public void setMatchDistanceOnPsgrRoute(double matchDistanceOnPsgrRoute) {
        this.matchDistanceOnPsgrRoute = matchDistanceOnPsgrRoute;
    }
    public void setMatchDistanceOnRiderRoute(double matchDistanceOnRiderRoute) {
        this.matchDistanceOnRiderRoute = matchDistanceOnRiderRoute;
    }
    public void setPassengerId(long passengerId) {
        this.passengerId = passengerId;
    }
    public void setPickupLandmark(String pickupLandmark) {
        this.pickupLandmark = pickupLandmark;
    }
    public void setPickupLat(double pickupLat) {
        this.pickupLat = pickupLat;
    }
    public void setPickupLng(double pickupLng) {
        this.pickupLng = pickupLng;
    }
    public void setPsgrFromLat(double psgrFromLat) {
        this.psgrFromLat = psgrFromLat;
    }
    public void setPsgrFromLng(double psgrFromLng) {
        this.psgrFromLng = psgrFromLng;
    }
    public void setPsgrToLat(double psgrToLat) {
        this.psgrToLat = psgrToLat;
    }
    public void setPsgrToLng(double psgrToLng) {
        this.psgrToLng = psgrToLng;
    }
    public void setRiderFromLat(double riderFromLat) {
        this.riderFromLat = riderFromLat;
    }
    public void setRiderFromLng(double riderFromLng) {
        this.riderFromLng = riderFromLng;
    }
    public void setRiderId(long riderId) {
        this.riderId = riderId;
    }
    public void setRiderToLat(double riderToLat) {
        this.riderToLat = riderToLat;
    }

    public void setRiderToLng(double riderToLng) {
        this.riderToLng = riderToLng;
    }
}
