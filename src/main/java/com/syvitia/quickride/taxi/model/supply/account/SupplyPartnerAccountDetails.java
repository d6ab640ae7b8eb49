/*
 * Bundles a partner's wallet, bank account info, coins wallet and dues summary with a settlement
 * review flag into one object.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.syvitia.quickride.taxi.model.coin.SupplyPartnerCoinsWallet;
import com.syvitia.quickride.taxi.model.supply.SupplyWallet;
import com.syvitia.quickride.taxi.model.supply.fleetdues.QrDriverDuesSummary;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * AllArgsConstructor takes its parameters in field declaration order, so reordering or adding
 * fields changes its signature for every caller.
 */
@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@ToString
public class SupplyPartnerAccountDetails implements Serializable {

    private static final long serialVersionUID = 8056739007253726025L;

    private SupplyWallet supplyWallet;

    private SupplyOperatorBankAccountInfo supplyOperatorBankAccountInfo;

    /**
     * Lombok names this getter isPartnerSettlementMandatoryReview, which Jackson still maps to the
     * property partnerSettlementMandatoryReview.
     */
    private boolean partnerSettlementMandatoryReview;

    private SupplyPartnerCoinsWallet supplyPartnerCoinsWallet;

    private QrDriverDuesSummary qrDriverDuesSummary;
}
