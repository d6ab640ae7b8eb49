/*
 * Pairs two lists of recent location records, one held as driver-device data and one as
 * vehicle-device data, for JSON and Java serialization. Unknown JSON keys are dropped on read.
 */
package com.syvitia.quickride.taxi.model.supply.location.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicleDeviceAndDriverRecentLocationInfo implements Serializable {
	private static final long serialVersionUID = -5975574377690816030L;
	private List<SupplyVehicleRecentLocationInfo> driverDeviceRecentLocationInfo;
    private List<SupplyVehicleRecentLocationInfo> vehicleDeviceRecentLocationInfo;

    /**
     * Stores both list references as given, so later changes to the caller's lists show through
     * the getters; either list may be null.
     */
    public SupplyVehicleDeviceAndDriverRecentLocationInfo(List<SupplyVehicleRecentLocationInfo> driverDeviceRecentLocationInfo, List<SupplyVehicleRecentLocationInfo> vehicleDeviceRecentLocationInfo)
    {
        this.driverDeviceRecentLocationInfo = driverDeviceRecentLocationInfo;
        this.vehicleDeviceRecentLocationInfo = vehicleDeviceRecentLocationInfo;
    }
}
