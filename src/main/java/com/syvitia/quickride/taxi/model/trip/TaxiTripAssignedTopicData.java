/*
 * Carries a TaxiTrip together with a PartnerRecentLocationInfo as one serializable message. Lombok
 * @Data generates the accessors, equals, hashCode and toString, and Jackson ignores unknown JSON
 * properties when reading it.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.taxi.model.supply.location.PartnerRecentLocationInfo;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripAssignedTopicData implements Serializable {

    /**
     * Stores both references exactly as given, without any null checks.
     */
    public TaxiTripAssignedTopicData(TaxiTrip taxiTrip, PartnerRecentLocationInfo partnerRecentLocationInfo) {
        this.taxiTrip = taxiTrip;
        this.partnerRecentLocationInfo = partnerRecentLocationInfo;
    }

    private TaxiTrip taxiTrip;
    private PartnerRecentLocationInfo partnerRecentLocationInfo;


    private static final long serialVersionUID = -2794077445112401531L;
}
