/*
 * Carries a partner's due amounts and a mandatory-settlement flag as a serializable bean, with
 * accessors, equals, hashCode and toString generated by Lombok @Data.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class PartnerDueDetails implements Serializable {
    private static final long serialVersionUID = -7086104974448608036L;

    private double dueAmount;
    private boolean mandatorySettlement;
    private double hiddenDueAmount;
    private double installmentCreatedAmount;
    private double qrDriverDueAmount;
}
