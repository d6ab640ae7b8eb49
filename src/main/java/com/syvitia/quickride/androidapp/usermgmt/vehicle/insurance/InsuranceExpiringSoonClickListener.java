/*
 * Reacts to the insurance-expiring sheet's buttons: the sheet is dismissed before anything else,
 * then the action number chosen at construction decides what follows. The renew action looks up a
 * web link in the cached server configuration by matching the vehicle type to an insurance type
 * name, and opens it only when a match is found. getInsuranceLink is static, so it can be used
 * without a sheet.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance;

import android.view.View;

import com.syvitia.quickride.androidapp.common.serverConfig.ConfigurationCache;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.domain.model.VehicleInsuranceCompany;

import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

/**
 * Clicks of the "insurance expiring" sheet: 0 "already renewed" closes it and tells the sheet's
 * listener, 1 "remind me later" only closes it, 2 "renew now" opens the configured insurance
 * company's page for the vehicle type ("Turtlemint_Car" for a car, "Turtlemint_Bike" otherwise).
 */
public final class InsuranceExpiringSoonClickListener implements View.OnClickListener {

    public final InsuranceExpiringSoonDialogue dialogue;
    public final int action;

    public InsuranceExpiringSoonClickListener(InsuranceExpiringSoonDialogue dialogue, int action) {
        this.dialogue = dialogue;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Dismissing first means every action closes the sheet, including the one that opens a
        // page.
        dialogue.dismiss();
        switch (action) {
            case 0:
                if (dialogue.listener != null) {
                    dialogue.listener.success(null);
                }
                break;
            case 1:
                break;
            default:
                // vehicleType comes from the sheet; a null link means nothing opens and the click
                // only closes the sheet.
                String insuranceLink = getInsuranceLink(dialogue.vehicleType);
                if (insuranceLink != null) {
                    NavigationUtils.navigateToWebUrl(dialogue.activity, insuranceLink, "Insurance");
                }
                break;
        }
    }

    /**
     * Returns null when the configuration cache is missing, lists no companies, or has no match.
     */
    public static String getInsuranceLink(String vehicleType) {
        ConfigurationCache configurationCache = ConfigurationCache.getSingleInstance();
        List<VehicleInsuranceCompany> insuranceCompanies = configurationCache == null ? null
                : configurationCache.getVehicleInsuranceCompanies();
        if (CollectionUtils.isEmpty(insuranceCompanies)) {
            return null;
        }
        // Only "Car" in any case picks the car type; a null or any other value, e.g. "Bike" or
        // "Auto", picks the bike type.
        String insuranceType = "Car".equalsIgnoreCase(vehicleType) ? "Turtlemint_Car" : "Turtlemint_Bike";
        // The first company whose insurance type matches, ignoring case, is used; later entries
        // with the same type are never read.
        for (VehicleInsuranceCompany company : insuranceCompanies) {
            if (insuranceType.equalsIgnoreCase(company.getInsuranceType())) {
                return company.getLink();
            }
        }
        return null;
    }
}
