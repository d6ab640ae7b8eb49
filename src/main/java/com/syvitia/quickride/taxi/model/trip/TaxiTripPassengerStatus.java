/*
 * Carries a driver's update about one passenger in a taxi trip, with the trip's status and the
 * passenger's status held side by side. It extends QuickRideMessageEntity, so it is handled as a
 * message entity.
 */
package com.syvitia.quickride.taxi.model.trip;

import com.syvitia.quickride.domain.model.QuickRideMessageEntity;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

/**
 * Update done by a Taxi driver about the status of the Taxi trip related to the passengers
 */
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class TaxiTripPassengerStatus extends QuickRideMessageEntity {

    private static final long serialVersionUID = -2464657651296371401L;

    private String tripId;
    private String tripStatus;
    private long partnerId;
    private long passengerId;
    private String passengerStatus;
    private String updateType;
    private long updatedTimeMs;

    /**
     * This no-argument constructor leaves every field at its default, which lets Jackson create
     * the object before setting its fields.
     */
    public TaxiTripPassengerStatus(){

    }

    /**
     * Sets every field at once. The arguments follow the field order, with the trip status placed
     * before the partner and passenger ids.
     */
    public TaxiTripPassengerStatus(String tripId, String tripStatus, long partnerId, long passengerId, String passengerStatus, String updateType, long updatedTimeMs) {
        this.tripId = tripId;
        this.tripStatus = tripStatus;
        this.partnerId = partnerId;
        this.passengerId = passengerId;
        this.passengerStatus = passengerStatus;
        this.updateType = updateType;
        this.updatedTimeMs = updatedTimeMs;
    }
}
