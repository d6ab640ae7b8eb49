/*
 * Records one partner's TDS figures for one financial year: amount earned, TDS paid, a version,
 * and creation and modification times in milliseconds. Lombok generates accessors, toString, and
 * equals/hashCode over every field.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverTdsDeductionSummary implements Serializable {

    private static final long serialVersionUID = 5139678967447425227L;
    private long partnerId;
    private String financialYear;
    private double earnedAmount;
    private double tdsPaid;
    private int version;
    private long creationTimeMs;
    private long modifiedTimeMs;

    /**
     * Lombok's generated equals calls canEqual on the other object. Only instances of this class
     * or its subclasses can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof QrDriverTdsDeductionSummary;
    }
}
