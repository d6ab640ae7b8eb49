/*
 * Carries one taxi ride group offered to a partner: start and end addresses with coordinates, two
 * fare values, distance, a start and expected end time in milliseconds, several category strings,
 * pickup distance and ETA, route data and the passenger list. Lombok generates accessors, toString
 * and both constructors, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.coins;

import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AccessLevel;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;
import lombok.experimental.FieldDefaults;

import java.io.Serializable;
import java.util.List;

@FieldDefaults(level = AccessLevel.PRIVATE)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * Represents a taxi ride group that matches a partner.
 * Contains details about the ride group, route, and passengers.
 */
public class MatchingTaxiRideGroupsForPartner implements Serializable{

	private static final long serialVersionUID = 5538503109209838144L;

    /**
     * The all-args constructor takes parameters in this declaration order, so adding or reordering
     * fields changes its signature and shifts positional arguments at every call site.
     */
    private long taxiGroupId;
    private String startAddress;
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    private double driverFare;
    private double distance;
    private long startTimeMs;
    private long expectedEndTimeMs;
    private String tripType;
    private String journeyType;
    private String taxiVehicleCategory;
    private String taxiType;
    private String shareType;
    private String routeCategory;
    private double pickUpDistance;
    private int pickUpEta;
    private long routeId;
    private String routePolyline;
    private List<TaxiRidePassengerBasicInfo> taxiTripRequestPassengers;
    private double fare;
}
