package com.syvitia.quickride.domain.model.taxishare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * A circle around a city centre: latitude, longitude and the radius (in the unit of
 * LocationUtils.getDistance) within which a point counts as in that city.
 */
@Getter
@Setter
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationLatLng implements Serializable {
    private static final long serialVersionUID = 1L;

    private double lat;
    private double lng;
    private double radius;

    public LocationLatLng(double lat, double lng, double radius) {
        this.lat = lat;
        this.lng = lng;
        this.radius = radius;
    }
}
