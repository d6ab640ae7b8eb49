/*
 * Carries a partner's total bonus amount together with a list of referral and reward detail
 * entries, as a Serializable Jackson bean whose accessors Lombok generates.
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
public class ReferralsAndRewardsPointsDetailsOfPartner implements Serializable {

    private static final long serialVersionUID = 18397364620891939L;

    public double totalBonusAmount;

    public List<ReferralsAndRewardPointsDetails> referralsAndRewardPointsDetails;
}
