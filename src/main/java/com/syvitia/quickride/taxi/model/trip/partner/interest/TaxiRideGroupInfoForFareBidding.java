/*
 * Holds one taxi group's route, timing and fare data, together with a partner's interest and
 * pickup details, so it can be sent through Jackson or Java serialization. Lombok supplies the
 * accessors and the no-arg and all-args constructors. Unknown JSON properties are skipped when
 * reading.
 */
package com.syvitia.quickride.taxi.model.trip.partner.interest;

import com.syvitia.quickride.taxi.model.fare.TaxiTnCSummary;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serial;
import java.io.Serializable;

/**
 * The generated all-args constructor takes its parameters in field declaration order, so
 * reordering or adding fields changes its signature for every caller.
 */
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideGroupInfoForFareBidding implements Serializable {

    @Serial
    private static final long serialVersionUID = -679686617638525060L;
    private long taxiGroupId;
    private String startAddress;
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    private double rideMaxFare;
    private double biddingFare;
    private double distance;
    private long startTimeMs;
    private long expectedEndTimeMs;
    private String tripType;
    private String journeyType;
    private String routeCategory;
    private String routePolyline;

    private String interestStatus;
    private double pickUpDistance;
    private int pickUpEta;
    private TaxiTnCSummary taxiTnCSummary;

    /**
     * Fills only the route, distance and timing fields. rideMaxFare, biddingFare and
     * pickUpDistance stay 0.0, pickUpEta stays 0, and interestStatus and taxiTnCSummary stay null
     * until their setters are called.
     */
    public TaxiRideGroupInfoForFareBidding(long taxiGroupId, String startAddress, double startLat, double startLng, String endAddress
            , double endLat, double endLng, double distance, long startTimeMs, long expectedEndTimeMs, String tripType, String journeyType
            , String routeCategory, String routePolyline) {
        this.taxiGroupId = taxiGroupId;
        this.startAddress = startAddress;
        this.startLat = startLat;
        this.startLng = startLng;
        this.endAddress = endAddress;
        this.endLat = endLat;
        this.endLng = endLng;
        this.distance = distance;
        this.startTimeMs = startTimeMs;
        this.expectedEndTimeMs = expectedEndTimeMs;
        this.tripType = tripType;
        this.journeyType = journeyType;
        this.routeCategory = routeCategory;
        this.routePolyline = routePolyline;
    }
}
