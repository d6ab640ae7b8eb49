/*
 * Holds an agent's pending dues amount with creation and modification times as longs, as a
 * Serializable bean with Lombok accessors that Jackson reads while skipping unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown=true)
public class QrAgentDuesSummary implements Serializable{

    private static final long serialVersionUID = 8791102046337324583L;
    private long agentId;
    private double pendingAmount;
    private long creationTimeInMs;
    private long modifiedTimeInMs;
}
