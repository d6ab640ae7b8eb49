/*
 * Records one timeline entry for a taxi ride group: an action and its description, the customer
 * and partner involved, the booking id, a position, the distance to pickup and an ETA in minutes,
 * stamped with an update time in milliseconds.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiBookingTimeline implements Serializable {

    private static final long serialVersionUID = 7612148784655141307L;

    private long id;

    private long taxiRideGroupId;

    private long customerId;

    private String userName;

    private long partnerId;

    private String partnerName;

    private String action;

    private String description;

    private long updatedTimeMs;

    private String taxiBookingId;

    private String taxiPartnerCode;

    private double latitude;

    private double longitude;

    private double distanceToPickup;

    private int etaInMins;
}
