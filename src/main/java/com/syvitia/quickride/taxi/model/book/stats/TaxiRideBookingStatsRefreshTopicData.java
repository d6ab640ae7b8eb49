/*
 * Refresh message payload naming an entity type to refresh, plus the region, trip date, trip type,
 * route category, vehicle class, hour and stats id it concerns.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * With no no-args constructor, instances come only from the all-args constructor, which takes the
 * eight instance fields in declared order.
 */
@Getter @Setter @ToString @AllArgsConstructor
public class TaxiRideBookingStatsRefreshTopicData extends QuickRideMessageEntity {
	
    public static final String TAXI_RIDE_BOOKING_STATS_CONFIG = "TAXI_RIDE_BOOKING_STATS_CONFIG";
    public static final String DYNAMIC_SURGE_PRICING_PLAN_CONFIG = "DYNAMIC_SURGE_PRICING_PLAN_CONFIG";

    private static final long serialVersionUID = -4219715236335420328L;

    private String refreshEntityType;
    private String region;
    private long tripDateMs;
    private String tripType;
    private String routeCategory;
    private String vehicleClass;
    private int hourOfDay;
    private long rideCountStatsId;
}
