/*
 * Extends the vehicle task metadata with the fleet hub the task refers to, so Jackson and Java
 * serialization carry the hub along with the inherited task fields.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.task;

import com.syvitia.quickride.taxi.model.fleet.config.QrFleetHub;
import com.fasterxml.jackson.annotation.JsonIgnoreProperties;

import java.io.Serializable;

import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@JsonIgnoreProperties(ignoreUnknown = true)
@Getter
@Setter
@ToString
public class ExchangeAndLogoutTaskMetaData extends VehicleTaskMetaData implements Serializable {

    private static final long serialVersionUID = -8329384195527742602L;
    private QrFleetHub qrFleetHub;

}
