/*
 * Carries a list of holds together with an int offset, and Jackson skips unknown properties when
 * reading it.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerHoldDetails implements Serializable {

    private static final long serialVersionUID = -3390299143761077660L;

    private List<SupplyPartnerHold> supplyPartnerHolds;

    private int offset;

}
