/*
 * Describes one observed performance event for an agent as a serializable bean. It records the
 * vehicle and partner involved, the parameter and description as free text, the observation window
 * in milliseconds, and any cash due.
 */
package com.syvitia.quickride.taxi.model.ev.fleet.hub.executive.performance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class HubExecutivePerformanceDetail implements Serializable {
    private static final long serialVersionUID = 8797610407176736196L;
    private long id;
    private long agentId;
    private String vehicleId;
    private long partnerId;
    private long timeMs;
    private String performanceParameter;
    private long observedFromMs;
    private long observedToMs;
    /**
     * This is not computed from observedFromMs and observedToMs here; it is set independently.
     */
    private long totalMinutes;
    private double cashDueBalance;
    private String performanceDescription;
    private long creationTimeMs;
    private String partnerName;
    private String regNo;
}
