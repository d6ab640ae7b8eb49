/*
 * Carries partner id, amount, reason and source reference for a wallet hold, either built empty
 * and then filled by setters, or built in one call.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyWalletHoldTopicData implements Serializable {

    private static final long serialVersionUID = -7728744740972621590L;
    private long partnerId;
    private double amount;
    private String reason;
    private String sourceRefId;

    /**
     * Java adds no default constructor once another one exists; Jackson needs this one, together
     * with the setters, to deserialize.
     */
    public SupplyWalletHoldTopicData() {
    }

    public SupplyWalletHoldTopicData(long partnerId, double amount, String reason, String sourceRefId) {
        this.partnerId = partnerId;
        this.amount = amount;
        this.reason = reason;
        this.sourceRefId = sourceRefId;
    }
}
