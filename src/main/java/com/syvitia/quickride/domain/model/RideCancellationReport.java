/*
 * Records one ride cancellation (which ride and passenger ride, who cancelled, from whom, when and
 * why) together with how it was judged: a fairness score, a waive-off marker, the blamed side and
 * compensation details. Jackson can read it from JSON while ignoring unknown properties, and it
 * implements Serializable itself. The string constants are named for blamedOn and waveOff values,
 * but neither setter checks its argument against them.
 */
package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown=true)
public class RideCancellationReport implements Serializable {
    /**
     * BLAME_ON_SELF and BLAME_ON_OTHER match the two words noted on
     * RideCancelGuiltUserInfo.blamedOn.
     */
    public static final String BLAME_ON_SELF = "self";

    public static final String BLAME_ON_OTHER = "other";

    public static final String WAVEOFF_BY_SYSTEM = "system";

    /**
     * Holds the name of the waveOff field itself, not a waive-off value, unlike its neighbours
     * WAVEOFF_BY_SYSTEM and WAVEOFF_BY_FREE_CANCELLATIONS.
     */
    public static final String FLD_WAVEOFF = "waveOff";

    public static final String WAVEOFF_BY_FREE_CANCELLATIONS = "freeCancel";
    private static final long serialVersionUID = 4434874575775207118L;
    private long rideId;
    private long passengerRideId;
    private long cancelledUserId;
    private long cancelledFromUserId;
    private String cancelledRideType;
    private Date cancelledTime;
    private String cancelReason;
    /**
     * A plain int with no range check. This class defaults it to 0, while RideCancelGuiltUserInfo
     * defaults its own score to 1.
     */
    private int fairCancellationReasonScore;
    /**
     * Starts null, and setWaveOff accepts any string. The WAVEOFF_BY_ constants are the named
     * options.
     */
    private String waveOff;
    private String blamedOn;
    private long compensationPaidUserId;
    private String compensationAppliedReason;
    private boolean compensationPaid;
    private boolean compensationCanBeApplied;

    public RideCancellationReport(){}

    /**
     * Sets only who cancelled what, when and why. The score stays 0; waveOff, blamedOn and
     * compensationAppliedReason stay null; compensationPaidUserId stays 0; and both compensation
     * flags stay false until the setters fill them in.
     */
    public RideCancellationReport(long rideId, long passengerRideId,
                                  long cancelledUserId, long cancelledFromUserId, String cancelledRideType,
                                  Date cancelledTime, String cancelReason) {
        super();
        this.rideId = rideId;
        this.passengerRideId = passengerRideId;
        this.cancelledUserId = cancelledUserId;
        this.cancelledFromUserId = cancelledFromUserId;
        this.cancelledRideType = cancelledRideType;
        this.cancelledTime = cancelledTime;
        this.cancelReason = cancelReason;
    }

    public String getBlamedOn() {
        return blamedOn;
    }

    public String getCancelReason() {
        return cancelReason;
    }

    public long getCancelledFromUserId() {
        return cancelledFromUserId;
    }

    public String getCancelledRideType() {
        return cancelledRideType;
    }

    public Date getCancelledTime() {
        return cancelledTime;
    }

    public long getCancelledUserId() {
        return cancelledUserId;
    }

    public String getCompensationAppliedReason() {
        return compensationAppliedReason;
    }

    /**
     * These boolean accessors use get rather than is, and Jackson and bean introspection still map
     * them to compensationPaid and compensationCanBeApplied.
     */
    public boolean getCompensationCanBeApplied() {
        return compensationCanBeApplied;
    }

    public boolean getCompensationPaid() {
        return compensationPaid;
    }

    public long getCompensationPaidUserId() {
        return compensationPaidUserId;
    }

    public int getFairCancellationReasonScore() {
        return fairCancellationReasonScore;
    }

    public long getPassengerRideId() {
        return passengerRideId;
    }

    public long getRideId() {
        return rideId;
    }

    public String getWaveOff() {
        return waveOff;
    }

    public void setBlamedOn(String blamedOn) {
        this.blamedOn = blamedOn;
    }

    public void setCancelReason(String cancelReason) {
        this.cancelReason = cancelReason;
    }

    public void setCancelledFromUserId(long cancelledFromUserId) {
        this.cancelledFromUserId = cancelledFromUserId;
    }

    public void setCancelledRideType(String cancelledRideType) {
        this.cancelledRideType = cancelledRideType;
    }

    public void setCancelledTime(Date cancelledTime) {
        this.cancelledTime = cancelledTime;
    }

    public void setCancelledUserId(long cancelledUserId) {
        this.cancelledUserId = cancelledUserId;
    }

    public void setCompensationAppliedReason(String compensationAppliedReason) {
        this.compensationAppliedReason = compensationAppliedReason;
    }

    public void setCompensationCanBeApplied(boolean compensationCanBeApplied) {
        this.compensationCanBeApplied = compensationCanBeApplied;
    }

    public void setCompensationPaid(boolean compensationPaid) {
        this.compensationPaid = compensationPaid;
    }

    public void setCompensationPaidUserId(long compensationPaidUserId) {
        this.compensationPaidUserId = compensationPaidUserId;
    }

    public void setFairCancellationReasonScore(int fairCancellationReasonScore) {
        this.fairCancellationReasonScore = fairCancellationReasonScore;
    }

    public void setPassengerRideId(long passengerRideId) {
        this.passengerRideId = passengerRideId;
    }

    public void setRideId(long rideId) {
        this.rideId = rideId;
    }

    public void setWaveOff(String waveOff) {
        this.waveOff = waveOff;
    }
}
