/*
 * Reports one agent's results for a shift given as start and end times in milliseconds: ride and
 * response counts, promoter and detractor counts, score, city and work email.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class NPSFeedbackReportForAgent implements Serializable {

    private static final long serialVersionUID = 4744246175312658607L;

    private long opAgentId;
    private String opAgentName;
    private long shiftFromTimeInMs;
    private long shiftToTimeInMs;
    private int totalRides;
    private int totalResponses;
    /**
     * Promoter and detractor counts are doubles while rides and responses are ints, so mixed
     * arithmetic yields doubles.
     */
    private double promoterCount;
    private double detractorCount;
    private double npsScore;
    private String cityName;
    private String workEmail;
}
