/*
 * Holds a city's id, name and the LatLng points of its boundary; Jackson reads it and ignores
 * unknown properties.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.syvitia.quickride.domain.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown =true)
public class KioskEnabledCityBoundaries {

    private String id;
    private String cityName;
    private List<LatLng> kioskEnabledCityBoundaryList;

    /**
     * This no-argument constructor lets Jackson create the object before it calls the setters.
     */
    public KioskEnabledCityBoundaries() {
    }
}
