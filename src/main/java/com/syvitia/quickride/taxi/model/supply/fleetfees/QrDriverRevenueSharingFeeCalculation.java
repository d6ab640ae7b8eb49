/*
 * Jackson- and Java-serializable holder for one partner's revenue-sharing figures, trip count and
 * work minutes. Lombok @Data generates accessors, equals, hashCode and toString over every field,
 * and unknown JSON properties are skipped when reading.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
* @Statement : This is used to store driver revenue sharing fee calculation amounts.
**/

@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverRevenueSharingFeeCalculation implements Serializable {

    /**
     * Keep this fixed when fields change, or previously serialized instances will throw
     * InvalidClassException on deserialization.
     */
    private static final long serialVersionUID = -3371332338248964122L;
    private long partnerId;
    private double totalRevenueAmount;
    private double tollAmount;
    private double gstAmount;
    private double b2bConvenienceFee;
    private double revenueSharingPercentage;
    private double feeAmount;
    private int totalTripsCompleted;
    private int workInMinutes;
}
