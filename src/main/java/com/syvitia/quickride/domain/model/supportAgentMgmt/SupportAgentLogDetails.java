/*
 * Records an agent's log summary for the time in dateInMs: login and logout times, minutes logged
 * in, completed and cancelled ride counts, shift bounds and the individual sessions.
 */
package com.syvitia.quickride.domain.model.supportAgentMgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupportAgentLogDetails implements Serializable {

    private static final long serialVersionUID = 8147261484595299857L;

    private long dateInMs;
    private String agentName;
    private long agentId;
    private long mobileNo;
    private long loginTimeInMs;
    private long logoutTimeInMs;
    private boolean terminalStatus;
    private int totalLogInTimeInMins;
    private int noOfCompletedRides;
    private int noOfCancelledRides;
    private long shiftStartTimeInMs;
    private long shiftEndTimeInMs;
    private List<SupportAgentLogTimeDetails> agentLogTimeDetails;
}
