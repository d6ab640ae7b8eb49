/*
 * Pairs a partner id with a financial year, matching the first two fields of
 * QrDriverTdsDeductionSummary. Lombok equality over both fields lets equal pairs match as keys.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@ToString
public class QrDriverTdsDeductionSummaryId implements Serializable {

    private static final long serialVersionUID = -6117181440443535048L;
    private long partnerId;
    private String financialYear;

    /**
     * Checked by Lombok's generated equals so that only this type compares equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof QrDriverTdsDeductionSummaryId;
    }
}
