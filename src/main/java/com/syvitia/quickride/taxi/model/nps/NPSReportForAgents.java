/*
 * Serializable DTO that names one op agent by id and name and holds three
 * NPSFeedbackReportForAgent values for yesterday, last week and last month.
 */
package com.syvitia.quickride.taxi.model.nps;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
public class NPSReportForAgents implements Serializable{

    private static final long serialVersionUID = -2443533404373672566L;

    private long opAgentId;

    private String opAgentName;

    /**
     * Each window field is a separate reference of the same type and stays null until set.
     */
    private NPSFeedbackReportForAgent npsFeedbackReportForAgentYesterday;

    private NPSFeedbackReportForAgent npsFeedbackReportForAgentLastWeek;

    private NPSFeedbackReportForAgent npsFeedbackReportForAgentLastMonth;

}
