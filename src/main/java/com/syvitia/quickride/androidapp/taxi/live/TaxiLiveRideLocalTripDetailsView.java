/*
 * Fills the trip-details card of a live taxi ride from the viewmodel's taxi ride passenger: start
 * and end addresses, added way points, distance, journey dates for outstation trips, and the
 * vehicle category. reload hides the whole card for rental taxis and returns early. The class also
 * serves as the stop list adapter's listener, turning a removed Location into a way-point removal
 * and a selected one into the fragment's route-editing flow.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.view.View;

import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.androidapp.account.TaxiRidePassengerAddedStopsAdapter;
import com.syvitia.quickride.androidapp.startup.QuickRideApplication;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.util.StringUtil;
import com.syvitia.quickride.databinding.TaxiLocalTripDetailsViewBinding;
import com.syvitia.quickride.domain.model.Location;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;
import com.syvitia.quickride.util.DateUtils;

import java.util.ArrayList;
import java.util.Date;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

import unnamed.ImageLoader;

public class TaxiLiveRideLocalTripDetailsView implements TaxiRidePassengerAddedStopsAdapter.OnItemClickListener<Object> {

    /**
     * Holds the layout with its viewmodel and fragment, which are the only sources of state for
     * reload and the callbacks.
     */
    public final TaxiLocalTripDetailsViewBinding binding;


    public TaxiLiveRideLocalTripDetailsView(TaxiLocalTripDetailsViewBinding taxiLocalTripDetailsViewBinding) {
        this.binding = taxiLocalTripDetailsViewBinding;
        // Exposes this object to the layout's binding expressions.
        binding.setView(this);
    }


    public void reload() {
        if(binding.getViewmodel().isRentalTaxi()){
            binding.getRoot().setVisibility(View.GONE);
            return;
        }
        boolean isOutStationTrip;
        isOutStationTrip = binding.getViewmodel().getTaxiRidePassenger().getTripType().equalsIgnoreCase("Outstation");

        binding.fromLocation.setText(binding.getViewmodel().getTaxiRidePassenger().getStartAddress());
        // An end address that is empty or the literal "NA", in any case, shows the "Add
        // Destination" prompt instead.
        binding.toLocation.setText(("NA".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getEndAddress())
                || StringUtils.isEmpty(binding.getViewmodel().getTaxiRidePassenger().getEndAddress()))
                ? "Add Destination" : binding.getViewmodel().getTaxiRidePassenger().getEndAddress());

        List<Location> taxiWayPoints = binding.getViewmodel().getTaxiWayPoints();
        if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(taxiWayPoints)) {
            binding.allLocationsRv.setVisibility(View.VISIBLE);
            // Way points are copied into an Object list because the adapter is typed on Object;
            // this view receives its remove and select callbacks.
            TaxiRidePassengerAddedStopsAdapter taxiRidePassengerAddedStopsAdapter = new TaxiRidePassengerAddedStopsAdapter(new ArrayList<Object>(taxiWayPoints), false, this);
            binding.allLocationsRv.setLayoutManager(new LinearLayoutManager(QuickRideApplication.getInstance().getCurrentActivity(),
                    LinearLayoutManager.VERTICAL, false));
            binding.allLocationsRv.setAdapter(taxiRidePassengerAddedStopsAdapter);
        } else {
            binding.allLocationsRv.setVisibility(View.GONE);
        }
        if (isOutStationTrip) {
            // Outstation distance is rounded to whole kilometres, so 152.6 becomes "153 KM".
            binding.distance.setText(Math.round(binding.getViewmodel().getTaxiRidePassenger().getDistance()) + " KM");

            binding.tripTimeLl.setVisibility(View.VISIBLE);
            String tripType = binding.getViewmodel().getTaxiRidePassenger().getJourneyType();
            binding.outstationTripType.setText(StringUtils.equalsIgnoreCase(tripType, "OneWay") ? "One Way" : "Round Trip");
            long tripTimeMs = binding.getViewmodel().getTaxiRidePassenger().getStartTimeMs();
            // The formatted date is split on spaces and tokens 1 to 4 are recombined as "t1 t2, t3
            // t4", dropping token 0; the string needs at least five tokens or the indexing throws.
            String[] dateTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(new Date(tripTimeMs)).split(" ");
            binding.tvOutstationDateTimeOneWay.setText(dateTime[1] + " " + dateTime[2] + ", " + dateTime[3] + " " + dateTime[4]);
            if ("RoundTrip".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getJourneyType())) {
                // A round trip with no expected end time, stored as 0, shows the current time as
                // its end.
                long endTime = binding.getViewmodel().getTaxiRidePassenger().getExpectedEndTimeMs() == 0 ? ImageLoader.currentTimeMillis() : binding.getViewmodel().getTaxiRidePassenger().getExpectedEndTimeMs();
                String[] endDateTime = DateUtils.getCustomDateAndTimeStringWithDayWithoutAt(new Date(endTime)).split(" ");
                // Uses the same token layout as the start date, with token 4 passed separately for
                // appendAndSetText to add.
                ImageLoader.appendAndSetText(new StringBuilder(endDateTime[1]+" "+endDateTime[2]+", " + endDateTime[3]+" "),endDateTime[4], binding.tvOutstationToDateTimeRoundTrip);

            } else {
                // One-way trips hide the return-date row.
                binding.rlDateRoundTrip.setVisibility(View.GONE);
            }
        } else if (binding.getViewmodel().isRentalTaxi()) {
            List<RentalTaxiRideStopPoint> taxiStops = TaxiTripCache.getInstance().getAllRentalTaxiStopPointsFromCache(binding.getViewmodel().getTaxiRidePassenger().getId());
            boolean isStopAdded = org.apache.commons.collections4.CollectionUtils.isNotEmpty(taxiStops);
            List<RentalTaxiRideStopPoint> visibleAddedStops = taxiStops;
            if (org.apache.commons.collections4.CollectionUtils.isNotEmpty(visibleAddedStops)) {
                binding.allLocationsRv.setVisibility(View.VISIBLE);
                TaxiRidePassengerAddedStopsAdapter taxiRidePassengerAddedStopsAdapter = new TaxiRidePassengerAddedStopsAdapter(new ArrayList<>(visibleAddedStops), false, this);
                binding.allLocationsRv.setLayoutManager(new LinearLayoutManager(QuickRideApplication.getInstance().getCurrentActivity(),
                        LinearLayoutManager.VERTICAL, false));
                binding.allLocationsRv.setAdapter(taxiRidePassengerAddedStopsAdapter);
            } else {
                binding.allLocationsRv.setVisibility(View.GONE);
            }
            binding.toLocation.setText((isStopAdded) ? "Add Location" : "Enter Destination");
            binding.tripTimeLl.setVisibility(View.GONE);
            binding.distance.setVisibility(View.GONE);
            binding.editRouteTv.setVisibility(View.GONE);
        } else {
            // A distance of -999.0 marks it unknown and hides it; otherwise it shows two decimals.
            // The trip-time row is hidden either way.
            if(binding.getViewmodel().getTaxiRidePassenger().getDistance() != -999.0) {
                binding.distance.setText(StringUtil.getPointsWithTwoDecimal(binding.getViewmodel().getTaxiRidePassenger().getDistance()) + " KM");
                binding.tripTimeLl.setVisibility(View.GONE);
            }else {
                binding.distance.setVisibility(View.GONE);
                binding.tripTimeLl.setVisibility(View.GONE);
            }
        }
        // The vehicle category is set for every trip that reaches this point, outstation or not.
        binding.editVehicleTypeTv.setText(binding.getViewmodel().getTaxiRidePassenger().getTaxiVehicleCategory());
    }

    @Override
    public void onItemRemoved(Object item) {
        // Only Location rows lead to a removal; other item types are ignored.
        if(item instanceof Location) {
            binding.getViewmodel().removeWayPoint((Location) item);
        }
    }

    @Override
    public void onItemSelected(Object item) {
        if (item instanceof Location) {
            // Any selected way point opens the same route-editing flow; the tapped stop is not
            // passed on.
            binding.getFragment().editRouteOrChangeDestination(null);
        }

    }
}
