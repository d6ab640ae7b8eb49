/*
 * Keeps an agent's earned, paid and balance incentive totals as doubles, along with an int version
 * and audit times. The class does not compute the balance, and each total is set on its own.
 */
package com.syvitia.quickride.taxi.model.supportManagement;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentIncentiveSummary implements Serializable {
    private static final long serialVersionUID = 5526910118347145541L;

    /**
     * This is the same text as SupportAgentIncentivePayment.SETTLEMENT_PROCESSED_STATUS, so either
     * constant matches "Processed".
     */
    public static final String STATUS_PROCESSED = "Processed";
    public static final String STATUS_SYSTEM = "System";

    private long agentId;
    private double incentiveEarned;
    private double incentivePaid;
    private double incentiveBalance;
    private int version;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
