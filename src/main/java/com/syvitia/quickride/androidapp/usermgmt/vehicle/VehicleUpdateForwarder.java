/*
 * Passes VehicleSavingAsyncTask's success callback on to a VehiclesAdaptor's updateListener;
 * failures are not passed on.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import com.syvitia.quickride.domain.model.Vehicle;

public final class VehicleUpdateForwarder implements VehicleSavingAsyncTask.UpdateVehicle{
    public final VehiclesAdaptor adaptor;
    public VehicleUpdateForwarder(VehiclesAdaptor adaptor) {
        this.adaptor = adaptor;
    }
    @Override
    public void vehicleUpdated(Vehicle vehicle) {
                   // The listener is read on every call, so one set after construction is still
                   // reached; while it is null the update is dropped.
                   if (adaptor.updateListener != null) {
                       adaptor.updateListener.vehicleUpdated(vehicle);
                   }
               }
    @Override
    public void vehicleUpdationFailed() {
                   //Do nothing
               }
}
