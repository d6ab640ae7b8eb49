package com.syvitia.quickride.taxi.model.ev.charging;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

/**
 * @param id unique id of operating hours
 * @param stationId station id
 * @param startTimeInMs start time of station in milliseconds
 * @param endTimeInMs end time of station in milliseconds
 * @param creationTimeInMs object creation time in milliseconds
 * @param modifiedTimeInMs object updated time in milliseconds 
 */

@NoArgsConstructor
@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class ChargingStationOperatingHours implements Serializable{
    
    private static final long serialVersionUID = -5425256377106508743L;

    private long id;
    private long stationId;
    /**
     * Nothing in this class checks that startTimeInMs comes before endTimeInMs. Both default to 0
     * when absent from the JSON.
     */
    private long startTimeInMs;
    private long endTimeInMs;
    private long creationTimeInMs;
    private long modifiedTimeInMs;

}
