/*
 * Bundles the cancelled trips for a driver's logout-time adjustment with a stopped-in-between
 * flag.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;
import java.util.List;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter @Setter @ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrDriverLogoutTimeAdjustmentTripInfo implements Serializable
{
    private static final long serialVersionUID = -6941607757082745598L;

    private List<TaxiTrip> cancelledTrips;
    /**
     * Lombok keeps the "is" prefix for a boolean field, generating isDriverHasStoppedInBetween()
     * and setDriverHasStoppedInBetween(), so Jackson names the JSON property
     * driverHasStoppedInBetween.
     */
    private boolean isDriverHasStoppedInBetween;
}
