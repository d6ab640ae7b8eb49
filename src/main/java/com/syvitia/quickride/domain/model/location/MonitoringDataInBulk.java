/*
 * Bundles a ride id, a type string and a list of ride participant locations into one payload.
 * Lombok supplies the accessors, toString and both constructors, and Jackson ignores unknown JSON
 * fields.
 */
package com.syvitia.quickride.domain.model.location;

import com.syvitia.quickride.domain.model.RideParticipantLocation;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@Getter
@Setter
@ToString
@AllArgsConstructor
@NoArgsConstructor
@JsonIgnoreProperties(ignoreUnknown = true)
public class MonitoringDataInBulk implements Serializable {
    private static final long serialVersionUID = -607860630331007106L;
    private String type;
    private String rideId;
    private List<RideParticipantLocation> rideParticipantLocations;
}
