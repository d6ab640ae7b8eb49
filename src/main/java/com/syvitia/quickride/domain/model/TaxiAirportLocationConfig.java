package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * An airport where taxi rides are offered on arrival: its centre and the radius in km around it
 * that counts as being at the airport. The id names its geofence.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiAirportLocationConfig implements Serializable {
    private static final long serialVersionUID = 1L;

    private String id;
    private String cityName;
    private double lat;
    private double lng;
    private double radius;
}
