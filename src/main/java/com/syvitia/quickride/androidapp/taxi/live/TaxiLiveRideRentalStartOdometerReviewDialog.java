/*
 * Bottom sheet for checking a rental trip's start odometer: reading, photo, pickup OTP, a support
 * button and a dismiss button. The constructor chooses between a recorded state and a pending
 * state from the fare breakup, then loads the photo when it can. All content is set once when the
 * dialog is built.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.image.store.ImageUtils;
import com.syvitia.quickride.androidapp.util.GlideApp;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.RentalStartOdometerReviewDialogBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

import unnamed.OutstationTaxiSupportCallClickListener;
import unnamed.TaxiRentalOdometerDismissListener;

public class TaxiLiveRideRentalStartOdometerReviewDialog extends BottomSheetDialogue {
    public TaxiLiveRideRentalStartOdometerReviewDialog(AppCompatActivity activity, TaxiRidePassenger taxiRidePassenger, PassengerFareBreakUp passengerFareBreakUp) {
        super(activity, R.style.BottomSheetDialogTheme);
        RentalStartOdometerReviewDialogBinding binding = RentalStartOdometerReviewDialogBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        // A reading counts as recorded when it is nonzero or a photo URI exists. Otherwise the
        // pending texts show and the reading, confirm text, OTP and photo are hidden.
        if(passengerFareBreakUp.getStartOdometerReading()!=0.0||passengerFareBreakUp.getStartOdometerImageUri()!=null){
            binding.startOdometerReading.setVisibility(View.VISIBLE);
            binding.verifyOdometerPendingText.setVisibility(View.GONE);
            binding.confirmPendingText.setVisibility(View.GONE);
            binding.verifyOdometerText.setVisibility(View.VISIBLE);
            binding.confirmReading.setVisibility(View.VISIBLE);
            binding.otpView.setVisibility(View.VISIBLE);
            binding.startOdometerImage.setVisibility(View.VISIBLE);
        }
        else {
            binding.startOdometerReading.setVisibility(View.GONE);
            binding.verifyOdometerPendingText.setVisibility(View.VISIBLE);
            binding.confirmPendingText.setVisibility(View.VISIBLE);
            binding.verifyOdometerText.setVisibility(View.GONE);
            binding.confirmReading.setVisibility(View.GONE);
            binding.otpView.setVisibility(View.GONE);
            binding.startOdometerImage.setVisibility(View.GONE);
        }

        // The reading text is set in both states, so it is ready even while hidden in the pending
        // state.
        binding.startOdometerReading.setText(StringUtil.getPointsWithTwoDecimal(passengerFareBreakUp.getStartOdometerReading()));

        binding.startOtpText.setText(taxiRidePassenger.getPickupOtp());

        // The photo loads only when a URI exists and Glide can use the activity. Otherwise it
        // stays hidden, even in the recorded state: a reading of 1234.5 with no photo shows the
        // number but no image.
        if(passengerFareBreakUp.getStartOdometerImageUri() != null && ImageUtils.isValidContextForGlide(activity)){
            GlideApp.with(activity)
                    .load(passengerFareBreakUp.getStartOdometerImageUri())
                    .into(binding.startOdometerImage);
        }
        else{
            binding.startOdometerImage.setVisibility(View.GONE);
        }

        binding.customerSupportBtn.setOnClickListener(new OutstationTaxiSupportCallClickListener(activity));
        binding.gotItBtn.setOnClickListener(new TaxiRentalOdometerDismissListener(this));
    }
}
