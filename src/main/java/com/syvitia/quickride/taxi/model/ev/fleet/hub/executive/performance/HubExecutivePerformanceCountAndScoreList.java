/*
 * Bundles a list of count-and-score entries with an int offset into one serializable bean that
 * ignores unknown JSON properties.
 */
package com.syvitia.quickride.taxi.model.ev.fleet.hub.executive.performance;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class HubExecutivePerformanceCountAndScoreList implements Serializable {
    private static final long serialVersionUID = 105299349423355195L;
    /**
     * Stays null unless it is set or present in the JSON, because Lombok adds no default.
     */
    private List<HubExecutivePerformanceCountAndScore> hubExecutivePerformanceCountAndScores;
    private int offset;
}
