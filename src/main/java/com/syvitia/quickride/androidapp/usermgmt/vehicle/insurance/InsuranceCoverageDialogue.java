/*
 * Bottom sheet that asks the user to submit insurance policy details for one vehicle, showing any
 * known expiry, insurer and policy number. A per-vehicle remind-me-later count read from shared
 * preferences decides whether that option is offered. The expiry seen at construction is kept in
 * originalInsuranceUptoMs, and updateButtonBackground compares it with the current vehicleDetails
 * to colour the update button. Remind-later, update and expiry-date taps go to
 * InsuranceCoverageClickListener with indices 0, 1 and 2.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.databinding.InsuranceCoverageDialogueBinding;
import com.syvitia.quickride.domain.model.VehicleDetails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class InsuranceCoverageDialogue extends BottomSheetDialogue {
    public static final int UNSET = 0;
    public final AppCompatActivity activity;
    public final InsuranceCoverageDialogueBinding binding;
    public final RetrofitResponseListener listener;
    public final VehicleDetails vehicleDetails;
    /**
     * Remains 0 when the vehicle had no positive expiry at construction.
     */
    public long originalInsuranceUptoMs;

    public InsuranceCoverageDialogue(AppCompatActivity activity, String vehicleType, VehicleDetails vehicleDetails, RetrofitResponseListener<Void> listener) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
        this.listener = listener;
        this.vehicleDetails = vehicleDetails;
        binding = InsuranceCoverageDialogueBinding.inflate(this.activity.getLayoutInflater());
        // The count is stored per vehicle number, so each vehicle gets its own allowance.
        int remindMeLaterCount = SharedPreferencesHelper.getInsuranceRemainderMeLaterCount(vehicleDetails.getVehicleNumber(), activity);
        // Five uses is the limit. From 5 on, the button and its counter are both hidden. Below 5,
        // both are shown with text such as (3/5).
        if(remindMeLaterCount >= 5) {
            binding.remindMeLater.setVisibility(View.GONE);
            binding.remindMeLaterCount.setVisibility(View.GONE);
        }
        else {
            binding.remindMeLater.setVisibility(View.VISIBLE);
            binding.remindMeLaterCount.setVisibility(View.VISIBLE);
        }
        if(vehicleDetails.getInsuranceUptoMs() > 0) {
            this.originalInsuranceUptoMs = vehicleDetails.getInsuranceUptoMs();
            Date expiryDate = new Date(vehicleDetails.getInsuranceUptoMs());
            String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(expiryDate);
            binding.expiryDate.setText(formattedDate);
        }
        if(StringUtils.isNotBlank(vehicleDetails.getPreviousInsurer())){
            binding.insurer.setText(vehicleDetails.getPreviousInsurer());
        }
        if(StringUtils.isNotBlank(vehicleDetails.getPreviousInsurerPolicyNo())){
            binding.policyNo.setText(vehicleDetails.getPreviousInsurerPolicyNo());
        }
        String subject1 = this.activity.getString(R.string.we_request_you_to_submit_your_insurance_policy_details,vehicleDetails.getVehicleNumber());
        binding.subject1.setText(subject1);
        binding.remindMeLaterCount.setText("("+remindMeLaterCount+"/5)");
        binding.remindMeLater.setOnClickListener(new InsuranceCoverageClickListener(this, 0));
        binding.updateButton.setOnClickListener(new InsuranceCoverageClickListener(this, 1));
        binding.expiryDate.setOnClickListener(new InsuranceCoverageClickListener(this, 2));
        updateButtonBackground();
        // Any type other than Car, case ignored, gets the bike icon.
        binding.icon.setImageResource("Car".equalsIgnoreCase(vehicleType)
                ?R.drawable.car_insurance: R.drawable.bike_insurance);
        setBottomSheetBehavior(binding);
        setCancelable(true);
    }

    /**
     * Green means the expiry in vehicleDetails is now positive and differs from the one captured
     * at construction. At construction the two are equal, so the button starts grey. Example:
     * original 0 with a newly picked date gives green, but the same date again gives grey. The
     * vehicleDetails object has to be changed, and this method called again, for the colour to
     * change.
     */
    public final void updateButtonBackground() {
        if (vehicleDetails.getInsuranceUptoMs() > 0
                && originalInsuranceUptoMs != vehicleDetails.getInsuranceUptoMs()) {
            binding.updateButton.setBackgroundResource(R.drawable.green_rounded_corner);
        }
        else
            binding.updateButton.setBackgroundResource(R.drawable.selector_dark_gray_rounded_corners);
    }
}
