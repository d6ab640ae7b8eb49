/*
 * Carries the filters for a ride list query: a pickup time window, a separate outstation window,
 * lists of accepted values for each dimension, a sort direction and a few flags. No constructor is
 * declared, so Java supplies the default one, which Jackson uses with the setters. Unset lists
 * stay null, and a bound left unset stays 0.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class RideListCriteria implements Serializable {

    /**
     * Named trip distance categories exposed as String constants.
     */
    public static final String DISTANCE_SHORT = "Short";
    public static final String DISTANCE_MEDIUM = "Medium";
    public static final String DISTANCE_LONG = "Long";
    public static final String DISTANCE_TOO_LONG = "TooLong";

    private static final long serialVersionUID = 615780182364032260L;

    @Getter @Setter
    private long pickupTimeLowerBound;
    @Getter @Setter
    private long pickupTimeUpperBound;
    @Getter @Setter
    private List<Long> rideOperators;
    @Getter @Setter
    private List<String> status;
    @Getter @Setter
    private List<String> vendors;
    @Getter @Setter
    private List<String> b2bPartners;
    @Getter @Setter
    private List<String> cities;
    @Getter @Setter
    private List<String> payment;
    @Getter @Setter
    private List<String> tripType;
    @Getter @Setter
    private List<String> vehicleType;
    @Getter @Setter
    private List<String> vehicleClass;
    @Getter @Setter
    private List<String> tripDistance;
    @Getter @Setter
    private List<String> shareType;
    @Getter @Setter
     private List<String> routeCategory;
    @Getter @Setter
    private List<String> bookingType;
    @Getter @Setter
    private List<String> demandPartnerCode;
    /**
     * Defaults to true, so criteria created without an explicit value sort ascending, including
     * JSON that omits the key.
     */
    @Getter @Setter
    private boolean sortAscending=true;
    /**
     * As a boolean, Lombok names its getter isUnassignedFilterSelected.
     */
    @Getter @Setter
    private boolean unassignedFilterSelected;
    /**
     * These three fields have hand-written accessors instead of Lombok's. They follow
     * getX/setX/isX naming, so Jackson still maps them as outstationPickupTimeLowerBound,
     * outstationPickupTimeUpperBound and riskyRides.
     */
    private long outstationPickupTimeLowerBound;
    private long outstationPickupTimeUpperBound;
    /**
     * The explicit false matches the boolean default, so it changes nothing.
     */
    private boolean riskyRides=false;
    @Getter @Setter private List<Long> fleetOperators ;


    public void setOutstationPickupTimeLowerBound(long outstationPickupTimeLowerBound) {
        this.outstationPickupTimeLowerBound = outstationPickupTimeLowerBound;
    }

    public long getOutstationPickupTimeLowerBound() {
        return outstationPickupTimeLowerBound;
    }

    public void setOutstationPickupTimeUpperBound(long outstationPickupTimeUpperBound) {
        this.outstationPickupTimeUpperBound = outstationPickupTimeUpperBound;
    }

    public boolean isRiskyRides() {
        return riskyRides;
    }

    public void setRiskyRides(boolean riskyRides) {
        this.riskyRides = riskyRides;
    }

    public long getOutstationPickupTimeUpperBound() {return outstationPickupTimeUpperBound;}

}
