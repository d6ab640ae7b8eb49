/*
 * Groups a list of document info records under one vehicle id for JSON and Java serialization. The
 * list stays null when the object is built with the no-arg constructor and never set.
 */
package com.syvitia.quickride.taxi.model.supply.vehicle.verify;

import com.fasterxml.jackson.annotation.JsonIgnoreProperties;
import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

import java.io.Serializable;
import java.util.List;

@JsonIgnoreProperties(ignoreUnknown = true)
@NoArgsConstructor
@AllArgsConstructor
@Getter
@Setter
@ToString
public class SupplyVehicleDocumentInfoOfVehicle implements Serializable {
    private static final long serialVersionUID = 8416356761512195862L;

    private String vehicleId;

    private List<SupplyVehicleDocumentInfo> supplyVehicleDocumentInfos;
}
