/*
 * Describes a break with its time, a source reference, start time, a route ETA and flags for
 * starting now and cancelling; Lombok @Data adds accessors, equals and hashCode.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt.breaks;

import com.syvitia.quickride.domain.model.route.ETAResponse;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.NoArgsConstructor;
import lombok.ToString;

import java.io.Serializable;

@Data
@AllArgsConstructor
@NoArgsConstructor
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverBreakLogInfo implements Serializable {
    private static final long serialVersionUID = -9021121137682645584L;
    /**
     * Field order here is the parameter order of the all-args constructor, so reordering fields
     * silently changes its callers.
     */
    private long breakTime;
    private String sourceRefId;
    private boolean canStartBreakNow;
    private ETAResponse etaResponse;
    private long startTimeMs;
    private boolean breakCanBeCancelled;
}
