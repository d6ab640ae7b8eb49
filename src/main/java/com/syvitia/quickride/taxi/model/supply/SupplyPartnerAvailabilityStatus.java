/*
 * Models a supply partner's availability with string constants for status values, engagement
 * values and JSON field names, a helper that ranks statuses for sorting, and a serializable bean
 * for one partner's current state. The status field is a plain string, so any of the constants can
 * be stored in it, while the nested enum lists only the four values exposed in the API schema.
 */
package com.syvitia.quickride.taxi.model.supply;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import io.swagger.v3.oas.annotations.media.Schema;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyPartnerAvailabilityStatus implements Serializable {

    private static final long serialVersionUID = 4645025568503174365L;

    public static final String STATUS = "status";
    public static final String VEHICLE_ID = "vehicleId";
    public static final String DEST_LAT = "destLat";
    public static final String DEST_LNG = "destLng";
    public static final String DEST_ADR = "destAdr";
    public static final String STATUS_ONLINE = "ONLINE";
    public static final String STATUS_OFFLINE = "OFFLINE";
    public static final String STATUS_ON_TRIP = "ON_TRIP";
    public static final String STATUS_TOWARDS_DESTINATION = "TOWARDS_DESTINATION";
    //Indicates that the vehicle is on an external trip
    public static final String STATUS_EXTERNAL_TRIP = "ON_EXT_TRIP";
    public static final String STATUS_ON_VEH_MAINTENANCE_TASK = "ON_VEH_MAINTENANCE_TASK";

    public static final String ENGAGEMENT_STATUS_WAITING = "WAITING";
    public static final String ENGAGEMENT_STATUS_MOVING_MAY_NOT_BE_ON_RIDE = "MAY_NOT_BE_ON_RIDE";

    public static final String ENGAGEMENT_STATUS_LONG_WAIT = "LONG_HALT";
    public static final String ENGAGEMENT_STATUS_MAYBE_ON_RIDE = "MAYBE_ON_RIDE";
    public static final String ENGAGEMENT_STATUS_ZORY_TRIP = "ZORY_TRIP";

    // Lower scores sort first: online receives -3, towards-destination -2, on-trip -1,
    // offline 0 and every other status 1.
    public static int getSortingScoreBasedOnStatus(String status) {
        // Any status not matched below, such as ON_EXT_TRIP or ON_VEH_MAINTENANCE_TASK, keeps this
        // value of 1 and sorts last.
        int sortingScore = 1;
        // Switching on a null string throws NullPointerException, so callers must pass a non-null
        // status.
        switch (status) {
            case SupplyPartnerAvailabilityStatus.STATUS_ONLINE:
                sortingScore = -3;
                break;
            case SupplyPartnerAvailabilityStatus.STATUS_OFFLINE:
                sortingScore = 0;
                break;
            case SupplyPartnerAvailabilityStatus.STATUS_ON_TRIP:
                sortingScore = -1;
                break;
            // This case falls into default, which only breaks, so TOWARDS_DESTINATION still
            // returns -2; for example, ONLINE (-3) sorts before TOWARDS_DESTINATION (-2), which
            // sorts before ON_TRIP (-1).
            case SupplyPartnerAvailabilityStatus.STATUS_TOWARDS_DESTINATION:
                sortingScore = -2;
            default:
                break;
        }
        return sortingScore;
    }


    private long partnerId;
    /**
     * The Schema annotation documents the field with the enum's four values, though the setter
     * accepts any string.
     */
    @Schema(implementation = Status.class)
    private String status;
    private String vehicleId;
    private double destLat;
    private double destLng;
    private long destCellId;
    private String destAddress;
    private long lastOnlineUpdatedTimeMs;

    //engagement status is status of availability within the status.
    // it can indicate that the supply is moving but may not be on ride or it is waiting.
    private String engagementStatus;
    private long engagementStatusChangedTimeMs;
    private String oldEngagementStatus;
    private long modifiedTimeMs;

    public enum Status {
        STATUS_ONLINE("ONLINE"),
        STATUS_OFFLINE("OFFLINE"),
        STATUS_ON_TRIP("ON_TRIP"),
        STATUS_TOWARDS_DESTINATION("TOWARDS_DESTINATION");

        String value;
        Status(String value) {
            this.value = value;
        }

        public String getValue() {
            return value;
        }
    }

}
