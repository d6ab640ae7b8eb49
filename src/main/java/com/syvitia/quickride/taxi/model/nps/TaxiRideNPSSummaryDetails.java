/*
 * NPS summary for one city or region over three windows: yesterday, last week and last month. Each
 * window repeats the same four figures, a double rating total and integer counts of respondents,
 * promoters and detractors, so any new figure needs three fields.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideNPSSummaryDetails implements Serializable {
    private static final long serialVersionUID = 1765864555372248677L;

    private String cityOrRegion;

    /**
     * Double, unlike the int totalNpsRating of TaxiRideNPSSummaryCriteria.
     */
    private double totalNpsRatingYesterday;
    private int totalRespondedYesterday;
    private int totalPromotersYesterday;
    private int totalDetractorsYesterday;

    private double totalNpsRatingLastWeek;
    private int totalRespondedLastWeek;
    private int totalPromotersLastWeek;
    private int totalDetractorsLastWeek;

    private double totalNpsRatingLastMonth;
    private int totalRespondedLastMonth;
    private int totalPromotersLastMonth;
    private int totalDetractorsLastMonth;
}
