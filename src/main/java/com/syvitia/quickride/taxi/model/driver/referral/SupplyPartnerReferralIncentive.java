/*
 * Holds whether a referral incentive was credited and which wallet transaction credited it.
 */
package com.syvitia.quickride.taxi.model.driver.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerReferralIncentive implements Serializable {

    private static final long serialVersionUID = 2452540487226549533L;
    /**
     * Lombok names the accessors isAmountCredited and setAmountCredited, so Jackson uses the JSON
     * property amountCredited.
     */
    private boolean isAmountCredited;
    private long supplyWalletTransactionId;
}
