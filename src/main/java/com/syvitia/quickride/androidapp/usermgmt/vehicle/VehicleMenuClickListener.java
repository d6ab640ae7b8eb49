/*
 * Opens a popup menu anchored on the tapped view for one vehicle row. The menu resource depends on
 * whether the vehicle is the default, and the item choice goes to a VehicleMenuItemClickListener
 * that reads this listener's adaptor and vehicle back.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.domain.model.Vehicle;

public final class VehicleMenuClickListener implements View.OnClickListener {
    public final VehiclesAdaptor adaptor;
    public final Vehicle vehicle;
    public VehicleMenuClickListener(VehiclesAdaptor adaptor, Vehicle vehicle) {
        this.adaptor = adaptor;
        this.vehicle = vehicle;
    }
    @Override
    public final void onClick(View v) {
        VehiclesAdaptor currentAdaptor = adaptor;
        // A default vehicle gets the menu_list_remove menu and any other vehicle gets
        // menu_vehicle_list; both branches pass this listener on, so the item handler acts on the
        // same row.
        if (vehicle.getDefaultVehicle()) {
            PopupMenu popupMenu = new PopupMenu(currentAdaptor.activity, v);
            popupMenu.getMenuInflater().inflate(R.menu.menu_list_remove, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new VehicleMenuItemClickListener(this));
            popupMenu.show();
        } else {
            PopupMenu popupMenu = new PopupMenu(currentAdaptor.activity, v);
            popupMenu.getMenuInflater().inflate(R.menu.menu_vehicle_list, popupMenu.getMenu());
            popupMenu.setOnMenuItemClickListener(new VehicleMenuItemClickListener(this));
            popupMenu.show();
        }
    }
}
