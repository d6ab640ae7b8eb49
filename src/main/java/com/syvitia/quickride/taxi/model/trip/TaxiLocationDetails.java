/*
 * Bundles a trip id and taxi group id with the partner's movement response and a list of recent
 * partner locations into one serializable payload that ignores unknown JSON fields.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiLocationDetails implements Serializable {
    private static final long serialVersionUID = -1516569406246780077L;

    private String tripId;
    private long taxiGroupId;
    private TaxiTripPartnerMovementResponse taxiTripPartnerMovementResponse;
    /**
     * This list stays null when the incoming JSON omits it, because the field has no initializer.
     */
    private List<PartnerRecentLocationInfo> partnerRecentLocationInfos;
}
