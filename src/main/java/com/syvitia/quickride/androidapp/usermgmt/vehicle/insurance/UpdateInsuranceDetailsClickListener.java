/*
 * Handles the add/update insurance sheet's buttons by the action number given at construction,
 * working in place on the sheet's vehicleDetails object. The entered text and a picked expiry date
 * are written into that object before a save sends it to the server. On success, the details the
 * server returns go to the sheet's listener, not the edited object.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance;

import android.view.View;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.VehicleDetails;

/**
 * Clicks of the add/update insurance sheet: 0 saves the insurer, policy number and expiry and
 * hands the saved details to the sheet's listener, 1 closes the sheet, 2 picks the expiry date.
 */
public final class UpdateInsuranceDetailsClickListener implements View.OnClickListener {

    public final UpdateInsuranceDetailsDialogue dialogue;
    public final int action;

    public UpdateInsuranceDetailsClickListener(UpdateInsuranceDetailsDialogue dialogue, int action) {
        this.dialogue = dialogue;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Used by every branch, so the sheet must have vehicleDetails set before any click.
        VehicleDetails vehicleDetails = dialogue.vehicleDetails;
        switch (action) {
            case 0:
                // Trimmed text replaces the previous insurer even when blank, e.g. "  " becomes
                // "".
                vehicleDetails.setPreviousInsurer(dialogue.binding.insurer.getText() == null ? null : dialogue.binding.insurer.getText().toString().trim());
                vehicleDetails.setPreviousInsurerPolicyNo(dialogue.binding.policyNo.getText() == null ? null : dialogue.binding.policyNo.getText().toString().trim());
                new VehicleDetailsRetrofit().saveOrUpdateVehiclesDetailsByRegNo(vehicleDetails, new RetrofitResponseListener<VehicleDetails>() {
                    @Override
                    public void success(VehicleDetails data) {
                        // The sheet closes only after a successful save; a failure leaves it open
                        // with the input still in place.
                        dialogue.dismiss();
                        if (dialogue.listener != null) {
                            // Hands on the server's copy of the details rather than the locally
                            // edited object.
                            dialogue.listener.success(data);
                        }
                    }

                    @Override
                    public void failed(Throwable error) {
                        // The error is shown before the listener hears of it.
                        ErrorProcessUtil.processException(dialogue.activity, error, false, null);
                        if (dialogue.listener != null) {
                            dialogue.listener.failed(error);
                        }
                    }
                });
                break;
            case 1:
                dialogue.dismiss();
                break;
            default:
                // Any action other than 0 and 1 opens the picker, which starts at the recorded
                // expiry.
                InsuranceExpiryDatePicker.show(dialogue.activity, vehicleDetails, dialogue.binding.expiryDate, dialogue::updateButtonBackground);
                break;
        }
    }
}
