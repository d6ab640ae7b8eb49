/*
 * Serializable bean holding a fraud flag and a review reason. Lombok generates its accessors,
 * toString and constructors, and Jackson skips unknown JSON fields when reading it.
 */
package com.syvitia.quickride.wallet.payouts;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class PPIWalletFraudStatus implements Serializable {

    private static final long serialVersionUID = 6532105060480240523L;

    /**
     * Lombok names the accessors isFraud() and setFraud(...), so Jackson sees this property as
     * fraud.
     */
    private boolean isFraud;
    private String mandatoryReviewReason;
}
