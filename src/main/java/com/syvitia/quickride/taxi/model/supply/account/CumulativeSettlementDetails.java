/*
 * Wraps a list of partner settlement records in one serializable bean, so a batch travels as a
 * single object.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class CumulativeSettlementDetails implements Serializable {

    private static final long serialVersionUID = -3221645587050879219L;
    /**
     * Unknown JSON keys are ignored, and this list stays null when absent.
     */
    private List<SupplyPartnerSettlements> supplyPartnerSettlementsList;
}
