/*
 * One entry of a referral ranking: the user's rank, profile details, bonus earned and number of
 * activated referrals. Lombok supplies the accessors and toString, and Jackson ignores unknown
 * properties.
 */
package com.syvitia.quickride.domain.model.referral;

import com.syvitia.quickride.domain.model.ProfileVerificationData;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ReferralLeaderDto{

    private long userId;
    /**
     * These are boxed types, so they stay null when missing from JSON, unlike userId, which
     * defaults to 0.
     */
    private Integer leaderRank;
    private String userName;
    private String imageUrl;
    private String gender;
    private String companyName;
    private String verificationStatus;
    private Double bonusEarned;
    private Integer activatedReferralCount;
    private Date createdAt;
    private ProfileVerificationData profileVerificationData;
}
