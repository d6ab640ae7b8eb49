/*
 * Response holder that pairs a partner's due entries with a total amount. The class does not
 * compute totalDueAmount from the list, so whoever fills it must keep the two consistent.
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
/**
 *  This class forms the response for Partner due and penalty details.
 */
public class SupplyPartnerDuesDetailsForPartnerWithTotalAmount implements Serializable {

    private static final long serialVersionUID = -594021593805956205L;

    private List<SupplyPartnerDues> supplyPartnerDuesList;
    private double totalDueAmount;
}
