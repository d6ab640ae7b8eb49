/*
 * Holds one trip location update, a trip id, latitude, longitude and update time, as a mutable
 * bean Jackson reads while skipping unknown properties.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.Date;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class TripLocationUpdateInfo implements Serializable {

    private static final long serialVersionUID = 3375927217089775638L;

    private String tripId;
    private double lat;
    private double lng;
    /**
     * The Lombok getter returns this same Date object, so changing it changes this instance.
     */
    private Date updateTime;
}
