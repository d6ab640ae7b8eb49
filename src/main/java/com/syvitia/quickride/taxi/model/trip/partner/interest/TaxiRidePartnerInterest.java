/*
 * Represents one partner's interest in one taxi group: its status, the ride's maximum fare against
 * the partner's bid and discount, timestamps, the partner's profile and vehicle, and how far away
 * and how soon pickup is. Lombok adds getters, setters and a no-arg constructor. The explicit
 * constructor sets all twenty-eight instance fields in one call, and the superclass part comes
 * from that class's no-arg constructor. The STATUS_ constants name status values, and the FIELD_
 * constants give property names as strings.
 */
package com.syvitia.quickride.taxi.model.trip.partner.interest;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;

import java.io.Serial;

@NoArgsConstructor
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePartnerInterest extends QuickRideMessageEntity {

    /**
     * Shares its value with the other two classes here. Changing it makes instances serialized
     * earlier fail to deserialize with InvalidClassException.
     */
    @Serial
    private static final long serialVersionUID = -679686617638525060L;

    private String id;
    private long partnerId;
    private long taxiGroupId;
    /**
     * A plain string rather than an enum, so any value is accepted. Matching it against the
     * STATUS_ constants with equals is case-sensitive.
     */
    private String status;
    private double rideMaxFare;
    private double biddingFare;
    private double biddingDiscount;
    private long creationTimeMs;
    private long modifiedTimeMs;
    private String name;
    private String imageUri;
    private float rating;
    private int noOfReviews;
    private int noOfTripsCompleted;
    /**
     * Stored as a number, so a leading zero in a phone number is lost and cannot be recovered from
     * this field.
     */
    private long mobileNo;

    private String vehicleId;
    private String vehicleNo;
    private String vehicleType;
    private String vehicleClass;
    private String manufacturedYear;
    private String colour;
    private String fuelType;
    private String make;
    private String manufacturer;
    private String brand;
    private String variant;

    private int timeToPickUp;
    private double distanceToPickUp;

    //status of the interest
    public static final String STATUS_INTERESTED = "Interested";
    public static final String STATUS_NOT_INTERESTED = "NotInterested";
    public static final String STATUS_ASSIGNED = "Assigned";
    public static final String STATUS_ASSIGNED_TO_OTHER = "AssignedToOther";

    public static final String STATUS_INTEREST_CANCELLED = "InterestCancelled";
    public static final String STATUS_RIDE_CANCELLED = "RideCancelled";

    //field names
    public static final String FIELD_ID = "id";
    public static final String FIELD_PARTNER_ID = "partnerId";
    public static final String FIELD_TAXI_GROUP_ID = "taxiGroupId";
    public static final String FIELD_EXISTING_STATUS = "existingStatus";
    public static final String FIELD_STATUS = "status";
    public static final String FIELD_RIDE_MAX_FARE = "rideMaxFare";
    public static final String FIELD_BIDDING_FARE = "biddingFare";

    /**
     * Each argument is assigned to its field with no checks, so nulls, negative fares or a status
     * outside the STATUS_ constants are stored exactly as given.
     */
    public TaxiRidePartnerInterest(String id, long partnerId, long taxiGroupId, String status,
                                   double rideMaxFare, double biddingFare, double biddingDiscount,
                                   long creationTimeMs, long modifiedTimeMs, String name, String imageUri,
                                   float rating, int noOfReviews, int noOfTripsCompleted, long mobileNo,
                                   String vehicleId, String vehicleNo, String vehicleType, String vehicleClass,
                                   String manufacturedYear, String colour, String fuelType, String make,
                                   String manufacturer, String brand, String variant,
                                   int timeToPickUp, double distanceToPickUp) {
        this.id = id;
        this.partnerId = partnerId;
        this.taxiGroupId = taxiGroupId;
        this.status = status;
        this.rideMaxFare = rideMaxFare;
        this.biddingFare = biddingFare;
        this.biddingDiscount = biddingDiscount;
        this.creationTimeMs = creationTimeMs;
        this.modifiedTimeMs = modifiedTimeMs;
        this.name = name;
        this.imageUri = imageUri;
        this.rating = rating;
        this.noOfReviews = noOfReviews;
        this.noOfTripsCompleted = noOfTripsCompleted;
        this.mobileNo = mobileNo;
        this.vehicleId = vehicleId;
        this.vehicleNo = vehicleNo;
        this.vehicleType = vehicleType;
        this.vehicleClass = vehicleClass;
        this.manufacturedYear = manufacturedYear;
        this.colour = colour;
        this.fuelType = fuelType;
        this.make = make;
        this.manufacturer = manufacturer;
        this.brand = brand;
        this.variant = variant;
        this.timeToPickUp = timeToPickUp;
        this.distanceToPickUp = distanceToPickUp;
    }
}
