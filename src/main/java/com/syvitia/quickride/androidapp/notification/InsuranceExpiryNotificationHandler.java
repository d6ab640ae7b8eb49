/*
 * Decides whether an insurance reminder notification may be shown. The vehicle details in the
 * notification's JSON must parse. Their vehicle number must also match, ignoring case, the
 * registration number of one of the logged-in user's saved vehicles. Only then do the base
 * handler's own checks run, with the same listener. Every other path answers false at once.
 */
package com.syvitia.quickride.androidapp.notification;

import android.content.Context;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.util.ParsingUtils;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.VehicleDetails;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.GsonUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;

public class InsuranceExpiryNotificationHandler extends NotificationHandler{
    @Override
    @SuppressWarnings("unchecked")
    public void isNotificationQualifiedToDisplay(UserNotification userNotification, Context context, boolean inforegardUpdates, final RetrofitResponseListener<Boolean> responseListener) {
        // The payload maps keys to JSON text; the "vehicleDetails" entry is parsed a second time
        // into VehicleDetails.
        Map<String, String> data = ParsingUtils.getObjectForJsonString(Map.class, userNotification.getMsgObjectJson());
        VehicleDetails vehicleDetails = GsonUtils.getObjectFromJSONText(VehicleDetails.class, data.get("vehicleDetails"));
        if (vehicleDetails == null) {
            responseListener.success(false);
            return;
        }
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        List<Vehicle> myVehicles = UserDataCache.getCacheInstance(activity).getLoggedInUserAlreadySavedVehicleList(activity);
        if (CollectionUtils.isEmpty(myVehicles)) {
            responseListener.success(false);
            return;
        }
        // Stops at the first matching vehicle, so the base check runs at most once per call.
        for (Vehicle vehicle : myVehicles) {
            if(vehicle.getRegno().equalsIgnoreCase(vehicleDetails.getVehicleNumber())){
                super.isNotificationQualifiedToDisplay(userNotification,context,inforegardUpdates,responseListener);
                return;
            }
        }
        responseListener.success(false);
    }
}
