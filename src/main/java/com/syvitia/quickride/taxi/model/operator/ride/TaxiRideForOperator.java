/*
 * A serializable record of one taxi ride as an operator views it, covering route, timing, fare,
 * vehicle, driver, passengers, risk and checklist data. Lombok generates the accessors, a
 * no-argument constructor, equals, hashCode and toString, and Jackson skips unknown JSON
 * properties rather than failing on them. The only behaviour of its own is turning the ride's
 * status into an integer score.
 */
package com.syvitia.quickride.taxi.model.operator.ride;

import com.syvitia.quickride.domain.model.route.ETAResponse;
import com.syvitia.quickride.taxi.model.book.TaxiRideOtherCommuterDetails;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerBasicInfo;
import com.syvitia.quickride.taxi.model.book.checklist.TaxiRideProcessChecklistCompliance;
import com.syvitia.quickride.taxi.model.riskyrides.RideRiskAssessment;
import com.syvitia.quickride.taxi.model.trip.TaxiRideDoublePaymentDetails;
import com.syvitia.quickride.taxi.model.trip.TaxiTrip;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * The generated equals and hashCode use every non-static field, including the lists and nested
 * objects, so any field added later also changes equality.
 */
@Setter
@Getter
@NoArgsConstructor
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideForOperator implements Serializable {

    /**
     * Keep this value unchanged while the class stays compatible, because Java serialization
     * rejects a stream whose recorded value differs.
     */
    private static final long serialVersionUID = 1884068719358744730L;
    private String id;
    private long partnerId;
    private long refUserId;
    private long refRideId;
    private long originalRideGroupId;
    private String startAddress;
    private double startLat;
    private double startLng;
    private String endAddress;
    private double endLat;
    private double endLng;
    private String status;
    private String  reasonForAttention;
    private double fare;
    private String city;
    private String shareType;
    private long pickupTime;
    private long dropTime;
    private long actualStartTime;
    private long actualEndTime;
    private long creationTime;
    private long cancelledTime;
    private String bookingId;
    private String bookingType;
    private String vehicleType;
    private String partnerCode;
    private String vehicleModel;
    private String vehicleNumber;
    private String vehicleImageURI;
    private String driverName;
    private String driverContactNo;
    private String driverImageURI;
    private float driverRating;
    private double extraPickUpCharges;
    private double extraPickUpDistance;
    private String riskStatus;
    private String delayedBy;
    private String tripType;
    private String journeyType;
    private double distance;
    private double driverFare;
    private double driverOldFare;
    private String taxiVehicleCategory;
    private double operatorFare;
    private double pendingAmount;
    private List<TaxiRidePassengerBasicInfo> taxiRidePassengerBasicInfos;
    private String b2bOrderId;
    private long b2bUserId;
    private String operatorAgentName;
    private List<TaxiRideDoublePaymentDetails> taxiRideDoublePaymentDetails;
    private List<TaxiRideOtherCommuterDetails> taxiRideOtherCommuterDetailsList;
    private ETAResponse etaResponse;
    private long locationUpdateTime;
    private double speedInKmPerHr;
    private long operatorAssignedTime;
    private String routeCategory;
    private String routePolyline;
    private String taxiType;
    private String travelledPath;
    private boolean disableAutoAllocation;
    private long routeId;
    private double applicableCoins;
    private List<RideRiskAssessment> rideRiskAssessments;
    private List<TaxiRideProcessChecklistCompliance> taxiRideProcessChecklistCompliances;
    private TaxiTrip taxiTrip;
    private String operatorAgentMobileNo;

    /**
     * Only these ten fields are set here. Every other field keeps its Java default: zero for
     * numbers, false for the boolean, and null for strings, lists and nested objects.
     */
    public TaxiRideForOperator(String id, long partnerId, String startAddress, String endAddress,
                               String status, String reasonForAttention, double fare, String city,
                               String shareType, long pickupTime) {
        this.id = id;
        this.partnerId = partnerId;
        this.startAddress = startAddress;
        this.endAddress = endAddress;
        this.status = status;
        this.reasonForAttention = reasonForAttention;
        this.fare = fare;
        this.city = city;
        this.shareType = shareType;
        this.pickupTime = pickupTime;
    }

    /**
     * Scores run Started -3, then Allotted, ReAllotted and Delayed -2, Completed -1, Cancelled 0,
     * and any other status 1. For example, "Delayed" gives -2 and an unlisted status gives 1.
     */
    public int getSortingScoreBasedOnStatus(){
        // A switch on a null String throws NullPointerException, so status must be set first.
        // Matching is exact and case-sensitive, so "completed" falls through to the default score
        // of 1.
        switch (status) {
            case "Completed": return -1;
            case "Cancelled": return 0;
            case "Started": return -3;
            // These three statuses share one case, so they tie with each other.
            case "Allotted": case "ReAllotted": case "Delayed": return -2;
            default: return 1;
        }
    }
}
