/*
 * Serializable snapshot of one user's position, with a coordinate pair, vehicle type and update
 * timestamp. Lombok adds getters and setters, Jackson ignores unknown properties, and toString is
 * written by hand.
 */
package com.syvitia.quickride.domain.model.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;

import java.io.Serializable;

@Getter
@Setter
@JsonIgnoreProperties(ignoreUnknown = true)
public class UserLocationData implements Serializable {

    private long userId;
    private double lat;
    private double lng;
    private long updatedTime;
    private String vehicleType;

    /**
     * Arguments come in a different order from the fields: vehicleType is fourth and the timestamp
     * comes last, and the timestamp is stored in updatedTime.
     */
    public UserLocationData(long userId, double lat, double lng, String vehicleType, long location_updatedtime) {
        this.userId=userId;
        this.lat=lat;
        this.lng=lng;
        this.updatedTime=location_updatedtime;
        this.vehicleType=vehicleType;
    }

    /**
     * Leaves every field at its default (0, 0.0 or null) for later setter calls, for example from
     * Jackson.
     */
    public UserLocationData() {
    }

    @Override
    public String toString() {
        return "UserLocationData(userId=" + getUserId() + ", lat=" + getLat() + ", lng=" + getLng()
                + ", vehicleType=" + getVehicleType() + ", updatedTime=" + getUpdatedTime() + ")";
    }
}
