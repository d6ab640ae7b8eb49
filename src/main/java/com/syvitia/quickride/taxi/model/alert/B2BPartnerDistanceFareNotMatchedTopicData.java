/*
 * Serializable payload naming a ride, its B2B order id and the partner code, for a
 * distance-or-fare mismatch alert. Lombok @Data adds accessors, equals, hashCode and toString.
 */
package com.syvitia.quickride.taxi.model.alert;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class B2BPartnerDistanceFareNotMatchedTopicData implements Serializable {

    private long rideId;
    private String b2bOrderId;
    private String b2bPartnerCode;

    /**
     * Empty constructor lets Jackson instantiate before binding fields.
     */
    public B2BPartnerDistanceFareNotMatchedTopicData() {
    }

    public B2BPartnerDistanceFareNotMatchedTopicData(long rideId, String b2bOrderId, String b2bPartnerCode) {
        this.rideId = rideId;
        this.b2bOrderId = b2bOrderId;
        this.b2bPartnerCode = b2bPartnerCode;
    }

}
