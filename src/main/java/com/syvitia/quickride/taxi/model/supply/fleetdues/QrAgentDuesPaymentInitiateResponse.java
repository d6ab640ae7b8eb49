/*
 * Carries the result of starting an agent dues payment: the offline payment id, agent, amount,
 * recovery status and the recovering account manager's name and id. An instance is built either
 * empty or through the six-argument constructor.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Needed because declaring the explicit constructor removes Java's default one, and by default
 * Jackson needs a no-argument constructor to deserialize.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown=true)
public class QrAgentDuesPaymentInitiateResponse implements Serializable {

    private static final long serialVersionUID = 3468752006928928155L;

    private long offlinePaymentId;

    private long agentId;

    private double amount;

    private String recoveryStatus;

    private String recoveredAccountMgrName;

    private long recoveredAccountMgrId;

    /**
     * Copies each argument into its field as given, with no checks.
     */
    public QrAgentDuesPaymentInitiateResponse(long offlinePaymentId,long agentId, double amount, String recoveryStatus,
                                              String recoveredAccountMgrName, long recoveredAccountMgrId) {
        this.offlinePaymentId = offlinePaymentId;
        this.agentId = agentId;
        this.amount = amount;
        this.recoveryStatus = recoveryStatus;
        this.recoveredAccountMgrName = recoveredAccountMgrName;
        this.recoveredAccountMgrId = recoveredAccountMgrId;
    }
}
