/*
 * Returns the money amount, coin count and status of a partner coin purchase, built through the
 * three-argument constructor or through the empty one plus setters.
 */
package com.syvitia.quickride.taxi.model.supply.coins;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerCoinPurchaseResponse implements Serializable {

    private static final long serialVersionUID = 8078966494156084361L;
    /**
     * Unlike the other status constants in this package these are not final.
     */
    public static String COIN_PURCHASE_STATUS_SUCCESS = "Success";

    public static String COIN_PURCHASE_STATUS_TO_INITIATED = "ToBeInitiated";


    private double amount;
    private double coins;
    private String status;

    /**
     * amount and coins are both double, so passing them in swapped order still compiles.
     */
    public SupplyPartnerCoinPurchaseResponse(double amount, double coins, String status) {
        this.amount = amount;
        this.coins = coins;
        this.status = status;
    }

    public SupplyPartnerCoinPurchaseResponse() {

    }

}
