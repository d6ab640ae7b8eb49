/*
 * Report-wide work summary holding a list of per-agent rows plus overall completed and cancelled
 * ride counts, percentages, an npsScore, an offset and a totalCount. Lombok generates only
 * getters, setters and toString, so equality is by identity, and Jackson skips unknown JSON
 * properties when reading it.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class OperationAgentWorkReportDetails implements Serializable {

    private static final long serialVersionUID = -6095291920436516938L;
    private List<OperationAgentWorkReportDetailsForAgent> operationAgentWorkReportDetailsForAgentList;
    private long instantCompletedRides;
    private long scheduledCompletedRides;
    /**
     * Stored on its own; nothing here computes it as the sum of the instant and scheduled counts.
     */
    private long totalCompletedRides;
    private double completionPercentage;
    private long instantCancelledRides;
    private long scheduledCancelledRides;
    private long totalCancelledRides;
    private double cancellationPercentage;
    private double onTimeCompliancePercentage;
    private double onlinePaymentPercentage;
    private double npsScore;
    private int offset;
    private long totalCount;
}
