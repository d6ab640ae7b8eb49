/*
 * Composite identifier that pairs a partner id with a financial-year string. Lombok equality and
 * hash code cover both fields, so two ids match only when both parts agree.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
@EqualsAndHashCode
public class TdsDeductionSummaryId implements Serializable {
    private static final long serialVersionUID = 6657899721044860598L;

    private long partnerId;
    private String financialYear;

    /**
     * Stores both parts exactly as given, and a null financialYear is accepted.
     */
    public TdsDeductionSummaryId(long partnerId, String financialYear) {
        this.partnerId = partnerId;
        this.financialYear = financialYear;
    }

    public boolean canEqual(Object o) {
        return o instanceof TdsDeductionSummaryId;
    }
}
