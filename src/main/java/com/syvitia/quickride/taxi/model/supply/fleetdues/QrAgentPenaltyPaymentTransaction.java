/*
 * Serializable record of a penalty payment for one agent, holding amounts, a recovery status and
 * creation and modification times. Lombok generates the getters, setters and toString, and Jackson
 * skips unknown JSON properties when reading it.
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
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrAgentPenaltyPaymentTransaction implements Serializable {
    public static final String ACTIVE = "ACTIVE";

    /**
     * recoveryStatus is a plain String, so these constants are conventions only and nothing here
     * restricts it to them.
     */
    public static final String RECOVERY_STATUS_INITIATED = "Initiated";
    public static final String RECOVERY_STATUS_RECOVERED = "Recovered";

    public static final String RECOVERY_STATUS_CANCELLED = "Cancelled";

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = 6380767757204108695L;

    private long id;
    private long agentId;
    private long refId;
    private double amount;
    private double recoveredAmount;
    private double cancelledAmount;
    private String recoveryStatus;
    private String description;
    private String remarks;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
