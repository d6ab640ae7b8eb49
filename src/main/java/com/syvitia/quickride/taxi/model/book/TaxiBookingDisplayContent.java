/*
 * Serializable holder for the text shown on a taxi booking card; Lombok generates its getters,
 * setters and toString, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Represents the content displayed for a taxi booking.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiBookingDisplayContent implements Serializable {

    /**
     * These are status values that bookingStatus may hold; the field is a free string, and this
     * class never checks it against them.
     */
    public static final String TAXI_BOOKING_STATUS_BOOKING_CONFIRMED = "BookingConfirmed";

    public static final String TAXI_BOOKING_STATUS_TAXIPOOL_CONFIRMED = "TaxiPoolConfirmed";

    public static final String TAXI_BOOKING_STATUS_TRIP_STARTED = "TripStarted";

    public static final String TAXI_BOOKING_STATUS_DRIVER_ALLOTTED = "DriverAllotted";

    private static final long serialVersionUID = 3759961494932767471L;

    private String shareType;

    private String bookingStatus;

    private String cardTitle;

    private String bookingStatusBasedTitle;

    private String bookingStatusBasedDescription;

    private String sharingCardDescription;

    /**
     * Timestamps are in milliseconds and stay 0 until set.
     */
    private long creationTimeMs;

    private long modifiedTimeMs;
}
