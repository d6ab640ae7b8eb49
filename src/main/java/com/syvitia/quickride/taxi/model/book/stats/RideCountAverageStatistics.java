/*
 * Carries average ride counts split into instant and scheduled rides across planned, completed and
 * cancelled outcomes, plus completed counts through Ev; the values are doubles, so averages can be
 * fractional.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class RideCountAverageStatistics implements Serializable {
    private static final long serialVersionUID = 6294033856960585881L;
    private double instantPlannedAvgCount;
    private double schedulePlannedAvgCount;
    private double instantCompletedAvgCount;
    private double scheduleCompletedAvgCount;
    private double instantCompletedAvgCountThroughEv;
    private double scheduleCompletedAvgCountThroughEv;
    private double instantCancelledAvgCount;
    private double scheduleCancelledAvgCount;
}
