/*
 * Describes a distance band for a named type by lower and upper threshold distances. The class
 * only holds these values: it never checks that lower is at most upper, and any comparison against
 * the band is done by whatever code reads it.
 */
package com.syvitia.quickride.taxi.model.book;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRideDistanceConfig implements Serializable {

    private static final long serialVersionUID = -9022826762010533288L;

    private String type;
    private long lowerThresholdDistance;
    private long upperThresholdDistance;

    public TaxiRideDistanceConfig(String type, long lowerThresholdDistance, long upperThresholdDistance) {
        this.type = type;
        this.lowerThresholdDistance = lowerThresholdDistance;
        this.upperThresholdDistance = upperThresholdDistance;
    }
}
