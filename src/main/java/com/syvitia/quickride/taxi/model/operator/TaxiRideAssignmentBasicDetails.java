/*
 * Holds a taxi group's assignment to an operator agent, giving the agent's id, name and mobile
 * number plus the creation time, for Jackson and Java serialization.
 */
package com.syvitia.quickride.taxi.model.operator;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideAssignmentBasicDetails implements Serializable {
    private static final long serialVersionUID = -8625820541370311131L;
    private long taxiGroupId;
    private long opAgentId;
    private String opAgentName;
    private String opAgentMobileNo;
    private long createdTimeMs;

}
