package com.syvitia.quickride.taxi.model.operator.driver;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;
import java.util.Map;

import lombok.AllArgsConstructor;
import lombok.EqualsAndHashCode;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@EqualsAndHashCode
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
/**
 * This class will act as wrapper class to separate the type of vehicle (with trip or without trip) between vehicle details and return as response
 */
public class VehicleDetailsForOperatorList implements Serializable {

    /**
     * Intended keys of the map below; the map itself accepts any string key.
     */
    public static final String WITH_TRIP = "withTrips";
    public static final String WITH_OUT_TRIP = "withOutTrips";

    private static final long serialVersionUID = 2949179541159155715L;

    /**
     * Null after the no-args constructor until set; part of equality and hash code.
     */
    private Map<String, List<VehicleDetailsForOperator>> vehicleDetailsForOperatorsMap;
}
