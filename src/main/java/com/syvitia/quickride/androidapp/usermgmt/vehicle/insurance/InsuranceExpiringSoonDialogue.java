/*
 * Bottom sheet that warns a vehicle's insurance is expiring or already expired, with
 * already-renewed, remind-me-later and renew-now actions routed to
 * InsuranceExpiringSoonClickListener as indices 0, 1 and 2. The binding stays local; the listeners
 * reach the activity, listener and vehicleType through the dialog's fields.
 */
package com.syvitia.quickride.androidapp.usermgmt.vehicle.insurance;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.databinding.InsuranceExpiringSoonBinding;
import com.syvitia.quickride.domain.model.VehicleDetails;

public class InsuranceExpiringSoonDialogue extends BottomSheetDialogue {
    public static final int UNSET = 0;
    public final AppCompatActivity activity;
    public final RetrofitResponseListener listener;
    public String vehicleType;

    public InsuranceExpiringSoonDialogue(AppCompatActivity activity, VehicleDetails vehicleDetails, String vehicleType, RetrofitResponseListener<Void> listener) {
        super(activity,R.style.BottomSheetDialogTheme);
        this.activity = activity;
        this.vehicleType = vehicleType;
        this.listener = listener;
        InsuranceExpiringSoonBinding binding = InsuranceExpiringSoonBinding.inflate(this.activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        setCancelable(true);
        // An expiry from 0 up to now counts as expired, so a zero (unset) expiry also shows the
        // expired title. Only a negative or future value shows expiring soon. vehicleType must be
        // non-null here because it is lower-cased for the message.
        if(vehicleDetails.getInsuranceUptoMs() >= 0 && vehicleDetails.getInsuranceUptoMs() < System.currentTimeMillis())
            binding.title.setText(this.activity.getString(R.string.your_car_insurance_is_already_expired,this.vehicleType.toLowerCase()));
        else
            binding.title.setText(this.activity.getString(R.string.your_car_insurance_is_expiring_soon,this.vehicleType.toLowerCase()));
        binding.alreadyRenewed.setOnClickListener(new InsuranceExpiringSoonClickListener(this, 0));
        binding.remindMeLater.setOnClickListener(new InsuranceExpiringSoonClickListener(this, 1));
        binding.renewNow.setOnClickListener(new InsuranceExpiringSoonClickListener(this, 2));

        // Only Car, case ignored, picks the car icon; every other type shows the bike icon.
        binding.icon.setImageResource("Car".equalsIgnoreCase(this.vehicleType)
                ?R.drawable.car_insurance:R.drawable.bike_insurance);
    }
}
