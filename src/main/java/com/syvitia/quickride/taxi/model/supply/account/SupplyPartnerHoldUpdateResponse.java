/*
 * Answers one hold update with the hold id, the resulting hold, and a wallet exception that is
 * carried as data rather than thrown.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.syvitia.quickride.taxi.model.exception.SupplyWalletException;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerHoldUpdateResponse implements Serializable {

    private static final long serialVersionUID = -6618939771125185204L;

    private long holdId;

    private SupplyPartnerHold supplyPartnerHold;

    private SupplyWalletException supplyWalletException;

}
