/*
 * Serializable reply describing an offline dues payment, including which agent recovered it and
 * its status. Lombok supplies the accessors, and Jackson ignores unknown properties.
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
public class QrDriverDuesOfflinePaymentInitiateResponse implements Serializable {

    private static final long serialVersionUID = 4053127518827800787L;

    private long id;

    private long partnerId;

    private double amount;

    private String recoveryStatus;

    private String recoveredAgentName;

    private long recoveredAgentId;

    public QrDriverDuesOfflinePaymentInitiateResponse() {

    }

    /**
     * Sets all six fields; unlike the transaction records, this reply has no timestamp fields.
     */
    public QrDriverDuesOfflinePaymentInitiateResponse(long id, long partnerId, double amount, String recoveryStatus, String recoveredAgentName, long recoveredAgentId) {
        this.id = id;
        this.partnerId = partnerId;
        this.amount=amount;
        this.recoveryStatus=recoveryStatus;
        this.recoveredAgentName=recoveredAgentName;
        this.recoveredAgentId=recoveredAgentId;
    }

}
