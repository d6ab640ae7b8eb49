/*
 * Stores one driver quality parameter and its feedback as a row with its own id, group and
 * passenger ids and timestamps, serialized through Jackson.
 */
package com.syvitia.quickride.taxi.model.feedback;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRideDriverQualityFeedback implements Serializable {
    private static final long serialVersionUID = 3539899087240468756L;

    private long id;
    /**
     * These two ids have the same names and types as fields on TaxiRideDetailedFeedback; this
     * class does not check that they match.
     */
    private long taxiGroupId;
    private long taxiRidePassengerId;
    private String qualityParam;
    private String feedback;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
