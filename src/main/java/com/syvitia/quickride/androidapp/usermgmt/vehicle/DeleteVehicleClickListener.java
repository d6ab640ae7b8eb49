/*
 * Asks the user to confirm, in a two-button modal dialog, whether the vehicle held by a
 * VehicleSavingFragment should go. On YES it marks that vehicle "InActive" and saves it with a
 * VehicleSavingAsyncTask run on the app's shared thread pool. The fragment's activity, resources
 * and vehicle are all read when the click happens, not when the listener is built.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.startup.threadpool.QuickRideThreadPoolExecutor;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;
import com.syvitia.quickride.domain.model.Vehicle;

public final class DeleteVehicleClickListener extends OnSingleClickListener{
    public final VehicleSavingFragment fragment;

    public DeleteVehicleClickListener(VehicleSavingFragment vehicleSavingFragment)
    {
        fragment=vehicleSavingFragment;
    }

    @Override
    public void onSingleClick(View v) {
        QuickRideModalDialog.displayNextStepAlertDialog(fragment.activity, null,
                    fragment.getResources().getString(R.string.do_you_like_to_delete_vehicle_details), null,
                    "YES", "NO", new QuickRideModalDialog.ModelDialogActionListener() {

                    @Override
                    public void doPrimaryAction() {
                        // The status is set on the fragment's own Vehicle object, which is the
                        // same reference handed to the task below, so the fragment sees the change
                        // even before the save finishes.
                        fragment.vehicle.setStatus("InActive");
                        Vehicle vehicle = fragment.vehicle;
                        fragment.setOnBackPressCallBack(false);
                        new VehicleSavingAsyncTask(fragment.activity, null,
                                false, true,  vehicle, false,
                                false, false, true,
                                new NoOpUpdateVehicle(), false,true,fragment).executeOnExecutor(QuickRideThreadPoolExecutor.getInstance());

                    }
                       // NO leaves the vehicle untouched.
                       @Override
                    public void doSecondaryAction() {
                        //Do nothing
                    }

                    @Override
                    public void handleCheckBox(boolean isModelChecked) {
                        //Do nothing
                    }
                }, true, false);
    }
}
