/*
 * Implements the vehicle update callback with empty bodies, so both success and failure
 * notifications are ignored.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import com.syvitia.quickride.domain.model.Vehicle;

public final class NoOpUpdateVehicle implements VehicleSavingAsyncTask.UpdateVehicle {
    @Override
    public final void vehicleUpdated(Vehicle vehicle) {
    }
    @Override
    public final void vehicleUpdationFailed() {
    }
}
