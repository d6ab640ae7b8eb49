/*
 * Reports the outcome of a passenger's wallet payment for a taxi ride, keyed by user, taxi group
 * and passenger entry. Lombok generates getters, setters and toString, and Jackson tolerates
 * unknown properties when reading it.
 */
package com.syvitia.quickride.taxi.model.payment;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiRidePaymentStatus extends QuickRideMessageEntity {

	private static final long serialVersionUID = 6035147033950393397L;

    /**
     * The constructor and setter accept any string, so this constant is the one status value the
     * class spells out, the one that marks a successful payment.
     */
    public static final String STATUS_SUCCESS = "SUCCESS";

    private long userId;
    private long taxiGroupId;
    private long taxiRidePassengerId;
    // success - wallet payment is SUCCESS, failed - wallet payment is FAILED/PROCESSING.
    private String status;

    public TaxiRidePaymentStatus() {
    }

    public TaxiRidePaymentStatus(long userId, long taxiGroupId, long taxiRidePassengerId, String status) {
        this.userId = userId;
        this.taxiGroupId = taxiGroupId;
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.status = status;
    }
}
