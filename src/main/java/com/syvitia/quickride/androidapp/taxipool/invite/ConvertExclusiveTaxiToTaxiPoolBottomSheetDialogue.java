/*
 * Shows a bottom sheet that offers to turn an exclusive taxi booking into a shared pool ride. It
 * fills two alert texts from string resources and wires three buttons. Cancel finishes the whole
 * hosting activity, while skip only dismisses the sheet. The pool button hands the caller's click
 * listener to an ActivateClickListener along with this sheet.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ActivateClickListener;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.databinding.ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

public class ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogue extends BottomSheetDialogue {

    public final AppCompatActivity activity;

    public ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogue(AppCompatActivity activity, int savedBookingStatusCode) {
        super(activity, savedBookingStatusCode);
        this.activity = activity;
    }

    public void displayTaxiPoolBottomSheetDialogue(PassengerFareBreakUp passengerFareBreakUp, double discountPercentage, View.OnClickListener onClickListener){
        ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding binding = ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding.inflate(activity.getLayoutInflater());
        super.setBottomSheetBehavior(binding);
        // The discount is cast to int before formatting, so it is truncated rather than rounded:
        // 12.7 is shown as "12", not "13".
        binding.taxiPoolAlertText1.setText(activity.getResources().getString(R.string.taxi_pool_alert_text1, String.valueOf((int) discountPercentage)));
        binding.taxiPoolAlertText2.setText(activity.getResources().getString(R.string.taxi_pool_alert_text2, "20%"));
        passengerFareBreakUp.getTaxiPoolFare();
        binding.poolMyTaxi.setText(R.string.yes_i_am_ready_to_share);
        binding.cancelBtn.setOnClickListener(v -> activity.finish());
        binding.skipButton.setOnClickListener(view -> dismiss());
        binding.poolMyTaxi.setOnClickListener(new ActivateClickListener(this,onClickListener, 17));
    }
}
