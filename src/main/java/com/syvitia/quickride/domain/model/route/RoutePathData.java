package com.syvitia.quickride.domain.model.route;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

/**
 * A route split into its steps, in travel order, as route matching walks it.
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RoutePathData implements Serializable {
    private static final long serialVersionUID = 1L;

    private Long routeId;
    private List<RouteStep> routeSteps;
}
