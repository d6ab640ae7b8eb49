/*
 * Asks for one hold to be changed, naming the hold and partner, the amounts to release, debit or
 * refund, who made the change and why.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerHoldAmountUpdateRequest implements Serializable {

    private static final long serialVersionUID = -3779690967282757356L;

    private long holdId;

    private long partnerId;

    /**
     * Each amount is a primitive double, so an amount left out of the JSON reads as 0.0.
     */
    private double releaseAmount;

    private double debitAmount;

    private double refundAmountToCustomer;

    private long updatedById;

    private String updatedBy;

    private String reason;

}
