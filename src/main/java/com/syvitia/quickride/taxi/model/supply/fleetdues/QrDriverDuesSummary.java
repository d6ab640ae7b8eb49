/*
 * Summarises a driver partner's dues: the pending amount, whether paying cash dues is mandatory,
 * and when cash was last collected. It extends QuickRideMessageEntity, with Lombok accessors.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 *
 * QrDriverDuesSummary Model to hold summary of cash due
 *
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverDuesSummary extends QuickRideMessageEntity {

    private static final long serialVersionUID = 179077338162564838L;

    private long partnerId;

    private double pendingAmount;

    private long creationTimeInMs;

    private long modifiedTimeInMs;

    /**
     * Defaults to false until set.
     */
    private boolean mandatoryToPayCashDueAmount;

    private long lastCashCollectedTimeInMs;

}
