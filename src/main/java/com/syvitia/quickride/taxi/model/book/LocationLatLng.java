package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;

/**
 * A point with a radius around it, such as a city centre and the distance that counts as inside
 * the city.
 */
@Data
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class LocationLatLng implements Serializable {

    private static final long serialVersionUID = -6046349771250713420L;
    private double lat;
    private double lng;
    private double radius;
}
