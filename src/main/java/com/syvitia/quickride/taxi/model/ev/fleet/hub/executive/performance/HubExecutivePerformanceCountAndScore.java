/*
 * A mutable data holder for one performance record keyed by id and agentId, pairing counts of
 * logins, logouts, exchanges, charging events, penalties and vehicle conditions with their scores.
 * It has no logic: Lombok generates the accessors and toString, Jackson fills it from JSON, and
 * Java serialization can carry it.
 */
package com.syvitia.quickride.taxi.model.ev.fleet.hub.executive.performance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Jackson needs the generated no-arg constructor to create the object before calling setters, and
 * ignoreUnknown lets JSON with extra fields deserialize without error.
 */
@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class HubExecutivePerformanceCountAndScore implements Serializable{

    /**
     * Serialized instances stay readable across compatible field changes only while this value
     * stays the same.
     */
    private static final long serialVersionUID = -4634672314167515004L;

    private long id;

    private long agentId;

    private long loginTimeMs;

    private long logoutTimeMs;

    /**
     * Most counters are followed by their score field, but nothing here computes a score from a
     * count, so callers must keep each pair consistent.
     */
    private int loginCountWithFullCharge;

    private int loginWithFullChargeScore;

    private int loginCountWithAbove80Charge;

    private int loginWithAbove80ChargeScore;

    private int loginCountWithBelow80Charge;

    private int loginWithBelow80ChargeScore;

    private int loginCountWithBelow50Charge;

    private int loginWithBelow50ChargeScore;

    private int loginCountWithWrongShift;

    private int loginWithWrongShiftScore;

    private int logoutCount;

    private int logoutScore;

    private int logoutCountWithCashPending;

    private int logoutWithCashPendingScore;

    private int exchangeCountWithFullCharge;

    private int exchangeWithFullChargeScore;

    private int exchangeCountWithAbove80Charge;

    private int exchangeWithAbove80ChargeScore;

    private int exchangeCountWithBelow80Charge;

    private int exchangeWithBelow80ChargeScore;

    private int repeatedExchangeCountWithinHour;

    private int repeatedExchangeWithinHourScore;

    private int fastChargeCountWithAbove80Percent;

    private int fastChargeWithAbove80PercentScore;

    private int fastChargeCountWithBelow80Percent;

    private int fastChargeWithBelow80PercentScore;

    private int slowChargeCountWithAbove95Percent;

    private int slowChargeWithAbove95PercentScore;

    private int slowChargeCountWithBelow95Percent;

    private int slowChargeWithBelow95PercentScore;

    private int chargingViolationCount;

    private int chargingViolationScore;

    private int penaltyCount;

    /**
     * penaltyScore and totalPenaltyAmount are doubles, unlike most scores, so fractional values
     * are kept.
     */
    private double penaltyScore;

    private double totalPenaltyAmount;

    private int vehicleRepairTaskCreationCount;

    private int vehicleRepairTaskCreationScore;

    private int vehicleCountNotConnectedToCharge;

    private double vehicleCountNotConnectedToChargeScore;

    private int totalVehicleNotConnectedToChargeMins;

    private int vehicleCountAtHubWithoutBusinessForMoreThan8Hours;

    private int totalMinsOfVehicleAtHubWithoutBusinessForMoreThan8Hours;

    private double vehicleAtHubWithoutBusinessForMoreThan8HoursScore;

    private int obdPortDisconnectedVehicleCount;

    private int obdPortDisconnectedVehicleScore;

    private int obdPortConnectedVehicleCount;

    private int obdPortConnectedVehicleScore;

    private int vehicleAllocationOrderViolationCount;

    private int vehicleAllocationOrderViolationScore;

    /**
     * shiftScore is only stored; no code here sums the other scores into it.
     */
    private double shiftScore;

    private long creationTimeMs;

    private long modifiedTimeMs;

    /**
     * name and qrCityId are the only reference-typed fields, so after the no-arg constructor they
     * are null while every other field is zero.
     */
    private String name;

    private long mobileNo;

    private long shiftFromTimeInMs;

    private long shiftToTimeInMs;

    /**
     * This field is separate from loginWithWrongShiftScore, and the class does not link the two.
     */
    private int wrongShiftLoginScore;

    private String qrCityId;


}
