/*
 * Holds one driver penalty record as a mutable bean that Jackson can fill from JSON and Java can
 * serialize, along with string constants for its type, reason and status values and for its field
 * names. Lombok generates the no-arg constructor, accessors, equals, hashCode and toString from
 * the instance fields.
 */
package com.syvitia.quickride.taxi.model.supply.account;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

/**
 * Equality covers every instance field, so two penalties with the same id but different amounts or
 * statuses are not equal. Unknown JSON properties are skipped instead of failing deserialization.
 */
@NoArgsConstructor
@Getter
@Setter
@EqualsAndHashCode
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverPenaltyDetails implements Serializable {

    /**
     * Changing this value makes previously serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -8439420818513329934L;

    /**
     * The type and reason constants are plain strings for the type and reason fields, and nothing
     * in this class limits those fields to these values.
     */
    public static final String TYPE_NOT_REPORTING = "Not_Reporting";
    public static final String TYPE_DELAY_START_BY_DRIVER = "Delay_Start_By_Driver";
    public static final String TYPE_NOT_COMPLETING_THRESHOLD_SHIFT = "Driver_Not_Completed_Threshold_Shift";
    public static final String TYPE_NOT_COMPLETING_FULL_SHIFT = "Driver_Not_Completed_Full_Shift";
    public static final String TYPE_STOP_IN_BETWEEN_PICKUP_BY_DRIVER = "Stop_InBetween_Pickup_By_Driver";
    public static final String REASON_NOT_LOGGED_IN = "Not logged in as per planned";
    public static final String REASON_NOT_COMPLETED_THRESHOLD_SHIFT = "Driver has worked less than threshold hours";
    public static final String REASON_NOT_COMPLETED_FULL_SHIFT = "Driver has worked less hours than full shift";
    /**
     * This value and the next three end with a space that is part of the string, so an exact
     * comparison against a trimmed value does not match.
     */
    public static final String REASON_TRIP_CANCELLED_WHEN_DRIVER_GOING_FOR_LOGOUT = "Trip Cancelled when driver is going for logout ";
    public static final String TYPE_TRIP_CANCELLED_WHEN_DRIVER_GOING_FOR_LOGOUT = "Trip_Cancelled_When_Driver_Is_Going_For_Logout ";
    public static final String TYPE_DRIVER_CANCELLED_THE_TAXI_TRIP = "Driver cancelled the taxi trip ";
    public static final String TYPE_TRIP_CANCELLED_BY_CUSTOMER_BLAMING_ON_DRIVER = "Trip cancelled by customer blaming on driver ";
    public static final String TYPE_DRIVER_NOT_STARTED_TO_PICKUP_FOR_INSTANT_TRIP = "Driver did not start on time for instant trip pickup";
    public static final String STATUS_PENDING = "Pending";
    /**
     * Unlike the other statuses, this one is all lowercase, so String.equals against a capitalised
     * spelling does not match it.
     */
    public static final String STATUS_CANCELLED = "cancelled";
    public static final String STATUS_PAID = "Paid";
    public static final String STATUS_PARTIAL_PAID = "PartialPaid";
    /**
     * Each FIELD_ constant here and below spells the name of one field of this class exactly, so
     * renaming a field means changing its constant too.
     */
    public static final String FIELD_REF_ID = "refId";
    public static final String FIELD_ADDED_BY_ID = "addedById";
    public static final String FIELD_ADDED_BY_NAME = "addedByName";
    public static final String FIELD_UPDATED_BY_ID = "updatedById";
    public static final String FIELD_UPDATED_BY_NAME = "updatedByName";
    public static final String FIELD_CANCELLATION_REASON = "cancellationReason";
    public static final String TYPE_LATE_COMING = "Late coming";
    public static final String REASON_CAUSING_DAMAGE_FOR_VEHICLE = "Causing the vehicle damage";

    public static final String TYPE_CAUSING_VEHICLE_DAMAGE = "CauseVehicleDamage";
    public static final String TYPE_RIDE_GOT_DELAYED_AS_DRIVER_REACHED_PICKUP_LATE = "Ride got delayed since driver did not reach pickup on time";
    public static final String FIELD_ID = "id";
    public static final String FIELD_AMOUNT = "amount";
    public static final String FIELD_REASON = "reason";
    public static final String FIELD_STATUS = "status";

    private long id;
    private long partnerId;
    private double amount;
    private String type;
    private String reason;
    private String status;
    private long addedById;
    private String addedByName;
    private double recoveredAmount;
    private long refId;
    private long updatedById;
    private String updatedByName;
    private long creationDateMs;
    private long modifiedDateMs;
    private String cancellationReason;
}
