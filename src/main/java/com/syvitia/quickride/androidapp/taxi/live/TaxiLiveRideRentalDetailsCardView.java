/*
 * Fills a card that describes a rental taxi trip: package label, start point, any cached added
 * stops, an end-point prompt, scroll handling and a package-details click target. reload reads the
 * trip from the binding's view model and the stops and fare breakup from TaxiTripCache, and hides
 * the whole card for non-rental trips. Click and scroll behaviour is handed to listener objects
 * built with this card and an integer code. The binding must have a view model before reload runs.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;
import android.widget.RelativeLayout;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.TaxiRidePassengerAddedStopsAdapter;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.booking.RentalTaxiBookingUtils;
import com.syvitia.quickride.databinding.TaxiLiveRideRentalDetailsCardViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.rental.RentalPackageConfig;
import com.syvitia.quickride.taxi.model.fare.PassengerFareBreakUp;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.BackClickListener3;
import unnamed.CallbackAdapter2;
import unnamed.MultiClickListener;
import unnamed.RentalCardClickListener;
import unnamed.RunnableDispatcher;

public class TaxiLiveRideRentalDetailsCardView {
    public final TaxiLiveRideRentalDetailsCardViewBinding binding;

    public TaxiLiveRideRentalDetailsCardView(TaxiLiveRideRentalDetailsCardViewBinding binding) {
        this.binding = binding;

    }

    public void reload(){
        // Returns early, so none of the card's fields are updated for a non-rental trip.
        if(!binding.getViewmodel().isRentalTaxi()){
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        TaxiRidePassenger  taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        boolean isTaxiStarted =binding.getViewmodel().isTaxiStarted();
        // The label joins text based on the minutes from start to expected end with the distance
        // cut down to whole km, so 40.7 km shows as "40 KM ".
        String packageMinutes = RentalTaxiBookingUtils.getTextBasedOnPackageMinutes(taxiRidePassenger.getStartTimeMs(), taxiRidePassenger.getExpectedEndTimeMs());
        int distance = (int) taxiRidePassenger.getDistance();
        binding.rentalPackage.setText("Package " + packageMinutes +distance+" KM ");
        //Start location
        binding.rentalStartPoint.taxiLocation.setText(taxiRidePassenger.getStartAddress());
        binding.rentalStartPoint.taxiLocation.setPadding(0,0,0,0);
        // The remove-stop icon is reused as an edit icon on the start point, and it is shown only
        // until the taxi starts.
        binding.rentalStartPoint.ivRemoveStopPoint.setVisibility(isTaxiStarted ? View.GONE : View.VISIBLE);
        binding.rentalStartPoint.ivRemoveStopPoint.setImageResource(R.drawable.ic_edit_icon);
        binding.rentalStartPoint.ivCircle.setColorFilter(
                binding.rentalPackage.getResources().getColor(R.color._99D8A8));
        binding.rentalStartPoint.getRoot().setOnClickListener(new RentalCardClickListener(this,0));

        // The cast requires the start-point row to sit in a RelativeLayout; any other parent
        // throws ClassCastException here.
        RelativeLayout.LayoutParams startLayoutParams = (RelativeLayout.LayoutParams) binding.rentalStartPoint.getRoot()
                .getLayoutParams();
        startLayoutParams.setMargins(0,0,0,0);


        // Stops are looked up by the passenger id; an empty or null result falls to the else
        // branch and hides the list.
        List rentalTaxiStopPoints = TaxiTripCache.getInstance().getAllRentalTaxiStopPointsFromCache(taxiRidePassenger.getId());
        //Added stops
        if(CollectionUtils.isNotEmpty(rentalTaxiStopPoints)) {
            binding.nextStopAddressRecycler.setVisibility(View.VISIBLE);

            // Copies the cached stops into a new list for the adapter. A new adapter and layout
            // manager are created on every reload.
            ArrayList addedStops = new ArrayList<>(rentalTaxiStopPoints);
            TaxiRidePassengerAddedStopsAdapter addedTicketStopsAdapter = new TaxiRidePassengerAddedStopsAdapter(addedStops, true,
                    null);
            binding.nextStopAddressRecycler.setLayoutManager(new LinearLayoutManager(
                    QuickRideApplication.getInstance().getCurrentActivity(), LinearLayoutManager.VERTICAL, false));
            binding.nextStopAddressRecycler.setAdapter(addedTicketStopsAdapter);
        }
        else{
            binding.nextStopAddressRecycler.setVisibility(View.GONE);
        }

        //end location
        binding.rentalEndPoint.taxiLocation.setText(CollectionUtils.isEmpty(rentalTaxiStopPoints) ? "Add destination" : "Add stop");
        binding.rentalEndPoint.taxiLocation.setTextColor(binding.rentalEndPoint.taxiLocation.getResources().getColor(R.color.blue_link));
        binding.rentalEndPoint.taxiLocation.setPadding(0,0,0,0);
        binding.rentalEndPoint.ivCircle.setColorFilter(
                binding.rentalPackage.getResources().getColor(R.color._D89999));
        binding.rentalEndPoint.ivRemoveStopPoint.setVisibility(View.GONE);
        RelativeLayout.LayoutParams endLayoutParams = (RelativeLayout.LayoutParams) binding.rentalEndPoint.getRoot()
                .getLayoutParams();
        endLayoutParams.setMargins(0,0,0,0);

        binding.rentalEndPoint.getRoot().setOnClickListener(new BackClickListener3(this,15));

        binding.scrollView.setOnScrollReachedEnd(new CallbackAdapter2(this, 21));
        // post queues the runnable on the view's message queue, so it runs after the current UI
        // work instead of during reload.
        binding.scrollView.post(new RunnableDispatcher(this, 28));

        binding.scrollIcon.setOnClickListener(new RentalCardClickListener(this,1));


        // A package-details click handler is set only when the breakup and its vehicle-class fare
        // exist; otherwise no new listener is attached.
        PassengerFareBreakUp passengerFareBreakUp = TaxiTripCache.getInstance().getPassengerFareBreakupForTrip(taxiRidePassenger.getId());
        if(passengerFareBreakUp != null && passengerFareBreakUp.getFareForVehicleClass() != null){
            RentalPackageConfig selectedPackage = new RentalPackageConfig();
            selectedPackage.setPkgDistanceInKm((int) taxiRidePassenger.getDistance());
            // The package duration is the minutes between the scheduled start and the expected
            // end.
            selectedPackage.setPkgDurationInMins((int) DateUtils.calculateTimeDifferenceBetweenTimeStampInMins(taxiRidePassenger.getStartTimeMs(), taxiRidePassenger.getExpectedEndTimeMs()));
            selectedPackage.setVehicleClass(taxiRidePassenger.getTaxiVehicleCategory());
            selectedPackage.setExtraKmFare(passengerFareBreakUp.getFareForVehicleClass().getExtraKmFare());
            // Hourly extra fare becomes a per-minute fare: 120 per hour gives 2.0 per minute.
            selectedPackage.setExtraMinuteFare(passengerFareBreakUp.getFareForVehicleClass().getExtraHourFare()/60.0);


            // The package list holds only the package built from this trip, which is also passed
            // as the selected one.
            ArrayList<RentalPackageConfig> packages = new ArrayList<>();
            packages.add(selectedPackage);

            binding.packageDetails.setOnClickListener(new MultiClickListener(
                    packages, selectedPackage, 18
            ));

        }
    }
}
