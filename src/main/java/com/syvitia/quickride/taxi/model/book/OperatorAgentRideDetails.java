/*
 * Per-agent ride summary with completed and cancelled counts split into instant and scheduled,
 * plus percentage fields, read from JSON that may carry extra keys.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperatorAgentRideDetails implements Serializable {
    private static final long serialVersionUID = 5878170701710240640L;
    private long opAgentId;
    private String operatorName;
    /**
     * Unlike its sibling counts, this one keeps the ForAgent suffix, so its JSON key and accessors
     * differ in naming from the fields below.
     */
    private long instantCompletedRidesForAgent;
    private long scheduledCompletedRides;
    private double completionPercentage;
    private long instantCancelledRides;
    private long scheduledCancelledRides;
    private double cancellationPercentage;
    private double onlinePaymentPercentage;
    private double onTimeCompliancePercentage;
}
