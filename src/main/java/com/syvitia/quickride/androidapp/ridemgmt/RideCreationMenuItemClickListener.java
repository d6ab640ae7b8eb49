/*
 * One popup-menu listener serves two kinds of target, and the int type picks which. Because target
 * is held as Object and cast inside each case, its real class must match the type, or the click
 * throws ClassCastException.
 */
package com.syvitia.quickride.androidapp.ridemgmt;

import android.view.MenuItem;
import android.widget.EditText;
import android.widget.PopupMenu;

public final class RideCreationMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final Object target;
    public final int type;

    public RideCreationMenuItemClickListener(Object target, int type) {
        this.type = type;
        this.target = target;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        // type 0 selects the driver request vehicle type, any other type fills an EditText
        switch (type) {
            case 0:
                RideCreationFirstStepBaseFragment fragment = (RideCreationFirstStepBaseFragment) target;
                // The title is stored on the fragment before the fragment is notified, so the
                // field is already current when its callback runs.
                fragment.driverRequestVehicleType = item.getTitle().toString();
                fragment.driverRequestVehicleTypeSelected(fragment.driverRequestVehicleType);
                return true;
            default:
                EditText text = (EditText) target;
                text.setText(item.getTitle().toString());
                // Puts the cursor at the end of the inserted title.
                text.setSelection(text.getText().length(), text.getText().length());
                return true;
        }
    }
}
