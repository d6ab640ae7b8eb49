/*
 * Holds one user's referral statistics as a mutable bean that Jackson fills through its setters
 * and reads through its getters. Each field has a getter and setter that store or return the value
 * unchanged, with no checks, and toString reads every field back through the getters. A fresh
 * instance has zero counts, null lists and potentialEarning at 36000 until a setter or incoming
 * JSON overwrites them.
 */
package com.syvitia.quickride.domain.model.referral;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

/**
 * With ignoreUnknown set, a JSON property that has no matching setter is skipped instead of
 * failing the whole deserialization.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserReferralStatisticsDto {
    private long userId;
    /**
     * A byte, so only values from -128 to 127 fit; a caller holding an int must cast it before
     * calling setLevel.
     */
    private byte level;
    private int  totalReferralCount;
    private int  activatedReferralCount;
    private double bonusEarned;
    private double co2SavedFromReferral;
    private long noOfVehicleRemovedFromRoad;
    /**
     * The initializer runs on every construction, so a payload that omits potentialEarning keeps
     * 36000, while an explicit value, including 0, replaces it.
     */
    private long potentialEarning = 36000;
    /**
     * Both lists stay null unless set, and the getters return the stored list itself, so a caller
     * that adds to it changes this object.
     */
    private List<ReferralLevelConfig> referralLevelConfigList;
    private List<String> termsAndConditions;


    public int getActivatedReferralCount() {
        return activatedReferralCount;
    }

    public double getBonusEarned() {
        return bonusEarned;
    }

    public double getCo2SavedFromReferral() {
        return co2SavedFromReferral;
    }

    public byte getLevel() {
        return level;
    }

    public long getNoOfVehicleRemovedFromRoad() {
        return noOfVehicleRemovedFromRoad;
    }

    public long getPotentialEarning() {
        return potentialEarning;
    }

    public List<ReferralLevelConfig> getReferralLevelConfigList() {
        return referralLevelConfigList;
    }

    public List<String> getTermsAndConditions() {
        return termsAndConditions;
    }

    public int getTotalReferralCount() {
        return totalReferralCount;
    }

    public long getUserId() {
        return userId;
    }
    public void setActivatedReferralCount(int activatedReferralCount) {
        this.activatedReferralCount = activatedReferralCount;
    }

    public void setBonusEarned(double bonusEarned) {
        this.bonusEarned = bonusEarned;
    }

    public void setCo2SavedFromReferral(double co2SavedFromReferral) {
        this.co2SavedFromReferral = co2SavedFromReferral;
    }

    public void setLevel(byte level) {
        this.level = level;
    }

    public void setNoOfVehicleRemovedFromRoad(long noOfVehicleRemovedFromRoad) {
        this.noOfVehicleRemovedFromRoad = noOfVehicleRemovedFromRoad;
    }

    public void setPotentialEarning(long potentialEarning) {
        this.potentialEarning = potentialEarning;
    }

    public void setReferralLevelConfigList(List<ReferralLevelConfig> referralLevelConfigList) {
        this.referralLevelConfigList = referralLevelConfigList;
    }

    public void setTermsAndConditions(List<String> termsAndConditions) {
        this.termsAndConditions = termsAndConditions;
    }

    public void setTotalReferralCount(int totalReferralCount) {
        this.totalReferralCount = totalReferralCount;
    }

    public void setUserId(long userId) {
        this.userId = userId;
    }

    @Override
    public String toString() {
        // A null list prints as null here, and a non-null list prints through its own toString.
        return "UserReferralStatisticsDto(userId=" + this.getUserId() + ", level=" + this.getLevel() + ", totalReferralCount=" + this.getTotalReferralCount() + ", activatedReferralCount=" + this.getActivatedReferralCount() + ", bonusEarned=" + this.getBonusEarned() + ", co2SavedFromReferral=" + this.getCo2SavedFromReferral() + ", noOfVehicleRemovedFromRoad=" + this.getNoOfVehicleRemovedFromRoad() + ", potentialEarning=" + this.getPotentialEarning() + ", referralLevelConfigList=" + this.getReferralLevelConfigList() + ", termsAndConditions=" + this.getTermsAndConditions() + ")";
    }
}
