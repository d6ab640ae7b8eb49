/*
 * Pairs a ride group id and passenger id with a customer amount and a driver amount; the
 * no-argument constructor leaves zeros for Jackson or setters to fill.
 */
package com.syvitia.quickride.taxi.model.supply.fare;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class TaxiRidePayment implements Serializable {
    private static final long serialVersionUID = -6035884173955568649L;

    private long taxiRideGroupId;
    private long taxiRidePassengerId;
    private double customerFare;
    private double driverFare;

    public TaxiRidePayment() {
    }

    /**
     * Arguments follow field order; swapping the two ids or the two fares still compiles because
     * their types match.
     */
    public TaxiRidePayment(long taxiRideGroupId, long taxiRidePassengerId, double customerFare, double driverFare) {
        this.taxiRideGroupId = taxiRideGroupId;
        this.taxiRidePassengerId = taxiRidePassengerId;
        this.customerFare = customerFare;
        this.driverFare = driverFare;
    }
}
