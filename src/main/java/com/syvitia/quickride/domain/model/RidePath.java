package com.syvitia.quickride.domain.model;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
public class RidePath implements Serializable {
    
	private static final long serialVersionUID = 5084946404581189389L;
	
	private List<LatLng>  ridepath;

    public RidePath() {
    }

    public RidePath(List<LatLng> ridepath) {
        this.ridepath = ridepath;
    }

    /**
     * Returns the same list as getRidepath.
     */
    public List<LatLng> getPathTravelled() {
        return ridepath;
    }
    
    public List<LatLng> getRidepath() {
        return ridepath;
    }

    /**
     * Checks whether driver/rider covered path or not.
     * @return - true - if driver/rider covered path;
     *           false - driver/rider is not covered any path.
     */
    public boolean isPathTravelled() {
        // A path needs more than two points to count, so a list holding just two points reports
        // false. Null also reports false.
        return ridepath != null && ridepath.size() > 2;
    }

    public void setRidepath(List<LatLng> ridepath) {
        this.ridepath = ridepath;
    }
}
