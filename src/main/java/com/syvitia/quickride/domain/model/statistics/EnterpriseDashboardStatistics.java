/*
 * Groups dashboard figures into maps keyed by region name. Counts are Integers and measured
 * quantities are Doubles. Every map stays null until it is set.
 */
package com.syvitia.quickride.domain.model.statistics;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.Map;

import lombok.Getter;
import lombok.Setter;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class EnterpriseDashboardStatistics {

    /**
     * Integer values are whole counts, while the Double maps below hold fractional measures.
     */
    private Map<String, Integer> totalRegisteredUsersPerRegion;

    private Map<String, Integer> totalSharedRidesPerRegion;

    private Map<String, Double> totalFuelSavedPerRegion;

    private Map<String, Double> totalDistanceSharedPerRegion;

    private Map<String, Double> totalFuelAmountSavedByRideGiversPerRegion;

    private Map<String, Double> totalCarbonFootprintReducedPerRegion;
}
