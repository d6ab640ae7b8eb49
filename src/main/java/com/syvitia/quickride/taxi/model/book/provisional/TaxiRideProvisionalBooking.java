package com.syvitia.quickride.taxi.model.book.provisional;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Represents a <b>provisional booking</b> in the taxi ride flow, holding the
 * requested trip, the rider's contact details and the booking status.
 */
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideProvisionalBooking implements Serializable {

    /**
     * Unique booking identifier.
     */
    private String id;

    /**
     * Partner identifier when the booking originates from a B2B partner.
     */
    private String b2bPartnerId;

    /**
     * Order identifier from the partner system.
     */
    private String b2bOrderId;

    /**
     * Identifier of the search the booking refers to.
     */
    private String refSearchId;

    /**
     * Human readable pickup address.
     */
    private String startAddress;

    /**
     * Pickup location latitude.
     */
    private double startLat;

    /**
     * Pickup location longitude.
     */
    private double startLng;

    /**
     * Human readable drop location address.
     */
    private String endAddress;

    /**
     * Drop location latitude.
     */
    private double endLat;

    /**
     * Drop location longitude.
     */
    private double endLng;

    /**
     * Pickup time in milliseconds.
     */
    private long startTimeMs;

    /**
     * Vehicle category requested by the rider.
     */
    private String vehicleType;

    /**
     * OTP of the booking.
     */
    private String otp;

    /**
     * Reference id of the fixed fare.
     */
    private String fixedFareRefId;

    /**
     * Name of the rider placing the booking.
     */
    private String userName;

    /**
     * Contact information of the rider.
     */
    private String email;

    /**
     * The phone number is kept as text, so leading zeros and formatting characters survive where a
     * numeric type would drop them.
     */
    private String contactNo;

    /**
     * The country code is held in its own field, apart from contactNo. Nothing here fills either
     * one, so both may be null.
     */
    private String countryCode;

    /**
     * Identifier of the taxi ride passenger for this booking.
     */
    private long taxiRidePassengerId;

    /**
     * Booking status.
     */
    private String status;

    /**
     * Creation time in milliseconds, like startTimeMs. This is a primitive long, so an unset value
     * reads as 0, not null.
     */
    private long creationTimeMs;

    /**
     * Last modification time in milliseconds. It defaults to 0 when never set.
     */
    private long modifiedTimeMs;
}
