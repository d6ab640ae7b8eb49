/*
 * Describes a single transfer entry tied to a transfer id and a vehicle, carrying the owner's
 * details, a transition type, a free-form data string and who last updated it. It also defines
 * string constants for vehicle states, owner roles and transfer statuses.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleOwnershipTransferData implements Serializable {

    private static final long serialVersionUID = -3888142668702719219L;

    private long id;
    private long transferId;
    private String vehicleId;
    private String ownerId;
    /**
     * Kept as a String here, so leading zeros or a plus sign survive Jackson binding.
     */
    private String ownerContactNo;
    private String ownerRole;
    private String transitionType;
    /**
     * Opaque text; nothing in this class parses or checks its format.
     */
    private String data;
    private long updatedById;
    private String updatedByRole;
    private long creationTimeMs;
    private long modifiedTimeMS;

    /**
     * These constants are static, so neither Java serialization nor Jackson writes them with an
     * instance; their values are exact, case-sensitive strings.
     */
    public static final String STATE_UNIDENTIFIED            = "UnIdentified";
    public static final String STATE_DRIVER_ASSIGNED         = "DriverAssigned";
    public static final String STATE_DRIVER_ON_DUTY          = "DriverOnDuty";
    public static final String STATE_POLICE_STATION          = "PoliceStation";
    public static final String STATE_TOW                     = "Tow";
    public static final String STATE_SERVICE_STATION         = "ServiceStation";
    public static final String STATE_BREAKDOWN               = "Breakdown";
    public static final String STATE_QRHUB                   = "QrHub";
    public static final String STATE_ENROUTE_SERVICE         = "EnrouteService";
    public static final String STATE_ENROUTE_POLICE_STATION  = "EnroutePoliceStation";
    public static final String STATE_ENROUTE_HUB             = "EnrouteHub";

    /**
     * Role values meant for String fields such as ownerRole; no type check ties the fields to this
     * set.
     */
    public static final String ROLE_DRIVER                   = "Driver";
    public static final String ROLE_SERVICE_ENGINEER         = "ServiceEngineer";
    public static final String ROLE_TOWING_PERSON            = "TowingPerson";
    public static final String ROLE_HUB_EXECUTIVE            = "HubExecutive";
    public static final String ROLE_VEHICLE_MGMT_TEAM        = "VehicleMgmtTeam";
    public static final String ROLE_HUB                      = "Hub";

    /**
     * Transfer statuses, likewise plain strings.
     */
    public static final String STATUS_INITIATED = "Initiated";
    public static final String STATUS_CONFIRMED = "Confirmed";
    public static final String STATUS_CANCELLED = "Cancelled";
}
