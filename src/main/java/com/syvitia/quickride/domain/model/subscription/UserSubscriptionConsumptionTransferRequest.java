/*
 * Serializable request carrying an amount for a user against a reference given by refId and
 * refType; Lombok supplies accessors and a no-arg constructor, and Jackson ignores unknown JSON
 * fields.
 */
package com.syvitia.quickride.domain.model.subscription;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserSubscriptionConsumptionTransferRequest implements Serializable {

    private static final long serialVersionUID = 3174549100415669850L;

    private long userId;
    private String refId;
    private String refType;
    private double amount;


    /**
     * Sets every instance field; amount is stored as given, with no sign or range check.
     */
    public UserSubscriptionConsumptionTransferRequest(long userId, String refId, String refType, double amount) {
        this.userId = userId;
        this.refId = refId;
        this.refType = refType;
        this.amount = amount;
    }
}
