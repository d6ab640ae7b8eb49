package com.syvitia.quickride.domain.model.route.toll;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * A toll with a fixed fare: where it stands and the radius around it within which a route passes it. Its fares are FixedTollFareConfig entries with its id as tollId.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class FixedTollConfig implements Serializable {

    private static final long serialVersionUID = 1L;

    private String id;

    private String tollName;

    private double lat;

    private double lng;

    private double radius;

    private long cellId;
}
