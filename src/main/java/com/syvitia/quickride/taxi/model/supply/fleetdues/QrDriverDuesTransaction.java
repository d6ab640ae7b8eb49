/*
 * Describes one entry in a driver's dues history. It holds the amount, the balance due and the
 * payment mode, and for trip entries the start and end points, group, trip id and distance. It
 * also keeps who added or updated the entry and why. The description constants supply its fixed
 * text, and Lombok generates both constructors and the accessors.
 */
package com.syvitia.quickride.taxi.model.supply.fleetdues;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * Single entry in a driver's dues history
 */
@Getter
@Setter
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class QrDriverDuesTransaction implements Serializable {

    /**
     * Two of these end with a trailing space, so text appended to them stays separated.
     */
    public static final String CASH_DEPOSITED_THROUGH_OFFLINE_DESCRIPTION = "Cash Deposited to ";
    public static final String CASH_DEPOSITED_THROUGH_ONLINE_DESCRIPTION = "Cash paid through online";
    public static final String CASH_SALARY_ADJUSTED_DESCRIPTION = "Salary adjusted";
    public static final String CASH_SALARY_ADJUSTED_REVERSED = "Salary adjusted reversed";
    public static final String CASH_CANCELLED_DESCRIPTION = "Due cancelled by ";
    public static final String CASH_REVERSED = "Cash reversed";
    public static final String CASH_DUE_PENALTY_REVERSED = "Cash due penalty reversed";

    private static final long serialVersionUID = -2441562149632106352L;

    /**
     * The all-arguments constructor follows this declaration order, so moving or adding fields
     * changes its signature.
     */
    private String type;

    private String paymentMode;

    private double amount;

    private double balanceDue;

    private long creationTimeInMs;

    private long modifiedTimeInMs;

    /**
     * For entries with no trip, these trip fields keep their defaults of null or 0.
     */
    private String startAddress;

    private double startLat;

    private double startLng;

    private String endAddress;

    private double endLat;

    private double endLng;

    private long taxiGroupId;

    private String taxiTripId;

    private double distance;

    private String description;

    /**
     * Free-text audit fields, null unless a caller sets them.
     */
    private String addedBy;
    private String updatedBy;
    private String updatedReason;

    private String recoveredAgentName;

    private long recoveredAgentId;
}
