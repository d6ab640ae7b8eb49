/*
 * Carries a partner's fraud flag together with a text reason for mandatory review.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerFraudStatus implements Serializable {
    private static final long serialVersionUID = 659585195581131174L;
    /**
     * Lombok names this boolean's accessors isFraud() and setFraud(), so Jackson maps it to the
     * JSON property "fraud".
     */
    private boolean isFraud;
    private String mandatoryReviewReason;

}
