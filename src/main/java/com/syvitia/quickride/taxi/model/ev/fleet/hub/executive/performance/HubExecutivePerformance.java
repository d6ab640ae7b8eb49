/*
 * Carries one agent's performance record as a mutable bean with no logic of its own: Lombok
 * generates the getters, setters and toString, and Jackson skips unknown JSON properties instead
 * of failing. Every count, percentage, score and penalty total arrives already computed by whoever
 * fills it.
 */
package com.syvitia.quickride.taxi.model.ev.fleet.hub.executive.performance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class HubExecutivePerformance implements Serializable {
    /**
     * Changing this constant makes instances that were Java-serialized earlier fail to deserialize
     * with InvalidClassException.
     */
    private static final long serialVersionUID = 4168852142376199075L;
    private long id;
    private long agentId;
    /**
     * As a primitive long this defaults to 0 when the JSON omits it, so a missing logout reads as
     * zero rather than null.
     */
    private long loginTimeMs;
    private long logoutTimeMs;
    private int loginCountWithFullCharge;
    private int loginCountWithAbove80Charge;
    private int loginCountWithBelow80Charge;
    private int loginCountWithBelow50Charge;
    private int loginCountWithWrongShift;
    /**
     * Nothing in this class derives the percentage or the score from the wrong-shift login count;
     * each is set on its own.
     */
    private double wrongShiftLoginPercentage;
    private int wrongShiftLoginScore;
    private int logoutCount;
    private int logoutCountWithCashPending;
    private int exchangeCountWithFullCharge;
    private int exchangeCountWithAbove80Charge;
    private int exchangeCountWithBelow80Charge;
    private int repeatedExchangeCountWithinHour;
    private int fastChargeCountWithAbove80Percent;
    private int fastChargeCountWithBelow80Percent;
    private int slowChargeCountWithAbove95Percent;
    private int slowChargeCountWithBelow95Percent;
    private int chargingViolationCount;
    private int penaltyCount;
    private double totalPenaltyAmount;
    private int vehicleRepairTaskCreationCount;
    private int vehicleCountNotConnectedToCharge;
    private int totalVehicleNotConnectedToChargeMins;
    private int vehicleCountAtHubWithoutBusinessForMoreThan8Hours;
    private int totalMinsOfVehicleAtHubWithoutBusinessForMoreThan8Hours;
    private int obdPortDisconnectedVehicleCount;
    private int obdPortConnectedVehicleCount;
    private int vehicleAllocationOrderViolationCount;
    private double shiftScore;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
