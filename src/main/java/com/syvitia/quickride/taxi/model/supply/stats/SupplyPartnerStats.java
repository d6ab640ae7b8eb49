/*
 * Mutable running totals, timestamps and rating for one partner, with the same Lombok accessors
 * and unknown-property tolerance as the daily record; it has no day field, so its values are not
 * split by date.
 */
package com.syvitia.quickride.taxi.model.supply.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerStats implements Serializable
{
    private static final long serialVersionUID = -486548465306346600L;

    private long partnerId;

    private int noOfTripsCompleted;

    private int noOfTripsCancelled;

    private int noOfTripOffersAccepted;

    private int noOfTripOffersExpired;

    private int noOfTripOffersDeclined;

    /**
     * Time fields are longs that stay 0 until set, so an unset time cannot be told apart from a
     * real value of 0.
     */
    private long lastLoggedInTimeMs;

    private long firstTripCompletedTimeMs;

    private long lastTripCompletedTimeMs;

    private long lastOutstationTripCompletedTimeMs;

    private long firstPaymentSettledTimeMs;

    private long lastPaymentSettledTimeMs;

    private long locationUpdatesSuggestionTimeMs;

    private long onlineSuggestionBasedOnLocationTimeMs;

    private long onlineSuggestionBasedOnTripsAvailabilityTimeMs;

    private float rating;

    private int noOfReviews;

    private long firstActivatedTimeMs;
}
