/*
 * Bundles a list of city reports, a list of agent reports and one operator summary; the third
 * field holds a single TaxiRideNPSOverAllDetailsForOperator, not a list.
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
public class NPSFeedbackReport implements Serializable {

    private static final long serialVersionUID = -6621643571481074901L;

    private List<NPSFeedbackReportForCities> npsFeedbackReportForCities;
    private List<NPSFeedbackReportForAgent> npsFeedbackReportForAgents;
    private TaxiRideNPSOverAllDetailsForOperator taxiRideNPSOverAllDetailsForOperators;
}
