/*
 * Holds one driver's row for an operation report: identity, trip counts, rating, status, assigned
 * shift and availability. Lombok generates the accessors and toString. Jackson skips unknown JSON
 * properties when reading it, so extra fields from a sender don't fail deserialization.
 */
package com.syvitia.quickride.taxi.model.driverOperationReport;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DriverPerformanceDetails implements Serializable {
    /**
     * A fixed serialVersionUID keeps Java-serialized copies readable as long as the field layout
     * stays compatible.
     */
    private static final long serialVersionUID = 3891887595643447052L;

    private String name;

    private long mobileNo;

    private long partnerId;

    private long lastTripCompletedTime;

    //status of the staff
    private String status;

    private String suspendReason;

    private long noOfTripsCompleted;

    private long noOfTripsCancelled;

    private double rating;

    private long noOfReviews;

    //details of the operation shift
    private String shiftName;

    private long shiftId;

    private int hubId;

    private long shiftStartTimeMs;

    private long shiftEndTimeMs;

    private String weekOff;

    //driver availability status
    private String availabilityStatus;
}
