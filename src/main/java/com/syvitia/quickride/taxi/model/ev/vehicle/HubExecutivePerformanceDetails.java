/*
 * Serializable per-agent performance summary: the support agent, a millisecond timestamp, counts
 * of logins, logouts and vehicle exchanges split by percentage band, fast and slow charge counts,
 * violations, and a score.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.domain.model.supportAgentMgmt.SupportAgent;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubExecutivePerformanceDetails implements Serializable {
    private static final long serialVersionUID = 432671096137542442L;
    private SupportAgent supportAgent;
    private long dateInMs;
    /**
     * The total sits beside the three banded login counts, and nothing here keeps it equal to
     * their sum.
     */
    private long totalNumberOfLogins;
    private long numberOfLogins100Percent;
    private long numberOfLogins80Percent;
    private long numberOfLoginsBelow80Percent;
    private long numberOfLogOuts;
    private long numberOfExchangeVehicle;
    private long numberOfExchangeVehicle100Percent;
    private long numberOfExchangeVehicle80Percent;
    private long numberOfExchangeVehicleBelow80Percent;
    private long numberOfFastCharge;
    private long numberOfSlowCharge;
    private long numberOfChargingViolations;
    private double supportAgentScore;
}
