/*
 * Serializable record of an offline dues payment, carrying the amount, refund and deposited
 * amounts, a recovery OTP and status, and the recovering agent. Only the implicit no-arg
 * constructor exists, so values arrive through Lombok setters or Jackson.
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
public class QrDriverDuesOfflinePaymentTransaction implements Serializable {

    private static final long serialVersionUID = -5092375272354293120L;
    /**
     * Values for recoveryStatus; the field is a plain String, so other values are not rejected.
     */
    public static final String RECOVERY_STATUS_INITIATED = "Initiated";
    public static final String RECOVERY_STATUS_SETTLED = "Settled";
    /**
     * These strings equal the names of the id, recoveredAgentId and recoveryOtp fields, so
     * renaming any of those fields means changing the matching constant.
     */
    public static final String FIELD_ID = "id";

    public static final String FIELD_RECOVERED_AGENT_ID = "recoveredAgentId";
    public static final String FIELD_RECOVERY_OTP= "recoveryOtp";

    private long id;

    private long partnerId;

    private long refId;

    private double amount;

    private double refundAmount;

    private double depositedAmount;

    private String recoveryStatus;

    private String recoveryOtp;

    private String recoveredAgentName;

    private long recoveredAgentId;

    private long creationTimeInMs;

    private long modifiedTimeInMs;

}
