/*
 * Fills the rental section of the taxi booking screen from the binding's view model. reload writes
 * the pickup-time text, hides the section when there are no rental packages, and otherwise builds
 * a horizontal package list scrolled to the selected package. selectPickTime opens a date-time
 * picker seeded with the current time and the current rental pickup time.
 */
package com.syvitia.quickride.androidapp.taxi.booking;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.androidapp.RentalOptionsDisplayAdapter;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.util.DateTimePicker;
import com.syvitia.quickride.databinding.TaxiBookingRentalViewBinding;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.CallbackDispatcher4;
import unnamed.CallbackDispatcher5;
import unnamed.ClickHandler2;

public class TaxiBookingRentalView {

    public final TaxiBookingRentalViewBinding binding;

    public TaxiBookingRentalView(TaxiBookingRentalViewBinding binding) {
        this.binding = binding;
    }

    /**
     * Packages are matched by distance and duration, not by identity, and the first match wins.
     * With no match the list size is returned, for example 3 for a three-item list, and an empty
     * list gives 0. selected must be non-null whenever the list is non-empty.
     */
    public int getSelectedRentalPackagePosition(List<RentalPackageConfig> rentalPackageConfigList, RentalPackageConfig selected) {
        int pos = 0;
        for (RentalPackageConfig packageConfig : rentalPackageConfigList) {
            if (packageConfig.getPkgDistanceInKm() == selected.getPkgDistanceInKm() && packageConfig.getPkgDurationInMins() == selected.getPkgDurationInMins()) {
                return pos;
            }
            pos++;
        }
        return pos;
    }

    public void reload() {
        AppCompatActivity appCompatActivity = QuickRideApplication.getInstance().getCurrentActivity();
        Date currentPickUp = binding.getViewmodel().getRentalPickUpTime();
        Date localPickupTime = binding.getViewmodel().getLocalPickupTime();
        // A difference of 2 minutes or less counts as "Now". The estimate shown is the local
        // pickup time plus 10 minutes, so a 3:05 PM pickup displays "(3:15 PM)".
        if (DateUtils.calculateTimeDifferenceFromCurrentTimeInMins(currentPickUp) <= 2) {
            binding.tvStartTime.setText("Now");
            binding.timeTv.setVisibility(View.VISIBLE);
            Date estimatedReachTime = DateUtils.addMinutes(localPickupTime, 10);
            binding.timeTv.setText("(" + DateUtils.getRequiredFormatStringBasedOnFormat(estimatedReachTime, "h:mm a") + ")");
        } else {
            // Later pickups show date and time instead, in the "dd MMM, hh:mm a" pattern, and the
            // estimate is hidden.
            binding.tvStartTime.setText(DateUtils.getDateOrTimeStringForADateFormat(currentPickUp, "dd MMM, hh:mm a"));
            binding.timeTv.setVisibility(View.GONE);
        }
        // The time text and this click handler are set before the empty-list check, so they are
        // updated even when the section ends up hidden.
        binding.packageInfoTxt.setOnClickListener(new ClickHandler2(this, 14));
        List<RentalPackageConfig> rentalPackageConfigList = binding.getViewmodel().getDistinctRentalPackagesForKM();
        if(CollectionUtils.isEmpty(rentalPackageConfigList)){
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        binding.getRoot().setVisibility(View.VISIBLE);
        RentalPackageConfig selected = binding.getViewmodel().getSelectedRentalPackage();
        RentalOptionsDisplayAdapter displayAdapter = new RentalOptionsDisplayAdapter(appCompatActivity, rentalPackageConfigList,
                selected, true,
                new CallbackDispatcher4(this, 26));
        // A new layout manager and adapter are created on every reload, replacing the previous
        // ones.
        binding.rentalFareKmRecycler.setLayoutManager(new LinearLayoutManager(binding.getRoot().getContext(), LinearLayoutManager.HORIZONTAL, false));
        binding.rentalFareKmRecycler.setAdapter(displayAdapter);
        // The scroll target is found by distance and duration, so a selected package that is a
        // different but equal object still scrolls into view.
        binding.rentalFareKmRecycler.getLayoutManager().scrollToPosition(getSelectedRentalPackagePosition(rentalPackageConfigList, binding.getViewmodel().getSelectedRentalPackage()));
    }

    public void selectPickTime(View v) {
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // The picker gets the current time and the current pickup time. Its result comes back
        // through the callback dispatcher bound to this view.
        new DateTimePicker(activity, new Date(),binding.getViewmodel().getRentalPickUpTime(),new CallbackDispatcher5(this, 6)).displayDateTimePicker();
    }
}
