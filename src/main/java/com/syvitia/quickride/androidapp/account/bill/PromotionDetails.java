package com.syvitia.quickride.androidapp.account.bill;

/**
 * The prepared referral promotion: the text (with the referral link) that tells what invited users
 * and the referrer earn.
 */
public class PromotionDetails {
    public final String bonusAndEarningsForDifferentTypesOfReferral;

    public PromotionDetails(String bonusAndEarningsForDifferentTypesOfReferral) {
        this.bonusAndEarningsForDifferentTypesOfReferral = bonusAndEarningsForDifferentTypesOfReferral;
    }

    public String getBonusAndEarningsForDifferentTypesOfReferral() {
        return bonusAndEarningsForDifferentTypesOfReferral;
    }
}
