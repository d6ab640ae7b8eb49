/*
 * Serializable bean that stores, for one partner and financial year, the earned amount and the TDS
 * paid, along with a version and millisecond creation and modification times. Jackson skips
 * unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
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
@JsonIgnoreProperties(ignoreUnknown = true)
public class TdsDeductionSummary implements Serializable {
    private static final long serialVersionUID = -8182112913058032749L;

    private long partnerId;
    private String financialYear;
    private double earnedAmount;
    private double tdsPaid;
    private int version;
    private long creationTimeMs;
    private long modifiedTimeMs;

    /**
     * The Lombok-generated equals calls this, so only another TdsDeductionSummary or a subclass
     * can compare equal.
     */
    public boolean canEqual(Object o) {
        return o instanceof TdsDeductionSummary;
    }
}
