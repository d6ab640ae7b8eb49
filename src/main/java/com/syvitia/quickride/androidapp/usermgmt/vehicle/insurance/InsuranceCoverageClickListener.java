/*
 * Handles the insurance coverage sheet's buttons by the action number given at construction,
 * working in place on the sheet's own vehicleDetails object. The entered fields and a picked
 * expiry date are written into that object, and a save sends the object to the server as it
 * stands. Because the date picker writes the expiry into the same object, a date picked before
 * saving goes out with the save. The sheet's listener hears of a successful save with null data,
 * not with the server's reply.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance;

import android.view.View;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.ErrorProcessUtil;
import com.syvitia.quickride.domain.model.VehicleDetails;

/**
 * Clicks of the insurance coverage sheet: 0 "remind me later" counts one more deferral for the
 * vehicle and closes the sheet, 1 saves the entered insurer, policy number and expiry, 2 picks the
 * expiry date. The sheet's listener hears about a save.
 */
public final class InsuranceCoverageClickListener implements View.OnClickListener {

    public final InsuranceCoverageDialogue dialogue;
    public final int action;

    public InsuranceCoverageClickListener(InsuranceCoverageDialogue dialogue, int action) {
        this.dialogue = dialogue;
        this.action = action;
    }

    @Override
    public void onClick(View view) {
        // Read once per click and used by every branch, so the sheet must have vehicleDetails set
        // before any click.
        VehicleDetails vehicleDetails = dialogue.vehicleDetails;
        switch (action) {
            case 0: {
                // The deferral count is kept per vehicle number in shared preferences; e.g. a
                // stored 2 becomes 3.
                int count = SharedPreferencesHelper.getInsuranceRemainderMeLaterCount(vehicleDetails.getVehicleNumber(), dialogue.activity);
                SharedPreferencesHelper.storeInsuranceRemainderMeLaterCount(vehicleDetails.getVehicleNumber(), count + 1, dialogue.activity);
                dialogue.dismiss();
                break;
            }
            case 1: {
                // A blank field is stored as an empty string after trimming; null is stored only
                // when getText() itself is null.
                vehicleDetails.setPreviousInsurer(dialogue.binding.insurer.getText() == null ? null : dialogue.binding.insurer.getText().toString().trim());
                vehicleDetails.setPreviousInsurerPolicyNo(dialogue.binding.policyNo.getText() == null ? null : dialogue.binding.policyNo.getText().toString().trim());
                new VehicleDetailsRetrofit().saveOrUpdateVehiclesDetailsByRegNo(vehicleDetails, new RetrofitResponseListener<VehicleDetails>() {
                    @Override
                    public void success(VehicleDetails data) {
                        // The sheet closes only once the save succeeds; on failure it stays open.
                        dialogue.dismiss();
                        if (dialogue.listener != null) {
                            dialogue.listener.success(null);
                        }
                    }

                    @Override
                    public void failed(Throwable error) {
                        // The error is shown first, then the sheet's listener, if any, also
                        // receives it.
                        ErrorProcessUtil.processException(dialogue.activity, error, false, null);
                        if (dialogue.listener != null) {
                            dialogue.listener.failed(error);
                        }
                    }
                });
                break;
            }
            default:
                // Any action other than 0 and 1 opens the picker; updateButtonBackground runs
                // after each pick.
                InsuranceExpiryDatePicker.show(dialogue.activity, vehicleDetails, dialogue.binding.expiryDate, dialogue::updateButtonBackground);
                break;
        }
    }
}
