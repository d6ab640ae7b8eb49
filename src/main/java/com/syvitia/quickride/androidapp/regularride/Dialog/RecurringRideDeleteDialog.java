/*
 * Shows a bottom sheet for one recurring ride, with its upcoming active instances, a toggle to
 * suspend or resume the series, and Yes/No buttons for deleting it. show inflates the binding and
 * must run before initialise. initialise reads the instances from MyActiveRidesCache, sorts them
 * and fills the list, then wires the toggle and buttons. Cancelling one instance from the list
 * calls initialise again, which refills the list from the cache and rebinds the toggle and both
 * buttons. Confirming cancels any selected instances in bulk and then the recurring ride itself.
 */
package com.syvitia.quickride.androidapp.regularride.Dialog;

import android.content.Context;
import android.view.View;
import android.widget.CompoundButton;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.myrides.DisplayRegularRidesPopUpMenu;
import com.syvitia.quickride.androidapp.myrides.cache.MyActiveRidesCache;
import com.syvitia.quickride.androidapp.regularride.RegularRideFragment;
import com.syvitia.quickride.androidapp.regularride.cancellation.CancelRegularRideRetrofit;
import com.syvitia.quickride.androidapp.regularride.rider.RecurringRideDateTimeAdapter;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.CancelRidesInBulkRetrofit;
import com.syvitia.quickride.androidapp.ridemgmt.cancellation.RideInstanceCancelCallBack;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.RecurringRideDeleteDialogBinding;
import com.syvitia.quickride.domain.model.Ride;

import java.util.Collections;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MiscHelpers;

public class RecurringRideDeleteDialog extends BottomSheetDialogue {
    /**
     * A new binding is created on each show call, and initialise writes through it, so it is null
     * until show has run.
     */
    public RecurringRideDeleteDialogBinding binding;
    /**
     * Assigned only when the cache returns at least one instance; otherwise it keeps its earlier
     * value, or null, which the Yes handler checks before reading selections.
     */
    public RecurringRideDateTimeAdapter adapter;
    /**
     * The caller's listener, told about each toggle change after the suspend or resume request has
     * been made; may be null.
     */
    public CompoundButton.OnCheckedChangeListener checkedChangeListener;

    public RecurringRideDeleteDialog(@NonNull Context context) {
        super(context, R.style.BottomSheetDialogTheme);
    }

    /**
     * Stores the caller's listener, inflates a fresh binding with the activity's inflater, passes
     * it to the bottom sheet setup and then fills it.
     */
    public void show(RegularRideFragment fragment, AppCompatActivity activity, Ride ride,
                     CompoundButton.OnCheckedChangeListener checkedChangeListener) {
        this.checkedChangeListener = checkedChangeListener;
        binding = RecurringRideDeleteDialogBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(binding);
        initialise(fragment,activity,ride);
    }

    public void initialise(RegularRideFragment fragment, AppCompatActivity activity, Ride ride){
        MyActiveRidesCache instance = MyActiveRidesCache.getRidesCacheInstance();
        List<Ride> rides = null;
        if (instance != null) {
            // Instances of this recurring ride are looked up by its id and ride type; with no
            // cache instance, rides stays null and the list section is hidden below.
            rides = instance.getActiveRideForRecurring(ride.getId(),ride.getRideType());
            // Sorts the instances by start time, earliest first, so the dates appear in calendar
            // order.
            Collections.sort(rides, new RideStartTimeComparator());
        }
        if (CollectionUtils.isNotEmpty(rides)) {
            binding.regularRideRlView.setVisibility(View.VISIBLE);
            binding.viewOne.setVisibility(View.VISIBLE);
            adapter = new RecurringRideDateTimeAdapter(rides, new RideInstanceCancelCallBack() {
                @Override
                public void rideCancelled() {
                    // Runs the whole setup again after an instance is cancelled, so the list is
                    // refilled from the cache's current contents.
                    initialise(fragment,activity,ride);
                }

                @Override
                public void rideCancellationCancelled() {

                }
            });
            // A new vertical layout manager and adapter are set on every initialise run.
            MiscHelpers.setLinearLayoutManager(LinearLayoutManager.VERTICAL, binding.recurringDateTimeRv);
            binding.recurringDateTimeRv.setAdapter(adapter);
        }
        else{
            binding.regularRideRlView.setVisibility(View.GONE);
            binding.viewOne.setVisibility(View.GONE);
        }
        // The toggle follows the ride status: Suspended is unchecked, and Requested or Scheduled
        // is checked. Any other status leaves it unchanged. The listener of an earlier run is taken
        // off first, so this never triggers a suspend or resume.
        binding.enableRecurringRidePause.setOnCheckedChangeListener(null);
        if("Suspended".equalsIgnoreCase(ride.getStatus())){
            binding.enableRecurringRidePause.setChecked(false);
        }else if("Requested".equalsIgnoreCase(ride.getStatus()) ||
                "Scheduled".equalsIgnoreCase(ride.getStatus())){
            binding.enableRecurringRidePause.setChecked(true);
        }
        // Checking asks DisplayRegularRidesPopUpMenu to resume the ride and unchecking asks it to
        // suspend, each with the matching label string; the caller's listener is told only after
        // that request.
        binding.enableRecurringRidePause.setOnCheckedChangeListener((buttonView, isChecked) -> {
            if (isChecked) {
                DisplayRegularRidesPopUpMenu.doDeleteAndSuspendRide(fragment,activity.getResources().getString(R.string.resume_string),ride);
            } else {
                DisplayRegularRidesPopUpMenu.doDeleteAndSuspendRide(fragment,activity.getResources().getString(R.string.suspend_string),ride);
            }
            if(checkedChangeListener!=null)
                checkedChangeListener.onCheckedChanged(buttonView,isChecked);
        });

        binding.routeEditFromlocation.setText(ride.getStartAddress());
        binding.routeEditTolocation.setText(ride.getEndAddress());

        binding.buttonYes.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View view) {
                if(adapter != null) {
                    List<Ride> selectedRides = adapter.getSelectedRides();
                    // Bulk cancel runs only when at least one instance is selected. Rider
                    // instances go in the first constructor slot and passenger instances in the
                    // second; any other ride type skips bulk cancel.
                    if (CollectionUtils.isNotEmpty(selectedRides)) {
                        if ("RegularRider".equalsIgnoreCase(ride.getRideType())) {
                            CancelRidesInBulkRetrofit cancelRidesInBulkRetrofit = new CancelRidesInBulkRetrofit(selectedRides, null, null, null, activity);
                        } else if ("RegularPassenger".equalsIgnoreCase(ride.getRideType())) {
                            CancelRidesInBulkRetrofit cancelRidesInBulkRetrofit = new CancelRidesInBulkRetrofit(null, selectedRides, null, null, activity);
                        }
                    }
                }
                // Runs whether or not any instances were selected: the recurring ride itself is
                // cancelled by id, user name and ride type, and then the sheet closes.
                CancelRegularRideRetrofit cancelRegularRideRetrofit = new CancelRegularRideRetrofit(ride.getId(),ride.getUserName(),ride.getRideType(),activity);
                dismiss();
            }
        });
        binding.noButton.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                dismiss();
            }
        });
    }
}
