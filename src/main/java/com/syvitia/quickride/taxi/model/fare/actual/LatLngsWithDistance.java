/*
 * Value holder that pairs a start and an end coordinate with a distance between them. Lombok
 * generates its accessors and toString, and Jackson binds it from JSON while ignoring unknown
 * properties.
 */
package com.syvitia.quickride.taxi.model.fare.actual;

import com.syvitia.quickride.domain.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class LatLngsWithDistance implements Serializable {
    private static final long serialVersionUID = -3716281868695037403L;

    private LatLng startLatLng;
    private LatLng endLatLng;
    private double distance;

    public LatLngsWithDistance(LatLng startLatLng,LatLng endLatLng, double distance) {
        this.startLatLng = startLatLng;
        this.endLatLng = endLatLng;
        this.distance = distance;
    }

    /**
     * Jackson needs this no-argument constructor to create the object before filling it through
     * the setters.
     */
    public LatLngsWithDistance() {
    }
}
