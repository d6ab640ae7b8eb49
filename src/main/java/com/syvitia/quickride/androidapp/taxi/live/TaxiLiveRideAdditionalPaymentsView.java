/*
 * Shows or hides the live ride's additional-payments section: an extra-payment row and a
 * toll-included row. reload hides everything unless the view model says a payment entry is
 * required. It then decides each row from the taxi partner code, the trip type and the cached fare
 * breakup, and finally hides the whole section when both rows are gone.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.databinding.TaxiLiveRideAdditionalPaymentsViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRideGroup;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;

import org.apache.commons.lang3.StringUtils;

public class TaxiLiveRideAdditionalPaymentsView{
    public final TaxiLiveRideAdditionalPaymentsViewBinding binding;
    public TaxiLiveRideAdditionalPaymentsView(TaxiLiveRideAdditionalPaymentsViewBinding taxiLiveRideAdditionalPaymentsViewBinding) {
        this.binding = taxiLiveRideAdditionalPaymentsViewBinding;
        taxiLiveRideAdditionalPaymentsViewBinding.setView(this);
    }


    public void reload() {
        TaxiRideGroup taxiRideGroup = binding.getViewmodel().getTaxiRideGroup();
        // This early return hides the root before any other data is read, so the rows keep
        // whatever state they had.
        if(!binding.getViewmodel().isAddPaymentRequired()) {
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        AppCompatActivity activity = QuickRideApplication.getInstance().getCurrentActivity();
        // The trip type must be non-null here, because equalsIgnoreCase is called on it directly.
        boolean isOutStation = binding.getViewmodel().getTaxiRidePassenger().getTripType().equalsIgnoreCase("Outstation");
        boolean isRental = binding.getViewmodel().getTaxiRidePassenger().getTripType().equalsIgnoreCase("Rental");
        boolean isZypy =  StringUtils.equalsIgnoreCase("ZYPY", taxiRideGroup.getTaxiPartnerCode());

        // The extra-payment row appears only for the ZYPY partner code, compared without regard to
        // case.
        if (isZypy)
            binding.rlExtraPayment.setVisibility(View.VISIBLE);
        else
            binding.rlExtraPayment.setVisibility(View.GONE);
        PassengerFareBreakUp passengerFareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(binding.getViewmodel().getTaxiRidePassenger().getId());
        // The toll row needs all of these: a rental or outstation trip, ZYPY, and a cached fare
        // breakup whose vehicle-class fare includes tolls. If there is no cached breakup, the row
        // is hidden.
        if(((isRental)|| (isOutStation  )) && isZypy && ( passengerFareBreakUp!= null && passengerFareBreakUp.getFareForVehicleClass().isIncludedTollCharges()))
        {
            binding.rlTollIncluded.setVisibility(View.VISIBLE);
            binding. viewRlTollIncluded.setVisibility(View.VISIBLE);
        }
        else
        {
            binding. rlTollIncluded.setVisibility(View.GONE);
            binding.  viewRlTollIncluded.setVisibility(View.GONE);
        }
        // The listener is attached even when the row is hidden. It captures the current activity,
        // group and passenger at reload time.
        binding.rlExtraPayment.setOnClickListener(new ExtraPaymentClickListener(activity,taxiRideGroup,taxiRidePassenger));

        // The visibilities just set are read back here, so the section is shown exactly when at
        // least one row is visible.
        if (binding.rlExtraPayment.getVisibility() == View.GONE && binding.rlTollIncluded.getVisibility() == View.GONE) {
            binding.getRoot().setVisibility(View.GONE);
        } else {
            binding.getRoot().setVisibility(View.VISIBLE);
        }
    }

}
