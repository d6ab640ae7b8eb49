/*
 * Holds one risk raised on a taxi ride: the passenger ride and ride group it concerns, its type
 * and description, whether it is open or closed, and who raised and resolved it and when. The
 * string constants supply the expected values for actions, raiser kinds, statuses, risk types and
 * default descriptions. The fields store these as plain strings with no check. Lombok's @Data
 * generates getters, setters, equals, hashCode and toString over all the instance fields, and
 * Jackson ignores unknown JSON fields when reading it.
 */
package com.syvitia.quickride.taxi.model.riskyrides;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Data;
import lombok.NoArgsConstructor;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
@NoArgsConstructor
public class RideRiskAssessment implements Serializable {


    /**
     * Action names for creating, updating and resolving a risk; nothing in this class uses them
     * itself.
     */
    public static final String CREATE_RISK = "createRisk";
    public static final String UPDATE_RISK = "updateRisk";
    public static final String RESOLVE_RISK = "resolveRisk";
    /**
     * Values for raisedUserType; RISK_RAISED_BY_SYSTEM and BY_SYSTEM hold the same text, so either
     * one matches a system-raised entry.
     */
    public static final String RISK_RAISED_BY_CUSTOMER = "Customer";
    public static final String RISK_RAISED_BY_DRIVER = "Driver";
    public static final String RISK_RAISED_BY_OPERATOR = "Operator";
    public static final String RISK_RAISED_BY_SYSTEM = "System";

    public static final String BY_SYSTEM = "System";
    /**
     * Values for status. Comparisons on these strings are case-sensitive, so "open" would not
     * match STATUS_OPEN.
     */
    public static final String STATUS_OPEN = "Open";
    public static final String STATUS_CLOSED = "Closed";

    /**
     * Risk type codes for the type field; where a DESCRIPTION_FOR_ constant exists, it gives the
     * matching human-readable text for description.
     */
    public static final String RISK_TYPE_SUPPLY_GAP = "SUPPLY_GAP";
    public static final String RISK_TYPE_AC_IS_NOT_ON = "AC_IS_NOT_ON";
    public static final String RISK_TYPE_DRIVER_GOING_AWAY_FROM_PICKUP = "DRIVER_GOING_AWAY_FROM_PICKUP";
    public static final String RISK_TYPE_DRIVER_NOT_ANSWRING = "DRIVER_NOT_ANSWRING";
    public static final String RISK_TYPE_DRIVER_DEVIATED_ROUTE = "DRIVER_DEVIATED_ROUTE";
    /**
     * Unlike the neighbouring type codes, this value is camelCase, in the style of the action
     * names above.
     */
    public static final String TAXI_GROUP_RISK_BULK = "taxiRideRiskInBulk";
    public static final String RISK_TYPE_CUSTOMER_PAYMENT_ISSUE = "CUSTOMER_PAYMENT_ISSUE";

    public static final String RISK_TYPE_DRIVER_NOT_MOVING = "DRIVER_NOT_MOVING";
    public static final String RISK_TYPE_DRIVER_ETA_DELAY = "DRIVER_ETA_DELAY";
    public static final String RISK_TYPE_REPEAT_CANCELLATION_RISK = "REPEAT_CANCELLATION_RISK";
    /**
     * The constant is named SUPPLY_GAP_DRIVER_NOT_ALLOTTED but holds the shorter code, so lookups
     * must use the value DRIVER_NOT_ALLOTTED.
     */
    public static final String RISK_TYPE_SUPPLY_GAP_DRIVER_NOT_ALLOTTED = "DRIVER_NOT_ALLOTTED";


    public static final String RISK_TYPE_CALL_ME_BACK_DRIVER = "CALL_ME_BACK_FROM_DRIVER";
    public static final String RISK_TYPE_CALL_ME_BACK_CUSTOMER = "CALL_ME_BACK_FROM_CUSTOMER";
    public static final String RISK_TYPE_AGENT_MARK_RIDE_RISK = "AGENT_MARK_RIDE_RISK";
    public static final String RISK_TYPE_VEHICLE_HALT_RISK = "VEHICLE_HALT_RISK";
    public static final String RISK_TYPE_DRIVER_SAFETY = "DRIVER_SAFETY";
    public static final String RISK_TYPE_CUSTOMER_RAISED = "CUSTOMER_RAISED_RISK";
    public static final String RISK_TYPE_DRIVER_RAISED = "DRIVER_RAISED_RISK";
    public static final String RISK_TYPE_CUSTOMER_DELAY_RISK = "CUSTOMER_DELAY_RISK";
    public static final String DESCRIPTION_FOR_SUPPLY_GAP = "No drivers available at pickup location";
    public static final String RISK_TYPE_REGULAR_TAXI_RIDE_INSTANCE_CANCEL_RISK = "REGULAR_TAXI_RIDE_INSTANCE_CANCEL_RISK";
    public static final String RISK_TYPE_DRIVER_DEMANDING_EXTRA_MONEY = "DRIVER_DEMANDING_EXTRA_MONEY";
    public static final String RISK_TYPE_DRIVER_REFUSAL = "DRIVER_REFUSAL";
    public static final String RISK_TYPE_CUSTOMER_NOT_BOARDED = "CUSTOMER_NOT_BOARDED";
    public static final String RISK_TYPE_CUSTOMER_NOT_REACHABLE = "CUSTOMER_NOT_REACHABLE";
    public static final String RISK_TYPE_CUSTOMER_ALREADY_LEFT = "CUSTOMER_ALREADY_LEFT";
    public static final String DESCRIPTION_FOR_DRIVER_GOING_AWAY_FROM_PICKUP = "Driver going away from pickup";
    public static final String DESCRIPTION_FOR_SUPPLY_GAP_NOT_ALLOTTED_ON_TIME = "Scheduled ride not allotted driver before 30 mins";
    public static final String DESCRIPTION_FOR_DRIVER_ETA_DELAY = "Driver getting delay";
    public static final String DESCRIPTION_FOR_DRIVER_NOT_ALLOTTED = "Driver not allotted yet";
    public static final String DESCRIPTION_FOR_CUSTOMER_DELAY_RISK = "Customer delaying";
    public static final String DESCRIPTION_FOR_DRIVER_NOT_MOVING = "Driver not moving towards pickup";
    public static final String DESCRIPTION_FOR_DRIVER_REPEAT_CANCELLATION = "Driver repeat cancellation on previous rides";
    public static final String DESCRIPTION_FOR_MULTIPLE_DRIVER_CANCELLATION = "Multiple drivers cancelled this trip";
    public static final String RISK_TYPE_MULTI_DRIVER_CANCELLATION = "MULTI_DRIVER_CANCELLATION";

    private static final long serialVersionUID = 3744969768699015378L;

    /**
     * Not set by the constructor below, so it stays 0 until a setter or deserialization fills it;
     * the same holds for raisedUserType, partnerId and bookingId.
     */
    private long id;
    private long taxiRidePassengerId;
    private long taxiRideGroupId;
    private String type;
    private String description;
    private String status;
    private long raisedTime;
    private String raisedUserType;
    private String raisedBy;
    private long raisedByRefId;
    private long resolvedTime;
    private String resolvedBy;
    private long resolvedByRefId;
    private String resolveRemarks;
    private long partnerId;
    private String bookingId;

    /**
     * Maps raisedByName and raisedById to raisedBy and raisedByRefId, and resolvedByName and
     * resolvedById to resolvedBy and resolvedByRefId; a caller creating an open risk still has to
     * pass some value for every resolve argument.
     */
    public RideRiskAssessment(long taxiRidePassengerId, long taxiRideGroupId, String type, String description, String status, long raisedTime, String raisedByName, long raisedById, long resolvedTime, String resolvedByName, long resolvedById) {
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.taxiRideGroupId = taxiRideGroupId;
        this.type = type;
        this.description = description;
        this.status = status;
        this.raisedTime = raisedTime;
        this.raisedBy = raisedByName;
        this.raisedByRefId = raisedById;
        this.resolvedTime = resolvedTime;
        this.resolvedBy = resolvedByName;
        this.resolvedByRefId = resolvedById;
    }
}
