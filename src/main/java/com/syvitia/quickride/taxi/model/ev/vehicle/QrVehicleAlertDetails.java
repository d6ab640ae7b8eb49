/*
 * Bundles one vehicle alert with the vehicle's supply record and the driver's basic details under
 * a vehicle id, as a Serializable bean whose getters, setters, no-arg constructor and toString
 * come from Lombok, while Jackson skips unknown JSON fields.
 */
package com.syvitia.quickride.taxi.model.ev.vehicle;

import com.syvitia.quickride.taxi.model.driver.mgmt.QrDriverBasicDetails;
import com.syvitia.quickride.taxi.model.supply.vehicle.SupplyVehicle;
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
public class QrVehicleAlertDetails implements Serializable {

    private static final long serialVersionUID = 8414283227075142355L;

    private String vehicleId;

    private SupplyVehicle supplyVehicle;

    private QrDriverBasicDetails qrDriverBasicDetails;

    private QrVehicleAlert qrVehicleAlert;
}
