/*
 * Wraps a list of service and maintenance logs, without vehicle details, and an int offset in a
 * serializable Jackson bean; the list is null and the offset 0 when unset.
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
public class VehicleServiceAndMaintenanceLogForOperator implements Serializable {
    private static final long serialVersionUID = -8320501990726817271L;
    private List<VehicleServiceAndMaintenanceLog> vehicleServiceAndMaintenanceLogList;
    private int offset;
}
