package com.syvitia.quickride.domain.model.route;

import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.result.Error;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * The time and distance to a destination along a route, as the route service answers it. The
 * boxed values are null when the service left them out; error is set when it could not answer.
 * lastUpdated is when the answer was received on the device, in epoch milliseconds.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ETAResponse implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long routeId;
    private Long timeTakenInSec;
    private Double distanceInKM;
    private Location destination;
    private String overViewPolyline;
    private Error error;
    private long lastUpdated;
}
