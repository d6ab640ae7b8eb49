/*
 * Records how a partner's shared taxi trip ended: booking references, route and share type, end
 * location, end time, fares and audit fields. Each field has its own Lombok getter and setter, and
 * JSON properties the class does not know are ignored when reading.
 */
package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonFormat;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

import lombok.Getter;
import lombok.Setter;

@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiShareTripCompletionInfo implements Serializable, Cloneable {

    private static final long serialVersionUID = -7318165071050826661L;

    @Getter
    @Setter
    private long id ;

    @Getter
    @Setter
    private String partnerCode;//partner code...

    @Getter
    @Setter
    private String orderRefNumber;//booking id

    @Getter
    @Setter
    private String partnerBookingId;

    @Getter
    @Setter
    private String routeType;

    @Getter
    @Setter
    private String shareType;

    /**
     * The coordinates and fares are boxed Doubles, so they stay null when absent instead of
     * defaulting to 0.
     */
    @Getter
    @Setter
    private Double locLatitude;

    @Getter
    @Setter
    private Double locLongitude;

    /**
     * Kept as raw text, so no date pattern or parsing applies to it, unlike createdOn and
     * lastUpdatedOn.
     */
    @Getter
    @Setter
    private String tripEndTime;


    @Getter
    @Setter
    private Double travelFare;


    @Getter
    @Setter
    private Double extraFare;


    /**
     * Uses the same month, day, year and 12-hour AM/PM pattern as the passenger info times.
     */
    @Getter
    @Setter
    @JsonFormat(pattern= "MMM dd, yyyy hh:mm:ss aaa")
    private Date createdOn;


    @Getter
    @Setter
    private String createdBy;


    @Getter
    @Setter
    @JsonFormat(pattern= "MMM dd, yyyy hh:mm:ss aaa")
    private Date lastUpdatedOn;


    @Getter
    @Setter
    private String lastUpdatedBy;

    @Override
    public String toString() {
        // Prints orderRefNumber under the label bookingOrderRefNumber.
        return "TaxiShareTripCompletionInfo{id=" + id + ", partnerCode='" + partnerCode
                + "', bookingOrderRefNumber='" + orderRefNumber + "', partnerBookingId='" + partnerBookingId
                + "', routeType='" + routeType + "', shareType='" + shareType + "', locLatitude=" + locLatitude
                + ", locLongitude=" + locLongitude + ", tripEndTime='" + tripEndTime + "', travelFare=" + travelFare
                + ", extraFare=" + extraFare + ", createdOn=" + createdOn + ", createdBy='" + createdBy
                + "', lastUpdatedOn=" + lastUpdatedOn + ", lastUpdatedBy='" + lastUpdatedBy + "'}";
    }

}
