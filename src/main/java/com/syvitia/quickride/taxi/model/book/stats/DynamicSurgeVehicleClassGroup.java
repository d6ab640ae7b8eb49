/*
 * Maps a vehicle class group name to a vehicleGroup value for dynamic surge, with audit
 * timestamps; Lombok generates accessors and Jackson ignores unknown properties.
 */
package com.syvitia.quickride.taxi.model.book.stats;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class DynamicSurgeVehicleClassGroup implements Serializable {
    private static final long serialVersionUID = 3888188373233724705L;
    private String groupName;
    private String vehicleGroup;
    private long creationTimeMs;
    private long modifiedTimeMs;
}
