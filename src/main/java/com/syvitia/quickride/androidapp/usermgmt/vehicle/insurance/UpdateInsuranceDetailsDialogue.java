/*
 * Bottom sheet for adding or editing a vehicle's insurer, policy number and expiry date. The
 * constructor fills the fields from vehicleDetails and records their starting values. A shared
 * TextWatcher then re-runs updateButtonState on every edit, so the update button is enabled and
 * green only while some field differs from its starting value. Update, cancel and expiry-date taps
 * go to UpdateInsuranceDetailsClickListener as indices 0, 1 and 2.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance;

import android.text.Editable;
import android.text.TextWatcher;
import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.databinding.UpdateInsuranceDetailsDialogueBinding;
import com.syvitia.quickride.domain.model.VehicleDetails;

import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import org.apache.commons.lang3.StringUtils;

public class UpdateInsuranceDetailsDialogue extends BottomSheetDialogue {
    public final AppCompatActivity activity;
    public static final int UNSET = 0;
    public final UpdateInsuranceDetailsDialogueBinding binding;
    public final VehicleDetails vehicleDetails;
    public final RetrofitResponseListener listener;
    public final boolean isUpdate;
    public long originalInsuranceUptoMs;
    /**
     * The original* strings default to empty so that a blank or missing value compares equal to an
     * empty field.
     */
    public String originalPolicyNo = "";
    public String originalInsurer = "";
    public String originalExpiryDate = "";


    public UpdateInsuranceDetailsDialogue(AppCompatActivity activity, String vehicleType, VehicleDetails vehicleDetails, boolean isUpdate,RetrofitResponseListener<VehicleDetails> listener) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.activity = activity;
        this.isUpdate = isUpdate;
        this.vehicleDetails = vehicleDetails;
        this.listener = listener;
        binding = UpdateInsuranceDetailsDialogueBinding.inflate(this.activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        setCancelable(true);
        if(vehicleDetails.getInsuranceUptoMs() > 0) {
            this.originalInsuranceUptoMs = vehicleDetails.getInsuranceUptoMs();
            Date expiryDate = new Date(vehicleDetails.getInsuranceUptoMs());
            String formattedDate = new SimpleDateFormat("dd-MM-yyyy", Locale.getDefault()).format(expiryDate);
            binding.expiryDate.setText(formattedDate);
        }
        binding.update.setOnClickListener(new UpdateInsuranceDetailsClickListener(this, 0));
        binding.cancle.setOnClickListener(new UpdateInsuranceDetailsClickListener(this, 1));
        binding.expiryDate.setOnClickListener(new UpdateInsuranceDetailsClickListener(this, 2));

        // A blank insurer leaves both the field and originalInsurer unset, so an untouched empty
        // field still counts as unchanged.
        if(StringUtils.isNotBlank(vehicleDetails.getPreviousInsurer())){
            binding.insurer.setText(vehicleDetails.getPreviousInsurer());
            this.originalInsurer = vehicleDetails.getPreviousInsurer();
        }
        // The title says update when a positive expiry exists and add otherwise, independent of
        // isUpdate.
        binding.titleTv.setText(this.activity.getString(vehicleDetails.getInsuranceUptoMs() > 0
        ?R.string.insurance_details_update:R.string.insurance_details_add));

        if(StringUtils.isNotBlank(vehicleDetails.getPreviousInsurerPolicyNo())){
            binding.policyNo.setText(vehicleDetails.getPreviousInsurerPolicyNo());
            this.originalPolicyNo = vehicleDetails.getPreviousInsurerPolicyNo();
        }
        // Any vehicle type other than Car, case ignored, is labelled as a bike.
        binding.vehicleNumberTv.setText(("Car".equalsIgnoreCase(vehicleType)
                ? "Car" : "Bike").concat(" Number : "));
        binding.tvVehicleNumber.setText(vehicleDetails.getVehicleNumber());

        // Any colour set here is overwritten by the updateButtonState call at the end of the
        // constructor, which runs later.
        updateButtonBackground();

        // Read back from the view after the date may have been set, so it holds either the
        // formatted date or the layout's initial text. It must stay after the setText above, or
        // the untouched date would count as changed.
        originalExpiryDate = binding.expiryDate.getText().toString();

        TextWatcher fieldWatcher = new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                updateButtonState();
            }
        };
        // All three fields share one watcher, so a change to any of them re-evaluates the whole
        // form.
        binding.policyNo.addTextChangedListener(fieldWatcher);
        binding.insurer.addTextChangedListener(fieldWatcher);
        binding.expiryDate.addTextChangedListener(fieldWatcher);

        // Sets the starting state; with nothing edited yet, the button starts disabled and grey.
        updateButtonState();
    }

    public final void updateButtonState() {
        String currentPolicyNo = binding.policyNo.getText().toString();
        String currentInsurer = binding.insurer.getText().toString();
        String currentExpiryDate = binding.expiryDate.getText().toString();

        // Plain string equality, so editing a value and then typing it back exactly disables the
        // button again. Added trailing spaces count as a change.
        boolean isChanged = !currentPolicyNo.equals(originalPolicyNo) ||
                !currentInsurer.equals(originalInsurer) ||
                !currentExpiryDate.equals(originalExpiryDate);

        if (isChanged) {
            binding.update.setEnabled(true);
            binding.update.setBackgroundResource(R.drawable.green_rounded_corner); // Enabled state
        } else {
            binding.update.setEnabled(false);
            binding.update.setBackgroundResource(R.drawable.selector_dark_gray_rounded_corners); // Disabled state
        }
    }

    /**
     * Does nothing unless the dialog was opened with isUpdate. Otherwise it colours the button
     * from whether the expiry in vehicleDetails now differs from the one captured at construction.
     */
    public final void updateButtonBackground() {
        if(!isUpdate)
            return;
        if (this.vehicleDetails.getInsuranceUptoMs() > 0
                && originalInsuranceUptoMs != vehicleDetails.getInsuranceUptoMs()) {
            binding.update.setBackgroundResource(R.drawable.green_rounded_corner);
        }
        else
            binding.update.setBackgroundResource(R.drawable.selector_dark_gray_rounded_corners);
    }
}
