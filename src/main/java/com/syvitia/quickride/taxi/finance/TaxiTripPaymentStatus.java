/*
 * Payment-state message for a taxi trip, built on the shared QuickRideMessageEntity base. Lombok
 * generates accessors and toString, and Jackson skips unknown JSON properties when reading it.
 */
package com.syvitia.quickride.taxi.finance;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripPaymentStatus extends QuickRideMessageEntity {
    private static final long serialVersionUID = 102242966656077144L;
    /**
     * Expected values for status; the setter and constructor do not check against them, so any
     * string can be stored.
     */
    public static final String STATUS_PENDING = "PENDING";
    public static final String STATUS_SUCCESS = "SUCCESS";
    public static final String STATUS_FAILED = "FAILED";

    private String tripId;
    private long partnerId;
    private String status;
    private long customerId;

    /**
     * Jackson creates the object through this empty constructor and then fills fields through the
     * setters.
     */
    public TaxiTripPaymentStatus() {
    }

    public TaxiTripPaymentStatus(String tripId, long partnerId, String status, long customerId) {
        this.tripId = tripId;
        this.partnerId = partnerId;
        this.status = status;
        this.customerId = customerId;
    }
}
