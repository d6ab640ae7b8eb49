/*
 * Full-screen editor for an existing recurring taxi ride. It fills in the start and end addresses,
 * a vehicle row chosen from the share type and vehicle category, an on/off switch that reflects
 * whether the ride is suspended, and an embedded time-edit section (dateEditRl). The dialog-level
 * confirm and cancel buttons replace the embedded section's own. As in the date-edit dialog, the
 * confirm and dismiss listeners share a one-element flag, and the dismiss listener also receives a
 * clone of the ride made when the dialog opened. The dialog is not cancelable, so back presses and
 * outside touches do not close it.
 */
package com.syvitia.quickride.androidapp.taxi.regularTaxi;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.databinding.DialogRecurringTaxiRideEditBinding;
import com.syvitia.quickride.taxi.model.book.RegularTaxiRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import org.apache.commons.lang3.tuple.Triple;

import unnamed.CheckedChangeDispatcher;
import unnamed.ClickHandler2;
import unnamed.DialogDismissListener;
import unnamed.PrevPageListener;

public class RegularTaxiRideEditDialog extends BottomSheetDialogue {

    public final RegularTaxiRideUtils.RecurringTaxiRideUpdateListener updateListener;


    public RegularTaxiRideEditDialog(RegularTaxiRide ride, RegularTaxiRideUtils.RecurringTaxiRideUpdateListener updateListener){
        // Uses the platform's full-screen no-title theme instead of the BottomSheetDialogTheme
        // used by the date-edit, create-confirm and guideline dialogs.
        super(QuickRideApplication.getInstance().getCurrentActivity(), android.R.style.Theme_Black_NoTitleBar_Fullscreen);
        this.updateListener = updateListener;
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        DialogRecurringTaxiRideEditBinding binding = DialogRecurringTaxiRideEditBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);

        binding.tvStartAddress.setText(ride.getStartAddress());
        binding.tvEndAddress.setText(ride.getEndAddress());

        String taxiVehicleCategory = ride.getShareType();
        String shareType = ride.getShareType();
        String vehicleCategory = ride.getTaxiVehicleCategory();
        // Holds resource ids as (image drawable, description string, name string). The code below
        // reads the Middle slot as the description and the Right slot as the name, so any new
        // category must keep that order.
        Triple<Integer, Integer, Integer> vehicleDetails = null;
        // The outer check tests the share type and the inner checks test the vehicle category. An
        // "Exclusive" ride whose category matches none of them leaves this null, which hides the
        // vehicle row. Any non-"Exclusive" value always gets the sharing triple.
        if ("Exclusive".equalsIgnoreCase(taxiVehicleCategory)) {
            //auto
            if ("Auto".equalsIgnoreCase(vehicleCategory)) {
                vehicleDetails = Triple.of(R.drawable.ic_taxi_auto, R.string.at_your_door_step, R.string.auto);
                //bike
            } else if ("Bike".equalsIgnoreCase(vehicleCategory)) {
                vehicleDetails = Triple.of(R.drawable.ic_taxi_bike, R.string.fast_and_pocket_friendly, R.string.bike);
                //hatchback
            } else if ("Hatchback".equalsIgnoreCase(vehicleCategory)) {
                vehicleDetails = Triple.of(R.drawable.ic_taxi_hatchback, R.string.hatchback_example, R.string.hatchBack);
                //Sedan
            } else if ("Sedan".equalsIgnoreCase(vehicleCategory)) {
                vehicleDetails = Triple.of(R.drawable.ic_taxi_sedan, R.string.sedan_example, R.string.sedan);
                //SUV Regular
            } else if ("SUV".equalsIgnoreCase(vehicleCategory)) {
                vehicleDetails = Triple.of(R.drawable.ic_taxi_suv, R.string.suv_example, R.string.suv);
                //CrossOver
            } else if ("CrossOver".equalsIgnoreCase(vehicleCategory)) {
                // CrossOver reuses the SUV image and description; only its name string differs.
                vehicleDetails = Triple.of(R.drawable.ic_taxi_suv, R.string.suv_example, R.string.cross_over);
                //Tempo Traveller
            } else if ("TT".equalsIgnoreCase(vehicleCategory)) {
                vehicleDetails = Triple.of(R.drawable.ic_taxi_tt, R.string.tt_example, R.string.tempo_traveller);
                //SUV Luxury
            } else if ("SUV_LUXURY".equalsIgnoreCase(vehicleCategory)) {
                vehicleDetails = Triple.of(R.drawable.ertiga_icon, R.string.suv_example, R.string.luxury_suv);
                //Electric Sedan
            } else if ("Sedan-Electric".equalsIgnoreCase(vehicleCategory)) {
                vehicleDetails = Triple.of(R.drawable.sedan_electric_icon, R.string.sedan_electric_example, R.string.sedan_electric);
                //Electric SUV
            } else if ("SUV-Electric".equalsIgnoreCase(vehicleCategory)) {
                vehicleDetails = Triple.of(R.drawable.suv_electric, R.string.suv_electric_example, R.string.suv_electric);
            }
        } else {
            vehicleDetails = Triple.of(R.drawable.ic_taxi_share, R.string.economic_rides, R.string.sharing);
        }
        // A null triple, which only an unmatched Exclusive category leaves, hides the whole
        // vehicle row instead of showing a blank one.
        if (vehicleDetails != null) {
            binding.vehicleTypeRl.setVisibility(View.VISIBLE);
            binding.vehicleImage.setImageResource((vehicleDetails.getLeft()));
            // Both strings are resolved through the views' own Resources, so they follow the
            // views' context configuration.
            binding.vehicleName.setText(binding.vehicleName.getResources().getString((vehicleDetails.getRight())));
            binding.vehicleDescription.setText(binding.vehicleDescription.getResources().getString((vehicleDetails.getMiddle())));
        } else {
            binding.vehicleTypeRl.setVisibility(View.GONE);
        }
        // Any status other than "Suspended" (compared ignoring case), including null, turns the
        // switch on.
        if("Suspended".equalsIgnoreCase(ride.getStatus())){
            binding.switchRecurringTaxi.setChecked(false);
        }else{
            binding.switchRecurringTaxi.setChecked(true);
        }
        binding.editRecurringTaxi.setOnClickListener(new PrevPageListener(5, this, ride, activity));

        // The clone is made before any listener is attached, so it reflects the ride as the dialog
        // opened. It goes only to the dismiss listener.
        RegularTaxiRide clonedRegularTaxiRide = RegularTaxiRideUtils.getClonedRegularTaxiRide(ride);
        RegularTaxiRideUtils.setRegularTaxiRideWeekDates(activity,binding.dateEditRl.rvWeekDays,ride);

        binding.dateEditRl.editButton.setText(DateUtils.getTimeStringFromDateWithMeridianInSameLine(new Date(ride.getStartTimeMs())));
        // This listener receives the whole dialog binding, not the nested dateEditRl binding.
        binding.dateEditRl.editButton.setOnClickListener(new DateTimeEditClickListener(activity, ride, binding));
        // The embedded section's confirm button is hidden here, and its cancel icon is hidden
        // below, so only the dialog-level bConfirm and icCancelRide act on the ride.
        binding.dateEditRl.bConfirm.setVisibility(View.GONE);

        // One-element array shared by the confirm listener and the dismiss listener, starting
        // false, so a value set on confirm is visible when the dialog is dismissed.
        boolean[] confirmWasExecuted = {false};
        binding.bConfirm.setOnClickListener(new RegularRideTimeUpdateClickListener(this, ride, activity, confirmWasExecuted));
        binding.icCancelRide.setOnClickListener(new RegularRideCancelListener(this,activity,ride));

        setOnDismissListener(new DialogDismissListener(confirmWasExecuted, ride, clonedRegularTaxiRide, binding,UNSET));
        binding.dateEditRl.icCancelEdit.setVisibility(View.GONE);
        binding.titleRl.setOnClickListener(new ClickHandler2(this, 23));
        binding.switchRecurringTaxi.setOnCheckedChangeListener(new CheckedChangeDispatcher(this,ride,1));

        // Blocks the back key and outside touches from dismissing the dialog.
        setCancelable(false);

    }

    public static final int UNSET = 0;

}
