/*
 * Records a span during which a vehicle served a taxi trip: trip and vehicle ids, assigned and
 * unassigned times in milliseconds, trip status, and record creation and modification times.
 */
package com.syvitia.quickride.taxi.model.driver.mgmt;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleExchangeDuringTrip  implements Serializable
{
    private static final long serialVersionUID = -8095523486679217534L;

    private long id;
    private String taxiTripId;
    private String taxiVehicleId;
    private long assignedTimeMs;
    private long unassignedTimeMs;
    private String tripStatus;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
