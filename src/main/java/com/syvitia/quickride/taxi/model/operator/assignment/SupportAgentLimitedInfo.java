/*
 * Serializable summary of one support agent, with an allocation percentage, a region id and
 * onboarding counters.
 */
package com.syvitia.quickride.taxi.model.operator.assignment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentLimitedInfo implements Serializable {

    private static final long serialVersionUID = 7997476830134719380L;
    private String name;
    private long agentId;
    /**
     * allocationPercent is a plain int with no range check here. assignedCount is a double, unlike
     * the long counters, so it can hold fractional values.
     */
    private int allocationPercent;
    private long agentRegionId;
    private long pendingDriverOnboardingCounts;
    private long approvedDriverOnboardingCounts;
    private double assignedCount;
}
