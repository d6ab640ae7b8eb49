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
public class QrAgentDueOfflineTransactions implements Serializable{

    /**
     * Changing serialVersionUID stops previously serialized instances from deserializing.
     */
    private static final long serialVersionUID = 2650311529494565431L;
    private long partnerId;
    private String driverName;
    /**
     * The contact number is held as a long, so a leading zero or a plus sign cannot be kept.
     */
    private long driverContactNumber;
    private String driverImageUri;
    private String recoveredAgentName; //in case of transfer they were recovered by any other agent
    private long recoveredAgentId; //in case of transfer id of the agent
    private double amount;
    private double depositedAmount;
    private double receivedAmount;
    private long creationTimeInMs; //in ms
}
