/*
 * Holds one NPS summary as a text line plus integer totals of rating, respondents, promoters and
 * detractors, as a Lombok bean read leniently from JSON.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideNPSSummaryCriteria implements Serializable {
    private static final long serialVersionUID = 3938079384793264151L;

    private String summaryString;
    /**
     * An int here, while TaxiRideNPSSummaryDetails keeps its rating totals as doubles.
     */
    private int totalNpsRating;
	private int totalResponded;
	private int totalPromoters;
	private int totalDetractors;
}
