/*
 * Pairs a route category with its per-hour statistics, sitting between a region's trip type level
 * and the hourly records.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RideCountStatisticsRouteCategoryDetails implements Serializable {

    private static final long serialVersionUID = 703355493218137898L;
    private String routeCategory;
    /**
     * Nothing here limits the list to 24 entries, keeps it ordered or stops two entries from
     * having the same hour; callers decide that.
     */
    private List<RideCountStatsHourlyDetails> rideCountStatsHourlyDetailsList;

    public List<RideCountStatsHourlyDetails> getRideCountStatsHourlyDetailsList() {
        return rideCountStatsHourlyDetailsList;
    }

    public String getRouteCategory() {
        return routeCategory;
    }

    public void setRideCountStatsHourlyDetailsList(List<RideCountStatsHourlyDetails> rideCountStatsHourlyDetailsList) {
        this.rideCountStatsHourlyDetailsList = rideCountStatsHourlyDetailsList;
    }

    public void setRouteCategory(String routeCategory) {
        this.routeCategory = routeCategory;
    }

    public RideCountStatisticsRouteCategoryDetails() {
    }

    /**
     * The output embeds the full hourly list text, so its length grows with every hour, vehicle
     * group and statistics record below; a null list prints as null.
     */
    public String toString() {
        return "RideCountStatisticsRouteCategoryDetails(routeCategory=" + this.getRouteCategory() + ", rideCountStatsHourlyDetailsList=" + this.getRideCountStatsHourlyDetailsList() + ")";
    }
}
