/*
 * Adds a service type and subtype to the shared task metadata, and its Lombok toString lists only
 * these two fields, not the inherited ones.
 */
package com.syvitia.quickride.taxi.model.fleet.vehicle.task;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.Getter;
import lombok.Setter;
import lombok.ToString;

@Setter
@Getter
@JsonIgnoreProperties(ignoreUnknown = true)
@ToString
public class ServiceTaskMetaData extends VehicleTaskMetaData {
    private static final long serialVersionUID = -9172798179628765208L;
    private String serviceType;
    private String subType;
}
