/*
 * Holds one payment made against a partner's dues installment plan as a serializable bean, with
 * Lombok generating its accessors and Jackson skipping unknown JSON keys when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.installment;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerDueInstallmentPayments implements Serializable {

    private static final long serialVersionUID = -5882133969902652881L;

    private String id;

    private long partnerId;

    private double installmentPaid;

    private String refInstallmentProvId;

    private String refTripId;

    private long refTxnId;

    private double balance;

    private long creationTimeInMs;

    private long modifiedTimeInMs;
}
