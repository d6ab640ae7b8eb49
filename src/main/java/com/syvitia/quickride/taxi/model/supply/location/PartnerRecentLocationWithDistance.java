/*
 * Pairs a partner location with a distance value; Lombok @Data adds accessors, toString, equals
 * and hashCode, and since the nested location class defines no equals, two wrappers are equal only
 * when they share the same location instance.
 */
package com.syvitia.quickride.taxi.model.supply.location;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class PartnerRecentLocationWithDistance implements Serializable {

    private static final long serialVersionUID = -6295592277873490950L;

    private PartnerRecentLocationInfo partnerRecentLocationInfo;

    private double distance;

    public PartnerRecentLocationWithDistance(){}

    public PartnerRecentLocationWithDistance(PartnerRecentLocationInfo partnerRecentLocationInfo, double distance) {
        this.partnerRecentLocationInfo = partnerRecentLocationInfo;
        this.distance = distance;
    }
}
