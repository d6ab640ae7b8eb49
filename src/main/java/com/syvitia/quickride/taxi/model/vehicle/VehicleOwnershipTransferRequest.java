/*
 * Asks to move a vehicle from one VehicleOwner to another under a given transition type; Lombok
 * supplies accessors and Jackson tolerates extra JSON properties.
 */
package com.syvitia.quickride.taxi.model.vehicle;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@ToString
@JsonIgnoreProperties(ignoreUnknown = true)
public class VehicleOwnershipTransferRequest implements Serializable {
    private static final long serialVersionUID = -2031719755608564323L;
    private String vehicleId;
    private VehicleOwner fromOwner;
    private VehicleOwner toOwner;
    private String transitionType;
}
