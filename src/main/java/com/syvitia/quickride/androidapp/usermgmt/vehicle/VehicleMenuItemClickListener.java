/*
 * Handles a choice from a vehicle row's popup menu by comparing the item title with string
 * resources. The make_default entry marks the vehicle as default, the remove entry sets its status
 * to InActive, and either change is saved through VehiclesAdaptor.saveVehicle.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.view.MenuItem;

import androidx.appcompat.widget.PopupMenu;

import com.syvitia.quickride.R;

import unnamed.ViewUtils;

public final class VehicleMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final VehicleMenuClickListener menuClickListener;
    public VehicleMenuItemClickListener(VehicleMenuClickListener menuClickListener) {
        this.menuClickListener = menuClickListener;
    }
    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        String defaultMenu = item.getTitle().toString();
        VehicleMenuClickListener clickListener = menuClickListener;
        // Matching uses the displayed title text, so a title that equals neither string leaves the
        // vehicle unchanged and saves nothing.
        if(ViewUtils.matchesStringResource(clickListener.adaptor.activity,R.string.make_default,defaultMenu))
        {
            clickListener.vehicle.setDefaultVehicle(true);
            VehiclesAdaptor.saveVehicle(clickListener.adaptor, clickListener.vehicle);
        }else {
            String remove = item.getTitle().toString();
            if(ViewUtils.matchesStringResource(clickListener.adaptor.activity,R.string.remove,remove))
            {
                clickListener.vehicle.setStatus("InActive");
                VehiclesAdaptor.saveVehicle(clickListener.adaptor, clickListener.vehicle);
            }
        }
        // Returning false reports the click as not consumed.
        return false;
    }
}
