/*
 * Turns a click on the vehicle insurance sheet into one action, chosen by the number fixed at
 * construction. The actions that reach the server share one response listener. It writes the
 * returned details into the sheet's vehicleDetails field and asks the sheet to bind them again, so
 * the sheet's own state is updated and shown.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import android.view.View;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance.UpdateInsuranceDetailsDialogue;
import com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance.VehicleDetailsRetrofit;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.domain.model.VehicleDetails;

/**
 * Clicks of the vehicle insurance sheet: 0 "buy insurance" opens the configured company's page, 1
 * and 2 close the sheet, 3 fetches the vehicle's details again by registration number, 4 opens the
 * sheet to update the insurance details. Fresh details are shown in the sheet.
 */
public final class VehicleInsuranceClickListener implements View.OnClickListener {

    public final VehicleInsuranceDetailsBottomSheetDialogue dialogue;
    /**
     * Any value other than 0 to 3 falls to the default branch, which opens the update sheet.
     */
    public final int action;

    public VehicleInsuranceClickListener(VehicleInsuranceDetailsBottomSheetDialogue dialogue, int action) {
        this.dialogue = dialogue;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        switch (action) {
            case 0:
                dialogue.dismiss();
                // A null link skips navigation; the sheet is already dismissed either way.
                if (dialogue.insuranceLink != null) {
                    NavigationUtils.navigateToWebUrl(dialogue.activity, dialogue.insuranceLink, "Insurance");
                }
                break;
            case 1:
            case 2:
                dialogue.dismiss();
                break;
            case 3:
                // vehicleDetails is read from the sheet at click time, so it must be set before
                // this action runs.
                new VehicleDetailsRetrofit().updateVehiclesDetailsByRegNo(dialogue.vehicleDetails.getVehicleNumber(), detailsListener());
                break;
            default:
                // The update sheet gets "Car" only when the sheet's insurance type contains "car"
                // in any case, e.g. a type holding "CAR"; a null or any other type gives "Bike".
                String vehicleType = dialogue.insuranceType != null && dialogue.insuranceType.toLowerCase().contains("car") ? "Car" : "Bike";
                new UpdateInsuranceDetailsDialogue(dialogue.activity, vehicleType, dialogue.vehicleDetails, true, detailsListener()).show();
                break;
        }
    }

    /**
     * Each call builds a new listener; both the refetch and the update sheet are given one.
     */
    public RetrofitResponseListener<VehicleDetails> detailsListener() {
        return new RetrofitResponseListener<VehicleDetails>() {
            @Override
            public void success(VehicleDetails vehicleDetails) {
                // A null result leaves the details already shown unchanged.
                if (vehicleDetails != null) {
                    dialogue.vehicleDetails = vehicleDetails;
                    dialogue.bindDetails();
                }
            }

            @Override
            public void failed(Throwable error) {
                // Errors go to the shared error handler, and the sheet stays open.
                ErrorProcessUtil.processException(dialogue.activity, error, false, null);
            }
        };
    }
}
