/*
 * Holds one charging record for a vehicle: where it charged, the charger and charge type, its
 * status, planned and actual timing, battery level and range before and after, units, fare and
 * payment, who charged it, and partner and plan links. Lombok generates the getters, setters and
 * toString, and Jackson skips unknown JSON properties, so payloads with extra fields still bind.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleChargingLog implements Serializable {
    private static final long serialVersionUID = -8303772279847371446L;

    /**
     * These are key names and fixed status and type strings; chargingStatus is a plain String, so
     * nothing here limits it to these three values.
     */
    public static final String VEHICLE_CHARGING_LOG = "vehicleChargingLog";
    public static final String UPDATE_VEHICLE_CHARGING_LOG = "updateVehicleChargingLog";
    public static final String CHARGING_STATUS_WAITING="Waiting";
    public static final String CHARGING_STATUS_IN_PROGRESS="InProgress";
    public static final String CHARGING_STATUS_COMPLETED="Completed";
    public static final String TYPE_CHARGING_STARTED="ChargingStarted";
    public static final String TYPE_CHARGING_COMPLETED="ChargingCompleted";

    private long id;
    private String vehicleId;
    private long stationId;
    private String stationAddress;
    private String stationName;
    private double stationLat;
    private double stationLng;
    private long chargerId;
    private String chargeType;
    private String chargingStatus;
    private long stationEntryTimeInMs;
    private long actualStartTimeMs;
    private long plannedStartTimeMs;
    private long plannedEndTimeMs;
    private int estimatedCurrentChargePercent;

    private long actualEndTimeMs;
    private boolean chargeTypeCompliant;
    private int startChargePercent;
    private int startDistanceToEmpty;
    private int endChargePercent;
    private int endDistanceToEmpty;
    private int unitsCharged;
    private double fare;
    private String paymentType;
    private String paidBy;
    private String paidByUserDetails;
    private String recepitImageUri;
    private long chargedById;
    private String chargedByName;
    private long creationTimeInMs;
    private long modifiedTimeInMs;

    private long partnerId;
    private String partnerName;
    private long planId;
    private int hubId;
    private boolean overRideValidation;

    /**
     * Jackson and other bean binders need this no-argument constructor to create the object before
     * they fill it through the setters.
     */
    public VehicleChargingLog(){

    }

    /**
     * Sets only these nine fields; every other field keeps its Java default, so id, stationId and
     * all times are 0, strings are null and chargeTypeCompliant is false until set.
     */
    public VehicleChargingLog(String vehicleId, String chargeType, int startChargePercent, int endChargePercent, String chargingStatus, int startDistanceToEmpty,int endDistanceToEmpty,String chargedByName,boolean overRideValidation) {
        this.vehicleId = vehicleId;
        this.chargeType = chargeType;
        this.startChargePercent = startChargePercent;
        this.endChargePercent = endChargePercent;
        this.chargingStatus = chargingStatus;
        this.startDistanceToEmpty=startDistanceToEmpty;
        this.endDistanceToEmpty=endDistanceToEmpty;
        this.chargedByName=chargedByName;
        this.overRideValidation=overRideValidation;
    }

}
