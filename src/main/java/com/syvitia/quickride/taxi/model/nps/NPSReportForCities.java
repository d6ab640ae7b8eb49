/*
 * Serializable DTO that groups one hub's NPS feedback for yesterday, last week and last month,
 * each as an NPSFeedbackReportForCities.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class NPSReportForCities implements Serializable{

    private static final long serialVersionUID = -5158717739048475436L;

    /**
     * The hub name here sits beside the hubName field that each nested report also carries.
     */
    private String hubName;

    private NPSFeedbackReportForCities nPSFeedbackReportForCitiesYesterday;

    private NPSFeedbackReportForCities nPSFeedbackReportForCitiesLastWeek;

    private NPSFeedbackReportForCities nPSFeedbackReportForCitiesLastMonth;

}
