/*
 * Records a ride count and its average for a given number of advance hours, as a Lombok data class
 * usable by both Jackson and Java serialization.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Data;
import lombok.EqualsAndHashCode;
import lombok.NoArgsConstructor;

import java.io.Serializable;

@Data
@NoArgsConstructor
@AllArgsConstructor
@EqualsAndHashCode
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiBookingCreationHourlyStats implements Serializable {
    private static final long serialVersionUID = -7442471849729744139L;

    private int advanceHours;
    private int rideCount;
    private double avgRideCount;

    /**
     * Written by hand, so Lombok skips generating its own toString and any new field must be added
     * here.
     */
    @Override
    public String toString() {
        return "TaxiBookingCreationHourlyStats(advanceHours=" + getAdvanceHours() + ", rideCount=" + getRideCount()
                + ", avgRideCount=" + getAvgRideCount() + ")";
    }
}
