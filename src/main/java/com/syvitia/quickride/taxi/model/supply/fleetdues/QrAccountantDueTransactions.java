/*
 * Describes one accountant-side due transaction for an agent: its creation time in milliseconds
 * and its received, transfer and fleet-manager salary-adjusted amounts as doubles, with Lombok
 * accessors and Jackson skipping unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown=true)
@ToString
public class QrAccountantDueTransactions implements Serializable {

    private static final long serialVersionUID = 1543406081610864476L;

    private String agentName;
    private long agentId;
    private long creationTimeInMs; //in ms
    private double receivedAmount; //cash amount credited
    private double transferAmount;
    private double fleetMgrSalaryAdjustedAmount;

    /**
     * Static, so neither Java serialization nor Jackson writes it with the instance.
     */
    public static final String RECEIVE = "Receive";
    public static final String TRANSFER = "Transfer";
}
