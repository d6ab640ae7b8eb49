/*
 * Builds a bottom sheet from the BookExclusiveTaxiBottomSheetDialog layout, sets its amount text
 * to one vehicle class's maximum total fare, and wires its Yes and No buttons to listeners that
 * report the choice to a BookExclusiveTaxiListener and then dismiss the sheet. Each call to
 * displayBookExclusiveTaxiBottomSheetDialog makes a fresh sheet and binding, so the binding field
 * refers to the most recent one.
 */
package com.syvitia.quickride.androidapp.taxipool.routematch;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.BookExclusiveTaxiBottomSheetDialogBinding;
import com.syvitia.quickride.taxi.model.fare.FareForVehicleClass;

public class BookExclusiveTaxiBottomSheetDialog extends BottomSheetDialogue{
    public final AppCompatActivity activity;
    public BookExclusiveTaxiBottomSheetDialogBinding binding;

    public BookExclusiveTaxiBottomSheetDialog(AppCompatActivity activity) {
        super(activity);
        this.activity=activity;
    }

    /**
     * The fare is formatted to two decimals by StringUtil and put into the amount_placeholder
     * string. The Yes listener is given ffvc itself, so the fixed fare id is read only when the
     * user taps.
     */
    public void displayBookExclusiveTaxiBottomSheetDialog(FareForVehicleClass ffvc, double approximateArrival, BookExclusiveTaxiListener listener) {
        BottomSheetDialogue bottomSheetDialogue = new BottomSheetDialogue(activity,R.style.BottomSheetDialogTheme);
        binding = BookExclusiveTaxiBottomSheetDialogBinding.inflate(activity.getLayoutInflater());
        bottomSheetDialogue.setCancelable(true);
        bottomSheetDialogue.setBottomSheetBehavior(binding);
        binding.exclusiveTaxiPoints.setText(activity.getResources().getString(R.string.amount_placeholder, StringUtil.getPointsWithTwoDecimal(ffvc.getMaxTotalFare())));
        binding.buttonYes.setOnClickListener(new ConfirmClickListener(listener, ffvc, bottomSheetDialogue));
        binding.buttonNo.setOnClickListener(new CancelClickListener(listener, bottomSheetDialogue));

    }

    public interface BookExclusiveTaxiListener {
        void confirmAction(String fixedFareId);

        void cancelAction();
    }

}
