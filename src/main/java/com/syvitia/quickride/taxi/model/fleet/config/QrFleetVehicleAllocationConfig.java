/*
 * Holds one vehicle's allocation settings as a mutable bean: Lombok generates the no-argument
 * constructor, getters, setters and toString, and Jackson skips JSON properties that match no
 * field.
 */
package com.syvitia.quickride.taxi.model.fleet.config;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;

@NoArgsConstructor
@Getter
@Setter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class QrFleetVehicleAllocationConfig implements Serializable {
    /**
     * Keeps the serialized form stable across compatible class changes; changing this value makes
     * earlier serialized instances fail to deserialize.
     */
    private static final long serialVersionUID = -1474171047401458313L;
    private String vehicleId;
    private String supportedTripTypes;
    private String supportedRouteCategories;
    private String status;
    /**
     * Both flags are false after the no-argument constructor and stay false when the JSON omits
     * them.
     */
    private boolean enableAutoTripAssignment;
    private boolean enableSendingTripOffers;
    private long creationTimeMs;
    private long modifiedTimeMs;

}
