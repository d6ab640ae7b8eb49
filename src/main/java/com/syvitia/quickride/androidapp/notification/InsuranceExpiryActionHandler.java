/*
 * Responds when the user acts on a vehicle insurance reminder notification. handleAction reads the
 * vehicle details carried in the notification's JSON. For a reminder without an expiry date it
 * opens the vehicle screen; otherwise it calls openInsuranceWebView. That method finds the saved
 * vehicle with the same registration number, picks the configured insurance partner link for its
 * type, records the click with the server, and shows the link in a web view dialog. The public
 * fields carry state between these steps and are never reset.
 */
package com.syvitia.quickride.androidapp.notification;

import android.os.Bundle;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.usermgmt.cache.UserDataCache;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance.InsuranceClickTrackingRetrofit;
import com.syvitia.quickride.androidapp.util.WebViewDialog;
import com.syvitia.quickride.domain.model.InsuranceClickTracking;
import com.syvitia.quickride.domain.model.Vehicle;
import com.syvitia.quickride.domain.model.VehicleDetails;
import com.syvitia.quickride.domain.model.VehicleInsuranceCompany;
import com.syvitia.quickride.domain.model.notification.UserNotification;
import com.syvitia.quickride.util.GsonUtils;

import java.util.List;
import java.util.Map;

import org.apache.commons.collections4.CollectionUtils;
import org.apache.commons.lang3.StringUtils;

public class InsuranceExpiryActionHandler extends NotificationActionHandler{

    public String insuranceType;
    public String insuranceLink;
    public VehicleDetails vehicleDetails;
    public String vehicleType;
    /**
     * Supplied by the constructor; its JSON payload and its type drive handleAction.
     */
    public final UserNotification notification;
    public InsuranceExpiryActionHandler(Bundle messageParams, QuickRideFragment quickRideFragment, UserNotification notification) {
        super(messageParams, quickRideFragment);
        this.notification = notification;
    }

    @Override
    public void handleAction() {
        Log.d(InsuranceExpiryActionHandler.class.getName(), "Handling action with params: " + messageParams);
        super.handleAction();
        try {
            UserNotification notification = this.notification;
            if (notification != null) {
                // The payload is a JSON object whose "vehicleDetails" entry is itself JSON text,
                // hence the two parsing steps and the cast to String.
                Map map = GsonUtils.getObjectFromJSONText(Map.class, notification.getMsgObjectJson());
                if (map != null) {
                    vehicleDetails = GsonUtils.getObjectFromJSONText(VehicleDetails.class, (String) map.get("vehicleDetails"));
                }
            }
            // Also reached when the notification or its payload is missing; then the field keeps
            // whatever value it had before.
            if (vehicleDetails == null) {
                return;
            }

            // Matched ignoring case; every other notification type goes to the insurance web view.
            if ("NOT_TYPE_QR_USER_VEHICLE_INSURANCE_WITHOUT_EXPIRY_DATE_REMAINDER".equalsIgnoreCase(this.notification.getType())) {
                Bundle bundle = new Bundle();
                bundle.putSerializable("vehicleDetails", vehicleDetails);
                fragment.navigate(R.id.action_accountsFragmentNew_to_myVehicleFragment, bundle);
            } else {
                openInsuranceWebView();
            }
        } catch (Exception e) {
            // Any failure, such as a payload entry that is not a string, is only logged, and the
            // action ends.
            Log.e(InsuranceExpiryActionHandler.class.getName(), "Failed to handle action", e);
        }
    }

    public final void openInsuranceWebView() {
        AppCompatActivity currentActivity = QuickRideApplication.getInstance().getCurrentActivity();
        List<Vehicle> myVehicles = UserDataCache.getCacheInstance(currentActivity).getLoggedInUserAlreadySavedVehicleList(currentActivity);
        if (CollectionUtils.isEmpty(myVehicles)) {
            return;
        }
        // There is no break, so if several saved vehicles share the registration number, the last
        // one sets vehicleType. The comparison ignores case.
        for (Vehicle vehicle : myVehicles) {
            if (vehicle.getRegno().equalsIgnoreCase(vehicleDetails.getVehicleNumber())) {
                vehicleType = vehicle.getVehicleType();
            }
        }
        // Returns when vehicleType is blank, which is the case when no saved vehicle matched and
        // no earlier call set it.
        if (StringUtils.isBlank(vehicleType)) {
            return;
        }
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        if (configurationCache != null) {
            List<VehicleInsuranceCompany> vehicleInsuranceCompanyList = configurationCache.getVehicleInsuranceCompanies();
            if (!CollectionUtils.isEmpty(vehicleInsuranceCompanyList)) {
                // Takes the first company matching the vehicle type. For "Bike" with a list of
                // Turtlemint_Car then Turtlemint_Bike, the first entry is skipped and the second
                // supplies the link and type. Vehicle types other than Car and Bike match nothing.
                for (VehicleInsuranceCompany vehicleInsuranceCompanyLink : vehicleInsuranceCompanyList) {
                    if (vehicleType.equalsIgnoreCase("Car") && "Turtlemint_Car".equalsIgnoreCase(vehicleInsuranceCompanyLink.getInsuranceType())) {
                        insuranceLink = vehicleInsuranceCompanyLink.getLink();
                        insuranceType = vehicleInsuranceCompanyLink.getInsuranceType();
                        break;
                    } else if (vehicleType.equalsIgnoreCase("Bike") && "Turtlemint_Bike".equalsIgnoreCase(vehicleInsuranceCompanyLink.getInsuranceType())) {
                        insuranceLink = vehicleInsuranceCompanyLink.getLink();
                        insuranceType = vehicleInsuranceCompanyLink.getInsuranceType();
                        break;
                    }
                }
            }
        }

        if (StringUtils.isNotBlank(insuranceLink)) {
            InsuranceClickTracking insuranceClickTracking = new InsuranceClickTracking();
            insuranceClickTracking.setUserId(UserDataCache.getLoggedInUserUserId());
            insuranceClickTracking.setInsuranceVendor(insuranceType);
            InsuranceClickTrackingRetrofit insuranceClickTrackingRetrofit = new InsuranceClickTrackingRetrofit();
            insuranceClickTrackingRetrofit.saveInsuranceClickTrackingDetails(insuranceClickTracking, null);
            // The vendor name is swapped for its display string only after the tracking call, so
            // the server receives the raw type while the dialog receives the localized name.
            if ("Turtlemint_Car".equalsIgnoreCase(insuranceType)
                    || "Turtlemint_Bike".equalsIgnoreCase(insuranceType)) {
                insuranceType = currentActivity.getString(R.string.turtlemint);
            }
            new WebViewDialog(currentActivity, null, null, null, null, insuranceLink, insuranceType, null).show();
        }
    }
}
