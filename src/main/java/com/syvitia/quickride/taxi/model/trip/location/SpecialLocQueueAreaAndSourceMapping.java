/*
 * Links an area and queue type to a parent area and a parent source queue, with a priority, an
 * available-slot percentage, and creation and modification times stored as long milliseconds.
 */
package com.syvitia.quickride.taxi.model.trip.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class SpecialLocQueueAreaAndSourceMapping {
    private int id;
    private String areaId;
    private String queueType;
    private String parentAreaId;
    private String parentSourceQueue;
    private int priority;
    private double availableSlotsPercent;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
