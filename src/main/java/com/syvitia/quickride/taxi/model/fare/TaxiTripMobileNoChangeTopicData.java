/*
 * Pairs a partner id with a mobile number; @Data generates accessors, equals, hashCode and
 * toString, and Jackson uses the no-arg constructor.
 */
package com.syvitia.quickride.taxi.model.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;

@Data
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripMobileNoChangeTopicData implements Serializable {
    private static final long serialVersionUID = -679686617638525060L;
    private long partnerId;
    private String mobileNo;

    public TaxiTripMobileNoChangeTopicData(long partnerId, String mobileNo) {
        this.partnerId = partnerId;
        this.mobileNo = mobileNo;
    }

    public TaxiTripMobileNoChangeTopicData() {
    }

    /**
     * Lombok's equals checks this, so equality needs the other object to be of this type.
     */
    public boolean canEqual(Object o) {
        return o instanceof TaxiTripMobileNoChangeTopicData;
    }
}
