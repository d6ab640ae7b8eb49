/*
 * Labels one RideCountStatistics with a vehicle group name so that an hourly record can hold one
 * statistics entry per group.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideCountStatsVehicleGroupDetails implements Serializable {

    private static final long serialVersionUID = -4031602245265856814L;

    private String vehicleGroup;
    /**
     * A single statistics record rather than a list; its own vehicleClass field is separate and is
     * not checked against vehicleGroup.
     */
    private RideCountStatistics rideCountStatistics;

    public RideCountStatistics getRideCountStatistics() {
        return rideCountStatistics;
    }

    public String getVehicleGroup() {
        return vehicleGroup;
    }

    public void setRideCountStatistics(RideCountStatistics rideCountStatistics) {
        this.rideCountStatistics = rideCountStatistics;
    }

    public void setVehicleGroup(String vehicleGroup) {
        this.vehicleGroup = vehicleGroup;
    }

    public RideCountStatsVehicleGroupDetails() {
    }

    /**
     * Embeds the full statistics text, so each entry prints every field of the wrapped record.
     */
    public String toString() {
        return "RideCountStatsVehicleGroupDetails(vehicleGroup=" + this.getVehicleGroup() + ", rideCountStatistics=" + this.getRideCountStatistics() + ")";
    }

}
