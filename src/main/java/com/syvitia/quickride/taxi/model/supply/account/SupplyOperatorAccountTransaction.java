/*
 * Records one account transaction for an operator: when it happened, its type, amount,
 * description, source reference and wallet.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyOperatorAccountTransaction implements Serializable {
    private static final long serialVersionUID = 1961143332189027700L;

    private long txnId;

    private long operatorId;

    /**
     * Lombok accessors return the stored Date itself, so changing a returned Date also changes
     * this object.
     */
    private Date txnTime;

    private String type;

    private double amount;

    private String description;

    private String sourceRefId;

    private String txnWallet;

    private Date modifiedDate;
}
