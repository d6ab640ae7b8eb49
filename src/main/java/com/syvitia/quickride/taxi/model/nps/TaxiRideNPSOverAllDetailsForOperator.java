/*
 * Serializable result DTO that pairs a list of per-ride NPS detail entries with averages, an
 * overall score, a total count and an offset.
 */
package com.syvitia.quickride.taxi.model.nps;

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
public class TaxiRideNPSOverAllDetailsForOperator implements Serializable {

    private static final long serialVersionUID = 6710369989237633057L;

    private List<TaxiRideNPSAllDetailsForOperator> taxiRideNPSAllDetailsForOperatorsList;

    private double averageNPSAsPerFilters;

    private double averagePromoterScore;

    private double averageDetractorScore;

    private double averageNeutralScore;

    private double overAllNPSScore;

    /**
     * Kept separately from the list, so it need not equal the list's size.
     */
    private long totalNPSCount;

    private int offset;
}
