/*
 * Holds per-account activity timestamps plus a few flags and counters, and can be serialized and
 * mapped from JSON that carries extra properties. Lombok generates the accessors and toString. The
 * helper methods work these timestamps out against the current clock or a caller-given time: days
 * since the last login or response, lookup by account id in a list, and a login threshold test.
 */
package com.syvitia.quickride.domain.model;

import com.syvitia.quickride.util.DateUtils;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class UserStatistics implements Serializable, Cloneable {
    private long accountId;
    private String source;
    private Date accountCreatedTime;
    private Date accountActivatedTime;
    private Date lastLoggedInTime;
    private Date lastRideQueryTime;
    private Date lastRideCreatedTime;
    private Date lastRechargeTime;
    private Date lastEncashTime;
    private Date lastReferredTime;
    private Date lastFeedbackTime;
    private boolean installationStatus = true;
    private int inviteResponseRate = 0;
    private Date lastGroupSuggestedTime;
    private Date lastInviteResponseSentTime;
    private boolean referredMailSent = false;
    private Date firstTxnTime;
    private Date lastInactivityRemindedTime;
    private Date lastInactiveUserRideMatchRemindedTime;
    private Date lastRegionBaseRideMatchRemindedTime;
    private Date verificationOfferInitTime;
    private Date lastResponseTime;
    private Date lastTransactedTime;
    private Date lastPaidRideCompletedTime;
    private Date lastUserAppRetainedTime;
    private String recentRole;
    private Date lastImageUploadedTime;
    private Date lastEmailVerifiedTime;
    private Date lastFavouriteLocationAddedTime;
    private Date lastPwaAppOpenTime;
    private Date activationBenefitGivenDate;
    private Date lastRideCancelSuggestTime;

    public UserStatistics(){
    }

    public UserStatistics(String accountId, String source, Date accountCreatedTime, Date accountActivatedTime,
                          Date lastLoggedInTime, Date lastRideQueryTime, Date lastRideCreatedTime, Date lastRechargeTime,
                          Date lastEncashTime, Date lastReferredTime, Date lastFeedbackTime,Date lastInviteResponseSentTime, boolean installationStatus){
        // Long.valueOf throws NumberFormatException on a null or non-numeric id; the result is
        // unboxed into the primitive field.
        this.accountId = Long.valueOf(accountId);
        this.source = source;
        this.accountCreatedTime = accountCreatedTime;
        this.accountActivatedTime = accountActivatedTime;
        this.lastLoggedInTime = lastLoggedInTime;
        this.lastRideQueryTime = lastRideQueryTime;
        this.lastRideCreatedTime = lastRideCreatedTime;
        this.lastRechargeTime = lastRechargeTime;
        this.lastEncashTime = lastEncashTime;
        this.lastReferredTime = lastReferredTime;
        this.lastFeedbackTime = lastFeedbackTime;
        // Fields not taken by this constructor keep their declared defaults, e.g.
        // inviteResponseRate 0 and referredMailSent false.
        this.installationStatus = installationStatus;
        this.lastInviteResponseSentTime = lastInviteResponseSentTime;
    }

    /**
     * Lombok generates isInstallationStatus for a boolean, so this adds the get-prefixed form
     * alongside it.
     */
    public boolean getInstallationStatus(){
        return installationStatus;
    }

    public boolean getReferredMailSent(){
        return referredMailSent;
    }

    public int getInactiveTimePeriodInDays(){
        // A user who never logged in reports 0, the same as one who logged in today.
        if(lastLoggedInTime == null) return 0;
        return DateUtils.getDifferenceBetweenTheDatesInDays(new Date(),lastLoggedInTime);
    }

    public int getLastResponseTimePeriodInDays(){
        // A null lastResponseTime yields 0 rather than calling DateUtils with null.
        if(lastResponseTime == null) return 0;
        return DateUtils.getDifferenceBetweenTheDatesInDays(new Date(),lastResponseTime);
    }

    public static UserStatistics getUserStatisticsFromListForUserId(List<UserStatistics> userStatsList, final long userId){
        // Matches on account id only; returns null when no entry matches, and any one of them when
        // several do.
        return userStatsList.stream().filter(userStats -> userStats.getAccountId() == userId)
                .findAny().orElse(null);
    }

    public static boolean getIsUserLoggedInThresoldTime(Date currentTime, Date lastLoginTime, int thresholdPeriodInDays){
        // A null currentTime is treated as outside the threshold.
        if(currentTime == null) return false;
        // True when lastLoginTime is no later than currentTime shifted by thresholdPeriodInDays;
        // e.g. with threshold 0, a login at or before currentTime gives true.
        Date dateInThresHoldTime = DateUtils.addDays(currentTime,thresholdPeriodInDays);
        return  dateInThresHoldTime.getTime() >= lastLoginTime.getTime();
    }

    @Override
    public Object clone() throws CloneNotSupportedException {
        // Object.clone is shallow, so the copy shares the same Date instances with this object.
        return super.clone();
    }

}
