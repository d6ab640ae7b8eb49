/*
 * Passes a vehicle chosen in the configuration flow into the vehicle configuration dialogue by
 * calling fillFromVehicle. Cancellation is ignored, so the dialogue keeps its current values.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.domain.model.Vehicle;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class VehicleConfiguredListener implements QuickRideModalDialog.VehicleConfigurationReceiver {
    /**
     * Set by the all-arguments constructor. It must be non-null, because vehicleConfigured
     * dereferences it directly.
     */
    public final VehicleConfigurationDialogue configurationDialogue;

    @Override
    public final void vehicleConfigured(Vehicle vehicle) {
        configurationDialogue.fillFromVehicle(vehicle);
    }

    @Override
    public final void vehicleConfigurationCancelled() {

    }
}
