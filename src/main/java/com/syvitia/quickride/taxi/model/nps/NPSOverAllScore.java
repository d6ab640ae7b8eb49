/*
 * Serializable container that pairs a list of per-agent NPS reports with a list of per-city NPS
 * reports, ignoring unknown JSON properties.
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
public class NPSOverAllScore implements Serializable {

    private static final long serialVersionUID = -1674846094652075460L;

    /**
     * Despite its name, this list holds NPSReportForAgents entries.
     */
    private List<NPSReportForAgents> npsFeedbackReportForAgents;

    private List<NPSReportForCities> npsFeedbackReportForCities;

}
