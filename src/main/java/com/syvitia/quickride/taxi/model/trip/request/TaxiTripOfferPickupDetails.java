package com.syvitia.quickride.taxi.model.trip.request;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

/**
 * Pickup ETA and distance from the driver location to the customer pickup location.
 */
@Data
@EqualsAndHashCode
@NoArgsConstructor
@AllArgsConstructor
@JsonIgnoreProperties(ignoreUnknown=true)
public class TaxiTripOfferPickupDetails implements Serializable{
    private static final long serialVersionUID = -796441698251961930L;
    /**
     * equals and hashCode cover all eight fields. Two pickup details are equal only when every
     * value matches, including the distance and charge doubles.
     */
    private String tripOfferId;
	private long taxiGroupId;
	private boolean reconfirmRequired;
	private double distanceToPickup;//in Meters
    private int etaInSecs;//in Seconds
    private long pickupRouteId;
    private double extraPickUpCharges;
	private double extraPickUpDistance;
}
