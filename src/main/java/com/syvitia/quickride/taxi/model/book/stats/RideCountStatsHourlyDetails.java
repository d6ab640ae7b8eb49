/*
 * Holds the statistics for one hour of the day in two shapes: a flat list of RideCountStatistics
 * and a list of vehicle group details that each wrap one RideCountStatistics with a group label.
 * Both lists are independent fields that stay null until set.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideCountStatsHourlyDetails implements Serializable {

    private static final long serialVersionUID = -8332452957500341792L;

    /**
     * Not range-checked; the setter stores any int.
     */
    private int hourOfDay; // 0 to 23
    @Deprecated // Use rideCountStatsVehicleGroupDetailsList instead of this.
    private List<RideCountStatistics> rideCountStatisticsList;
    /**
     * Filling this list does not fill the flat list, or the reverse, so readers of the older list
     * see null unless it is set as well.
     */
    private List<RideCountStatsVehicleGroupDetails> rideCountStatsVehicleGroupDetailsList;

    public int getHourOfDay() {
        return hourOfDay;
    }

    @Deprecated
    public List<RideCountStatistics> getRideCountStatisticsList() {
        return rideCountStatisticsList;
    }

    public List<RideCountStatsVehicleGroupDetails> getRideCountStatsVehicleGroupDetailsList() {
        return rideCountStatsVehicleGroupDetailsList;
    }

    public void setHourOfDay(int hourOfDay) {
        this.hourOfDay = hourOfDay;
    }

    @Deprecated
    public void setRideCountStatisticsList(List<RideCountStatistics> rideCountStatisticsList) {
        this.rideCountStatisticsList = rideCountStatisticsList;
    }

    public void setRideCountStatsVehicleGroupDetailsList(List<RideCountStatsVehicleGroupDetails> rideCountStatsVehicleGroupDetailsList) {
        this.rideCountStatsVehicleGroupDetailsList = rideCountStatsVehicleGroupDetailsList;
    }

    public RideCountStatsHourlyDetails() {
    }

    /**
     * Both lists are printed, including the deprecated one, so a record built only through the
     * vehicle group list shows rideCountStatisticsList=null.
     */
    public String toString() {
        return "RideCountStatsHourlyDetails(hourOfDay=" + this.getHourOfDay() + ", rideCountStatisticsList=" + this.getRideCountStatisticsList() + ", rideCountStatsVehicleGroupDetailsList=" + this.getRideCountStatsVehicleGroupDetailsList() + ")";
    }
}
