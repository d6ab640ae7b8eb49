/*
 * Filter and paging criteria for looking up vehicles by fleet, fleet manager, status or vehicle
 * id, with flags for ride details, map requests and idle vehicles.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * To get Taxi Details For Fleet Manager Or Executive
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleDetailsForFleetMgrCriteria implements Serializable {
    private static final long serialVersionUID = 4194704557254016611L;

    /**
     * This is a static constant, so it is not part of a serialized instance.
     */
    public static final String VEHICLE_DETAILS_FOR_FLEET_CRITERIA = "vehicleDetailsForFleetCriteria";

    private List<Long> fleetId;

    private List<Long> fleetMgrIds;

    private List<String> status;

    /**
     * The offset and limit fields stay 0 when they are not sent.
     */
    private int offset;

    private int limit;

    private boolean rideDetailsRequired;

    private List<String> vehicleIds;

    private boolean requestForMap;

    private boolean requiredAllIdleVehicle = false;
}
