/*
 * Serializable record of one fleet manager dues recovery: the agent id and the recovered agent's
 * name, the amounts, the recovery source and a creation time in milliseconds. Unknown JSON
 * properties are ignored.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown=true)
@ToString
public class QrFleetMgrDuesTransaction implements Serializable {
    private static final long serialVersionUID = 1323077513913024409L;

    @Getter @Setter
    private long agentId;

    @Getter @Setter
    private String recoveredAgentName;

    /**
     * Deprecated next to amount, but it still has a getter and setter, so Jackson keeps reading
     * and writing it.
     */
    @Deprecated
    @Getter @Setter
    private double depositedAmount;

    @Getter @Setter
    private double amount;


    @Getter @Setter
    private String recoverySource;


    @Getter @Setter
    private long creationTimeInMs;

}
