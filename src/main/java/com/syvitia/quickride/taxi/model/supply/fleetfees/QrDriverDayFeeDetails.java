/*
 * A serializable summary of one driver's fee day. It holds login and logout times, work and break
 * minutes, distances split by source, trip counts, per-trip fee entries and a day total. Lombok
 * generates its accessors.
 */
package com.syvitia.quickride.taxi.model.supply.fleetfees;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Data;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@Data
public class QrDriverDayFeeDetails implements Serializable
{
    private static final long serialVersionUID = -3897377428435150584L;
    private long loginTimeInMs;
    private long logoutTimeInMs;
    private long feeDateInMs;
    private int totalWorkMinutes;
    private int totalBreakInMins;
    private double totalBusinessKm;
    private double emptyRideDistanceInKm;
    private double qrTripDistanceInKm;
    private double externalTripDistanceInKm;
    private double totalRequiredKm;
    private List<QrDriverFeeDetails> qrDriverFeeDetails;
    /**
     * Stored apart from the fee list above; nothing in this class sums that list into this value.
     */
    private double totalAmountForADay;
    private double vehicleMaintenanceTaskKms;
    private long completedTrips;
    private long cancelledTrips;
}
