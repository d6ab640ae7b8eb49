/*
 * Carries a vehicle's identity, current location, pickup delay and engagement status as a
 * serializable bean, which the detailed status class extends. Lombok supplies the accessors, and
 * Jackson skips unknown properties when reading it.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.domain.model.LatLng;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleLocationStatusInfo implements Serializable {

    private static final long serialVersionUID = 6633329943695085359L;
    private String vehicleId;
    private String vehicleManufacturer;
    private String vehicleImageUri;
    private String regNo;
    private LatLng currentLoc;
    private long locationUpdatedTimeMs;
    private long delayedPickupTimeInMins;
    private VehicleEngagementStatus engagementStatus;
    private String qrCityId;
}
