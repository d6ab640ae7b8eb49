/*
 * Bottom sheet that asks how a taxi booking should be created, listing the ride's selected
 * weekdays through SelectedWeekDaysAdapter. Each of its two buttons gets a click listener built
 * with the dialog itself, so the listener can reach the public listener field and its
 * createRegularTaxiRide or createOnlyTaxiRide callbacks.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.RegularTaxiRideCreateDetailsDialogBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;

import unnamed.MiscHelpers;

public class RegularTaxiRideCreateConfirmDialog extends BottomSheetDialogue {

    /**
     * Public and final so the button listeners, which only receive this dialog, can call back into
     * the caller.
     */
    public final RegularTaxiRideCreateListener listener;

    public RegularTaxiRideCreateConfirmDialog( RegularTaxiRide ride, RegularTaxiRideCreateListener listener) {
        // The application's current activity serves as the dialog context and supplies the layout
        // inflater below. It must therefore be non-null when the dialog is constructed.
        super(QuickRideApplication.getInstance().getCurrentActivity(), R.style.BottomSheetDialogTheme);
        this.listener = listener;
        RegularTaxiRideCreateDetailsDialogBinding binding = RegularTaxiRideCreateDetailsDialogBinding.inflate(QuickRideApplication.getInstance().getCurrentActivity().getLayoutInflater());
        setBottomSheetBehavior(binding);

        SelectedWeekDaysAdapter adapter = new SelectedWeekDaysAdapter(ride);
        MiscHelpers.setLinearLayoutManager(0, binding.selectedDaysRv);
        binding.selectedDaysRv.setAdapter(adapter);

        // Both listeners are attached only after the layout and list are set up.
        binding.noOnlyOnceBtn.setOnClickListener(new CreateOnlyClickListener(this));
        binding.yesCreateBtn.setOnClickListener(new CreateRegularClickListener(this));
    }

    public interface RegularTaxiRideCreateListener {
        void createRegularTaxiRide();
        void createOnlyTaxiRide();
    }

}
