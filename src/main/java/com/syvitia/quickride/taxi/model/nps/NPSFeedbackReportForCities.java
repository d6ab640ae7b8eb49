/*
 * Serializable DTO carrying one hub's NPS figures: response total, promoter and detractor counts
 * and the score; unknown JSON properties are ignored on read.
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
public class NPSFeedbackReportForCities implements Serializable {

    private static final long serialVersionUID = -4226634156210216495L;

    private String hubName;

    private int totalResponses;

    private double promoterCount;

    private double detractorCount;

    private double npsScore;

    /**
     * Only constructor without parameters, which Jackson can use to bind JSON because the other
     * constructor has no creator annotations.
     */
    public NPSFeedbackReportForCities() {
	}
    /**
     * Parameter name is stored in hubName; counts are doubles, so they may carry fractions.
     */
    public NPSFeedbackReportForCities(String name, int totalResponses, double promoterCount, double detractorCount,
            double npsScore) {
        this.hubName = name;
        this.totalResponses = totalResponses;
        this.promoterCount = promoterCount;
        this.detractorCount = detractorCount;
        this.npsScore = npsScore;
    }

}
