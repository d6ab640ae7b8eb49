/*
 * Describes one premium payment, tying a partnerId and an insuranceId to an amount, a status
 * string and long timestamps. Lombok supplies the accessors, and Jackson drops unknown JSON keys.
 */
package com.syvitia.quickride.taxi.model.driver.insurance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerInsurancePremiumPayment implements Serializable {
    private static final long serialVersionUID = 1266292724083507618L;

    public static final String PAYMENT_STATUS_PAID = "Paid";
    public static final String PAYMENT_STATUS_PENDING = "Pending";

    private long id;

    private long partnerId;

    private long insuranceId;

    private double premiumAmount;

    /**
     * This is a plain String, so its type does not limit it to PAYMENT_STATUS_PAID or
     * PAYMENT_STATUS_PENDING.
     */
    private String status;

    /**
     * This is separate from creationDateMs, so a payment can be recorded at one time and paid at
     * another.
     */
    private long paymentTimeMs;

    private long creationDateMs;

    private long modifiedDateMs;

}
