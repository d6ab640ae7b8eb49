/*
 * Shows a cancelable dialog without a title that lists the given vehicles, and reports the one the
 * user taps. displayConfiguredVehiclesDialog must run first, because it stores the dialog,
 * receiver and activity in fields and registers this object as the adapter's click listener.
 * onClick then uses those fields to pass the tapped vehicle to the receiver and close the dialog.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleAdapterOld;
import com.syvitia.quickride.domain.model.ClientConfiguration;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.List;

public class VehiclesConfiguredDialog implements VehicleAdapterOld.ItemClickListener{
    /**
     * Log entries from this class carry QuickRideModalDialog's class name as their tag.
     */
    public static final String logTag = QuickRideModalDialog.class.getName();

    public Dialog dialog;
    public VehicleAdapterOld vehicleAdapter;
    public QuickRideModalDialog.VehicleConfigurationReceiver receiver;
    public RecyclerView recyclerView;
    public AppCompatActivity activity;
    /**
     * Any failure while building or showing the dialog is caught and logged, and the dialog is
     * then not shown.
     */
    public void displayConfiguredVehiclesDialog(AppCompatActivity activity,List<Vehicle> configuredVehicles, QuickRideModalDialog.VehicleConfigurationReceiver receiver) {

        try {
            dialog = new Dialog(activity);
            this.receiver =receiver;
            dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
            dialog.setCancelable(true);
            dialog.setContentView(R.layout.vehicles_configured);
            this.activity = activity;
            recyclerView = (RecyclerView) dialog.findViewById(R.id.vehicles_list);
            TextView TVaddVehicle = (TextView) dialog.findViewById(R.id.new_vehicle);
            // The add-vehicle text is hidden, so the dialog offers no way to add a vehicle.
            TVaddVehicle.setVisibility(View.GONE);
            final ConfigurationCache instance = ConfigurationCache.getSingleInstance();
            // With no ConfigurationCache instance, the adapter gets a fresh ClientConfiguration;
            // this object is passed as the adapter's click listener.
            vehicleAdapter = new VehicleAdapterOld(activity,true,configuredVehicles,false,true,null,instance == null ? new ClientConfiguration() : instance.getClientConfiguration(),this);
            recyclerView.setLayoutManager(new LinearLayoutManager(activity));
            recyclerView.setAdapter(vehicleAdapter);

            UserDataCache.getCacheInstance().getLoggedInUserDefaultVehicle(activity);

            Window window = dialog.getWindow();
            // The width is 95% of the screen (1080 px gives 1026), and the height wraps the
            // content.
            window.setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95), WindowManager.LayoutParams.WRAP_CONTENT);
            dialog.show();
        } catch (Throwable t) {
            Log.e(logTag, "displayConfiguredVehiclesDialog failed", t);
        }
    }

    @Override
    public void onClick(View view, int position, Vehicle vehicle, boolean b) {
        // activity is assigned only inside displayConfiguredVehiclesDialog, so clicks that arrive
        // before that assignment are ignored.
        if(activity != null) {
            receiver.vehicleConfigured(vehicle);
            dialog.dismiss();
        }
    }
}
