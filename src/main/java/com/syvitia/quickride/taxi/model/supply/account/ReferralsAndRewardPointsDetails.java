/*
 * Holds one partner transaction record with its amount, time, source, referral and incentive
 * details, as a serializable bean that Jackson fills while skipping unknown properties. It has no
 * generated equals, so two instances with identical fields are still unequal.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ReferralsAndRewardPointsDetails implements Serializable {

    private static final long serialVersionUID = 2936218023837985832L;

    private long transactionId;
    private long partnerId;
    private long txnTimeMs;
    private double amount;
    private String description;
    private String sourceType;
    private String sourceRefId;
    private String referredToName;
    private String referringType;
    private String incentiveId;
    private String initiatedBy;
    private String incentiveStatus;

}
