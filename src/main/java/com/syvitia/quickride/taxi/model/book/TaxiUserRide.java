/*
 * Holds one taxi ride record as a mutable bean. Lombok's @Data supplies accessors, equals,
 * hashCode and toString over every non-static field. Jackson fills it from JSON and skips any
 * property that has no matching field, rather than failing.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiUserRide implements Serializable {
    /**
     * Fixed so that Java serialization stays compatible across recompiles; changing it makes
     * previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6886715233939979938L;
    private long userId;
    private long taxiGroupId;
    private long taxiRidePassengerId;
    private long b2bUserId;

    private String startAddress;
    private String startCity;
    private String endAddress;
    private double endLat;
    private double endLng;

    private double distance;
    private double finalDistance;
    private double initialFare;
    private double finalFare;

    private String status;
    private String taxiRidePassengerStatus;
    private String cancelledBy;
    private double cancellationAmount;
    private String cancellationReason;
    private long partnerId;
    private String driverName;
    private String driverImgUri;
    private String paymentMode;

    private long startTimeMs;
    private long expectedEndTimeMs;
    private long actualStartTimeMs;
    private long actualEndTimeMs;
    private long creationTimeMs;
    private float rating;

    private String taxiBookingId;
    private double extraPickUpCharges;
    private String tripType;
    private String taxiType;
    private String shareType;
    private String taxiVehicleCategory;
    private String routeCategory;


    private double pendingAmount;
     private String paymentType;
    private long regularTaxiRideId;

    /**
     * Lombok's generated equals calls canEqual on the other object, and does not generate its own
     * because this one exists. A subclass can override it to reject plain TaxiUserRide instances,
     * which keeps equals symmetric.
     */
    public boolean canEqual(Object o) {
        return o instanceof TaxiUserRide;
    }
}
