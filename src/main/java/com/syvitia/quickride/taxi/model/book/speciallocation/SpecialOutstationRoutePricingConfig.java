/*
 * Holds one special pricing rule for an outstation route between a source and a destination city,
 * given by both id and name. For each vehicle class it keeps a percentage for one-way trips and
 * one for round trips, plus toll, parking and per-class state tax amounts, a status, remarks and
 * creation and modification times in milliseconds. Lombok generates the getters, setters and
 * toString, and Jackson skips unknown JSON properties instead of failing.
 */
package com.syvitia.quickride.taxi.model.book.speciallocation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SpecialOutstationRoutePricingConfig implements Serializable {
    /**
     * These are public bounds of plus and minus 50 for the percentage fields; the generated
     * setters accept any value, so a range check has to happen where values are set.
     */
    public static final double MAX_SPECIAL_ROUTE_PERCENTAGE = 50.0;
    public static final double MIN_SPECIAL_ROUTE_PERCENTAGE = -50.0;
    private static final long serialVersionUID = -6544586863401217218L;

    /**
     * The status field is a free String, and equals comparisons against these constants are
     * case-sensitive.
     */
    public static final String STATUS_ACTIVE = "Active";
    public static final String STATUS_INACTIVE = "InActive";

    private long id;
    private String srcCityId;
    private String destCityId;
    private String srcCityName;
    private String destCityName;
    private String tripType;
    private double hatchbackOneWayPercent;
    private double sedanOneWayPercent;
    private double sedanElectricOneWayPercent;
    private double suvOneWayPercent;
    private double suvElectricOneWayPercent;
    private double suvLuxuryOneWayPercent;
    private double ttOneWayPercent;
    private double hatchbackRoundTripPercent;
    private double sedanRoundTripPercent;
    private double sedanElectricRoundTripPercent;
    private double suvRoundTripPercent;
    private double suvElectricRoundTripPercent;
    private double suvLuxuryRoundTripPercent;
    private double ttRoundTripPercent;
    /**
     * The charges and the six state tax fields start at -1, not 0, so an object that is built
     * empty or read from JSON without them holds -1; tt has no state tax field.
     */
    private double tollCharges = -1;
    private double parkingCharge = -1;
    private double hatchbackStateTax = -1;
    private double sedanStateTax = -1;
    private double sedanElectricStateTax = -1;
    private double suvStateTax = -1;
    private double suvElectricStateTax = -1;
    private double suvLuxuryStateTax = -1;

    private String status;
    private String remarks;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
