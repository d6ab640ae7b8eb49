/*
 * Carries the booking id, taxi group id and partner id of a completed taxi trip as a serialisable
 * bean that Jackson can bind, with Lombok accessors.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripCompletedTopicData implements Serializable
{
    private static final long serialVersionUID = 8110892930415634939L;

    private String taxiBookingId;
    private long taxiGroupId;
    private long partnerId;

    /**
     * Jackson needs this no-argument constructor to create the object empty and then fill it
     * through the setters.
     */
    public TaxiTripCompletedTopicData()
    {
    }

    public TaxiTripCompletedTopicData(String taxiBookingId, long taxiGroupId, long partnerId)
    {
        this.taxiBookingId = taxiBookingId;
        this.taxiGroupId = taxiGroupId;
        this.partnerId = partnerId;
    }
}
