/*
 * Filters a query for charging logs by a fromDate to toDate range of long values and by optional
 * status, type, fleet-manager and fleet id lists, with offset and limit for paging; each list is
 * null when a request omits it.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Setter
@Getter
@ToString
public class VehicleChargingLogCriteria implements Serializable {
    private static final long serialVersionUID = -7635341318686942084L;

    public static final String VEHICLE_CHARGING_CRITERIA = "vehicleChargingCriteria";

    private long fromDate;
    private long toDate;
    private List<String> status;
    private List<String> type;
    private List<Long> fleetMgrId;
    private List<Long> fleetId;
    private int offset;
    private int limit;
}
