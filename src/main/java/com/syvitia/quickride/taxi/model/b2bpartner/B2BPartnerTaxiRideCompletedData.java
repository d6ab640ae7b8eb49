/*
 * Describes a finished partner ride: actual start and end times, amounts paid in advance and still
 * pending, trip type and a final fare object, plus the inherited event fields.
 */
package com.syvitia.quickride.taxi.model.b2bpartner;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BPartnerTaxiRideCompletedData extends B2BPartnerTaxiRideEventData {

    private static final long serialVersionUID = -6341956283263789351L;

    private long actualStartTime;
    private long actualEndTime;
    private double pendingAmount;
    private double advanceAmountPaid;
    private String tripType;
    private FinalFareForB2BPartners finalFare;
}
