/*
 * Holds a surge time window for a route category: the weekdays and a start and end time, plus
 * audit timestamps, with Lombok accessors and Jackson ignoring unknown properties.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.sql.Time;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamicSurgeTimingGroup implements Serializable {
    private static final long serialVersionUID = 4067505712508047028L;
    private long id;
    private String routeCategory;
    private String weekdays;
    private Time startTime;
    private Time endTime;
    /**
     * Each time is also kept in milliseconds, and the setters don't keep the two forms in step.
     */
    private long startTimeMs;
    private long endTimeMs;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
