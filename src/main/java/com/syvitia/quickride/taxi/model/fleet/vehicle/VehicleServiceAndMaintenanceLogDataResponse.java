/*
 * Wraps a list of vehicle-and-log pairs together with an int offset in a serializable Jackson
 * bean; the list is null and the offset 0 when unset.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleServiceAndMaintenanceLogDataResponse implements Serializable {
    private static final long serialVersionUID = -1571934129208190482L;
    private List<VehicleServiceAndMaintenanceLogData> vehicleServiceAndMaintenanceLogDataList;
    private int offset;
}
