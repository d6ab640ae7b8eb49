/*
 * Reads the current battery level and charge status whenever this receiver fires, and copies them
 * into the shared LocationChangeListener's status holder. It then asks that listener to
 * re-evaluate whether location updates are still required. The battery data is fetched on demand
 * rather than taken from the incoming intent.
 */
package com.syvitia.quickride.androidapp.rideview.location;

import android.annotation.SuppressLint;
import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;
import android.util.Log;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;

public final class BatteryStatusChangeReceiver extends BroadcastReceiver {

  @Override
  @SuppressLint("LongLogTag")
  public final void onReceive(Context context, Intent intent) {

    Log.d("BatteryStatusChangeReceiver", "onReceive: ");
    IntentFilter ifilter = new IntentFilter();
    ifilter.addAction(Intent.ACTION_BATTERY_CHANGED);
    // Registering a null receiver returns the last sticky battery broadcast without subscribing to
    // future ones; the result can be null.
    Intent batteryStatus = QuickRideApplication.getInstance().registerReceiver(null, ifilter);
    if(batteryStatus == null){
      Log.i("BatteryStatusChangeReceiver","batteryStatus info is null");
      return;
    }
    int level = batteryStatus.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
    int pluggedStatus = batteryStatus.getIntExtra(BatteryManager.EXTRA_STATUS, -1);
    // Skips only when both extras are missing; if just one is present, the other is stored as -1.
    if(level == -1 && pluggedStatus == -1){
      return;
    }
    LocationChangeListener locationChangeListener = LocationChangeListener.getInstance();
    if(locationChangeListener != null) {
      locationChangeListener.currentLocationUpdateStatus.pluggedStatus = pluggedStatus;
      locationChangeListener.currentLocationUpdateStatus.batteryLevel = level;
      locationChangeListener.refreshLocationUpdateRequirementStatus();
    }

  }

}
