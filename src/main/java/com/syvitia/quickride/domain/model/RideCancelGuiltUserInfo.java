/*
 * Holds who was blamed for a ride cancellation and how it was judged: the guilty user, whether the
 * cancellation was system verified, a fairness score, the blamed side, the isSystemWaveOff flag
 * and the reason given for compensation. It is a plain mutable bean that checks nothing, and its
 * toString prints every field through the getters.
 */
package com.syvitia.quickride.domain.model;

public class RideCancelGuiltUserInfo extends QuickRideEntity{

    private static final long serialVersionUID = -796342276115319931L;
    private long guiltUserId;
    /**
     * This starts false and fairCancellationReasonScore starts at 1, so an instance nobody has
     * scored reports unverified with score 1 rather than 0.
     */
    private boolean wasCancellationSystemVarified = false;
    private int fairCancellationReasonScore = 1;
    /**
     * RideCancellationReport.BLAME_ON_SELF and BLAME_ON_OTHER hold those two strings.
     */
    private String blamedOn; // self or other
    private boolean isSystemWaveOff;
    private String compensationAppliedReason;

    public String getBlamedOn() {
        return blamedOn;
    }

    public String getCompensationAppliedReason() {
        return compensationAppliedReason;
    }

    public int getFairCancellationReasonScore() {
        return fairCancellationReasonScore;
    }

    public long getGuiltUserId() {
        return guiltUserId;
    }

    public boolean isSystemWaveOff() {
        return isSystemWaveOff;
    }

    public boolean isWasCancellationSystemVarified() {
        return wasCancellationSystemVarified;
    }

    public void setBlamedOn(String blamedOn) {
        this.blamedOn = blamedOn;
    }

    public void setCompensationAppliedReason(String compensationAppliedReason) {
        this.compensationAppliedReason = compensationAppliedReason;
    }

    public void setFairCancellationReasonScore(int fairCancellationReasonScore) {
        this.fairCancellationReasonScore = fairCancellationReasonScore;
    }

    public void setGuiltUserId(long guiltUserId) {
        this.guiltUserId = guiltUserId;
    }

    /**
     * The accessor names drop the field's is prefix, so bean tools see the property as
     * systemWaveOff even though the field is isSystemWaveOff.
     */
    public void setSystemWaveOff(boolean isSystemWaveOff) {
        this.isSystemWaveOff = isSystemWaveOff;
    }

    public void setWasCancellationSystemVarified(boolean wasCancellationSystemVarified) {
        this.wasCancellationSystemVarified = wasCancellationSystemVarified;
    }

    @Override
    public String toString() {
        return "RideCancelGuiltUserInfo(guiltUserId=" + this.getGuiltUserId() + ", wasCancellationSystemVarified=" + this.isWasCancellationSystemVarified() + ", fairCancellationReasonScore=" + this.getFairCancellationReasonScore() + ", blamedOn=" + this.getBlamedOn() + ", isSystemWaveOff=" + this.isSystemWaveOff() + ", compensationAppliedReason=" + this.getCompensationAppliedReason()+ ")";
    }
}
