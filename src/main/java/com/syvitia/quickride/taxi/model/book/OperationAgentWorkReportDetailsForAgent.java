/*
 * One agent's row in the work report, holding opAgentId, operatorName and the same counts and
 * percentages as the report-wide object, each with a ForAgent suffix. Lombok supplies getters,
 * setters and toString but no equals or hashCode, and unknown JSON properties are ignored.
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
public class OperationAgentWorkReportDetailsForAgent implements Serializable {

    private static final long serialVersionUID = -8116509524382220776L;
    private long opAgentId;
    private String operatorName;
    private long instantCompletedRidesForAgent;
    private long scheduledCompletedRidesForAgent;
    /**
     * Set separately; not derived from the two counts above.
     */
    private long totalCompletedRidesForAgent;
    private double completionPercentageForAgent;
    private long instantCancelledRidesForAgent;
    private long scheduledCancelledRidesForAgent;
    private long totalCancelledRidesForAgent;
    private double cancellationPercentageForAgent;
    private double npsScoreForAgent;
    private double onlinePaymentPercentageForAgent;
    private double onTimeCompliancePercentageForAgent;


}
