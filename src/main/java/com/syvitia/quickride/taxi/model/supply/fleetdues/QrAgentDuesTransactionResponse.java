package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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
@JsonIgnoreProperties(ignoreUnknown=true)
public class QrAgentDuesTransactionResponse implements Serializable {

    private static final long serialVersionUID = -9119530479331917104L;

    /**
     * Only agentId and totalSalaryAdjusted are set; the other numbers start at zero, and the
     * strings and the list start as null.
     */
    public QrAgentDuesTransactionResponse(long agentId, double totalSalaryAdjusted) {
            this.totalSalaryAdjusted = totalSalaryAdjusted;
            this.agentId = agentId;
    }

    private double cashBalance;

    private double totalCashDeposited; //from the agent to partner

    private double totalCashReceived; //from adjustment to other agent

    private double totalPenaltyApplied;

    private double totalSalaryAdjusted; //for agent salary adjustment

    private double totalFleetMgrSalaryAdjusted; //for fleet manager salary adjustment

    private long agentId;

    private String agentName;

    private long agentMobileNo;

    private String recoveredAgentName; //in case of transfer they were recovered by any other agent

    private double cashTransferred;
    private double transferCashReceived;

    private int offset;

    /**
     * This field has no access modifier, but the class-level Lombok annotations still generate its
     * getter and setter.
     */
    List<QrAgentDueOfflineTransactions> qrAgentDueOfflineTransactions;
}
