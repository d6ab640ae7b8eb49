/*
 * Serializable pair of doubles holding an odometer reading and the distance since the last
 * service, with a no-arg constructor for Jackson and a two-value constructor.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrVehicleOdometerDetails implements Serializable {

    private static final long serialVersionUID = -5622983286004282355L;

    private double odometer;
    private double kmsSinceLastService;

    /**
     * Stores both values as given, with no check against negatives or between the two.
     */
    public QrVehicleOdometerDetails(double odometer, double kmsSinceLastService) {
        this.odometer = odometer;
        this.kmsSinceLastService = kmsSinceLastService;
    }
}
