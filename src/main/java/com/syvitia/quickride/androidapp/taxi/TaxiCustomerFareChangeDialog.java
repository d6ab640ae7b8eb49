/*
 * Bottom-sheet dialog in which a customer edits a taxi fare. It inflates its layout and pre-fills
 * the fare field with the rupee symbol and minFare to two decimals. It then attaches
 * FareTextWatcher to the field and a confirm listener to the action button, which holds the fare
 * limits, service charges and response listener.
 */
package com.syvitia.quickride.androidapp.taxi;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiCustomerFareChangeDialogBinding;

import unnamed.TaxiFareChangeConfirmClickListener;
import unnamed.FareTextWatcher;

public class TaxiCustomerFareChangeDialog extends BottomSheetDialogue {
    public TaxiCustomerFareChangeDialog(AppCompatActivity appCompatActivity, double serviceCharges, double minFare, double maxFare, RetrofitResponseListener<Double> responseListener){
        super(appCompatActivity,R.style.BottomSheetDialogTheme);
        TaxiCustomerFareChangeDialogBinding binding = TaxiCustomerFareChangeDialogBinding.inflate(appCompatActivity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        binding.editText.setText(appCompatActivity.getResources().getString(R.string.rupees_symbol)+ StringUtil.getPointsWithTwoDecimal(minFare));
        // Puts the cursor after the pre-filled amount so typing continues at the end.
        binding.editText.setSelection(binding.editText.length());
        binding.editText.addTextChangedListener(new FareTextWatcher(binding));
        // Confirmation goes to TaxiFareChangeConfirmClickListener, which receives the min and max fare,
        // the service charges and responseListener.
        binding.actionButton.setOnClickListener(new TaxiFareChangeConfirmClickListener(this,binding,minFare,serviceCharges,maxFare,responseListener));
    }
}
