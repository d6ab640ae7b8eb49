/*
 * Holds one driver's entry in a hub's ready-to-login queue: partner, queue position, entry and
 * exit times in milliseconds, status, exit remarks and the assigned vehicle.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.Queue;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriversReadyToLoginQueue implements Serializable
{
    private static final long serialVersionUID = -7853755761606931871L;

    /**
     * The status field is a plain String, so these constants are matched by exact text and nothing
     * restricts status to them.
     */
    public static final String STATUS_WAITING_FOR_VEHICLE              = "WaitingForVehicle";
    public static final String STATUS_EXIT_BY_SYSTEM                   = "ExitBySystem";
    public static final String STATUS_EXIT_MANUALLY                    = "ExitManually";
    public static final String STATUS_EXIT_AFTER_VEHICLE_ASSIGNED          = "ExitAfterVehicleAssigned";

    private long id;
    private int hubId;
    private int queueNumber;
    private long partnerId;
    /**
     * Unset time fields read as 0 rather than null, for example exitTimeMs before the driver
     * leaves.
     */
    private long entryTimeMs;
    private long exitTimeMs;
    private String status;
    private String exitRemarks;
    private String assignedVehicleId;
    private long creationTimeMs;
    private long modifiedTimeMs;

}
