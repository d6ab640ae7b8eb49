/*
 * Serializable snapshot of one vehicle's position and motion: coordinates, bearing, cell id,
 * speeds, cumulative time, vehicle class and a source tag. Jackson fills it through the no-arg
 * constructor and setters; other code builds it whole through the eleven-argument constructor.
 */
package com.syvitia.quickride.taxi.model.supply.location.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class SupplyVehicleRecentLocationInfo implements Serializable {
	/**
	 * A fixed serialVersionUID keeps streams written before a compatible change, such as an added
	 * field, readable; changing a field's type still breaks them.
	 */
	private static final long serialVersionUID = -9010164738815951145L;
	
	public static final String SAVE_VEHICLE_LOCATION = "saveVehicleLocation";
	public static final String VEHICLE_LOCATION_UPDATED_BY_DRIVER_DEVICE = "DriverDevice";
	public static final String VEHICLE_LOCATION_UPDATED_BY_VEHICLE_DEVICE = "VehicleDevice";

    private String vehicleId;
    private long updatedTimeMs;
    private double latitude;
    private double longitude;
    private float bearing;
    private long cellId;
    private double speedInKmPerHr;
    private double recentCumulativeSpeedInKmPerHr;
    private long cumulativeTimeInMs;
    private String vehicleClass;
    private String locationUpdatedBy;
    
    /**
     * Copies each argument into its same-named field with no checks, so callers must match the
     * order exactly; swapped latitude and longitude still compile.
     */
    public SupplyVehicleRecentLocationInfo(String vehicleId, long updatedTimeMs, double latitude, double longitude, float bearing, long cellId, double speedInKmPerHr, double recentCumulativeSpeedInKmPerHr, long cumulativeTimeInMs, String vehicleClass, String locationUpdatedBy)
    {
        this.vehicleId = vehicleId;
        this.updatedTimeMs = updatedTimeMs;
        this.latitude = latitude;
        this.longitude = longitude;
        this.bearing = bearing;
        this.cellId = cellId;
        this.speedInKmPerHr = speedInKmPerHr;
        this.recentCumulativeSpeedInKmPerHr = recentCumulativeSpeedInKmPerHr;
        this.cumulativeTimeInMs = cumulativeTimeInMs;
        this.vehicleClass = vehicleClass;
        this.locationUpdatedBy = locationUpdatedBy;
    }
}
