/*
 * Per-partner ride totals tagged with a trip type string, kept as a mutable bean with Lombok
 * accessors. Unknown JSON properties are ignored on deserialization.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerRideStats implements Serializable {
    private static final long serialVersionUID = 3178259667056946475L;

    private long partnerId;
    private double revenueEarned;
    private long noOfTrips;
    private long noOfCancelledTrips;
    private double totalDistance;
    private String tripType;
}
