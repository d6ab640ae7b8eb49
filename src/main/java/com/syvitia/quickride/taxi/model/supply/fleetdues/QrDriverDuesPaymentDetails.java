/*
 * Records one payment applied to a due, linked to it by dueId and to the driver by partnerId, with
 * paymentMode taking one of the PAYMENT_MODE_ strings. Lombok generates accessors and toString,
 * and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 *
 * QrDriverDuesPaymentDetails Model to store payment details
 *
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverDuesPaymentDetails implements Serializable {

    private static final long serialVersionUID = 8810478482226951044L;

    /**
     * paymentMode is a plain String, so these values are not enforced by the class.
     */
    public static final String PAYMENT_MODE_OFFLINE = "Offline";
    public static final String PAYMENT_MODE_ONLINE = "Online";
    public static final String PAYMENT_MODE_CASH_REVERSE = "CashReverse";
    public static final String PAYMENT_MODE_CASH_DUE_PENALTY_REVERSE = "CashDuePenaltyReverse";

    private long id;

    private long dueId;

    private long partnerId;

    private long refId;

    private double amount;

    private String paymentMode;

    private long creationTimeInMs;

    private long modifiedTimeInMs;

    /**
     * When unset, recoveredAgentName stays null and recoveredAgentId stays 0.
     */
    private String recoveredAgentName;
    private long recoveredAgentId;

}
