/*
 * Holds pricing data for a route between a source and a destination city, with percent values per
 * vehicle class for one-way trips, round trips and a third set that also covers auto and bike. It
 * adds toll, parking and per-class state tax values, a status and remarks. Lombok generates the
 * constructor, accessors and toString, and Jackson ignores unknown JSON fields.
 */
package com.syvitia.quickride.taxi.model.book.speciallocation;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class SpecialLocationRoutesDataForTrip implements Serializable {

    /**
     * A fixed serialVersionUID keeps serialized instances compatible for as long as this value
     * stays the same.
     */
    private static final long serialVersionUID = -4022253046988877403L;
    private long id;
    private String srcCityId;
    private String destCityId;
    private String srcCityName;
    private String destCityName;
    private String tripType;
    // Price Definition
    private double hatchbackOneWayPercent ;
    private double sedanOneWayPercent ;
    private double suvOneWayPercent ;
    private double suvLuxuryOneWayPercent ;
    private double ttOneWayPercent ;

    /**
     * Round-trip percents cover the same five vehicle classes as the one-way ones above.
     */
    private double hatchbackRoundTripPercent ;
    private double sedanRoundTripPercent ;
    private double suvRoundTripPercent ;
    private double suvLuxuryRoundTripPercent ;
    private double ttRoundTripPercent ;

    /**
     * This third set of percents has no one-way or round-trip split and adds auto and bike.
     */
    private double hatchbackPercent ;
    private double sedanPercent ;
    private double suvPercent ;
    private double suvLuxuryPercent ;
    private double ttPercent ;
    private double autoPercent ;
    private double bikePercent ;
    private double tollCharges ;
    private double parkingCharge ;

    /**
     * State tax values exist for only four vehicle classes; tt, auto and bike have none.
     */
    private double hatchbackStateTax ;
    private double sedanStateTax ;
    private double suvStateTax ;
    private double suvLuxuryStateTax ;

    //Status
    private String status;
    private String remarks;
    //Dates
    private long creationTimeMs;
    private long modifiedTimeMs;
}
