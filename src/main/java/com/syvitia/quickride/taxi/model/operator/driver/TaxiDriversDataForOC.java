/*
 * Holds one page of TaxiDriverForOperator entries, the offset the page starts at, and the total
 * count across all pages.
 */
package com.syvitia.quickride.taxi.model.operator.driver;

import java.util.List;

import lombok.Data;
import lombok.NoArgsConstructor;

@Data
@NoArgsConstructor
public class TaxiDriversDataForOC {
    private int offset;
    private List<TaxiDriverForOperator> drivers;
    private long totalCount;

    /**
     * Stores the list reference as given, without copying it.
     */
    public TaxiDriversDataForOC(int offset, List<TaxiDriverForOperator> drivers, long totalCount) {
        this.offset = offset;
        this.drivers = drivers;
        this.totalCount = totalCount;
    }
}
