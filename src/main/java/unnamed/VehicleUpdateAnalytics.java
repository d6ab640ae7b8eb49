/*
 * After a vehicle is saved, this sends a "Vehicleadded" analytics event with the vehicle type,
 * seat capacity and the session's user id. A failed save sends nothing.
 */
package unnamed;

import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.analytics.AnalyticsWrapper;
import com.syvitia.quickride.androidapp.startup.session.SessionManager;
import com.syvitia.quickride.androidapp.usermgmt.onboardflow.OnBoardingPreferenceFragment;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.VehicleSavingAsyncTask;
import com.syvitia.quickride.domain.model.Vehicle;

import java.util.HashMap;

public final class VehicleUpdateAnalytics implements VehicleSavingAsyncTask.UpdateVehicle {
    public final OnBoardingPreferenceFragment fragment;

    public VehicleUpdateAnalytics(OnBoardingPreferenceFragment onBoardingPreferenceFragment) {
        this.fragment = onBoardingPreferenceFragment;
    }

    @Override
    public final void vehicleUpdated(Vehicle vehicle) {
        HashMap<String, Object> hashMap = new HashMap<>();
        hashMap.put("vehicleType", vehicle.getVehicleType());
        hashMap.put("seats", vehicle.getCapacity());
        hashMap.put("userId", SessionManager.getInstance().getUserId());
        // The value here is the key name userId, not a user id, telling the event which field
        // identifies it.
        hashMap.put("eventUniqueField", "userId");
        // The analytics wrapper is obtained through the activity field declared on
        // QuickRideFragment, reached by casting the fragment.
        AnalyticsWrapper.getAnalyticsWrapper(((QuickRideFragment) this.fragment).activity).triggerEvent("Vehicleadded", hashMap);
    }

    @Override
    public final void vehicleUpdationFailed() {
    }
}
