/*
 * Fills the booking-received panel of a live taxi ride from the view model held by the binding. It
 * shows a fare-change panel, reschedule and cancel buttons, a title, the ride id, a vehicle icon
 * and a line telling when driver details will be shared. The constructor registers itself on the
 * binding, and each reload call reads the passenger, ride group and display content from the view
 * model again. The fare panel is kept between reloads and rebuilt only when it is absent or its
 * fare no longer matches the passenger's initial fare. For local taxis, the end of reload can
 * override the title and description that were set earlier.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import com.syvitia.quickride.androidapp.util.AnimationUtils;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;
import android.util.Log;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite.contact.FilterUtils;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiFareChangeView;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.databinding.TaxiBookingReceivedViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiBookingDisplayContent;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.util.DateUtils;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class TaxiBookingReceivedView {

    public final AppCompatActivity activity;
    public TaxiFareChangeView fareChangeView;
    public final TaxiBookingReceivedViewBinding binding;

    public TaxiBookingReceivedView(AppCompatActivity activity, TaxiBookingReceivedViewBinding binding) {
        this.activity = activity;
        this.binding = binding;
        binding.setView(this);
    }

    /**
     * Returns false when there is no passenger. Otherwise it returns true only when DateUtils
     * reports a positive number of seconds between now and the point allocationStartTime minutes
     * before pickup. For example, a 10:00 pickup with allocationStartTime 30 gives 09:30, because
     * 30 × 60000 = 1,800,000 ms are subtracted.
     */
    public boolean getBookingInProgressTime(int allocationStartTime) {
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        if (taxiRidePassenger == null)
            return false;
        Date pickuptime = new Date(taxiRidePassenger.getStartTimeMs());
        // The 60000L literal makes the multiplication use long arithmetic.
        Date beforepickup = new Date(pickuptime.getTime() - (60000L * allocationStartTime));

        long bookingProgressTime = DateUtils.calculateTimeDifferenceBetweenDatesInSecs(new Date(), beforepickup);

        if (bookingProgressTime > 0)
            return true;
        else
            return false;
    }

    public void reload(boolean isOutStationBooking) {
        // The panel is rebuilt on the first reload and whenever the fare it last reported differs
        // from the passenger's current initial fare. Otherwise the existing panel and its state
        // are left alone.
        if (fareChangeView == null || fareChangeView.getUpdatedFare() != binding.getViewmodel().getTaxiRidePassenger().getInitialFare()) {
            fareChangeView = new TaxiFareChangeView(binding.taxiFareChangeLyt);
            // Passes the original fare, the current initial fare, the passenger id and both
            // percentage limits. The listener runs when the fare update request completes.
            fareChangeView.displayView(binding.getViewmodel().getTaxiRidePassenger().getOriginalFare(), binding.getViewmodel().getTaxiRidePassenger().getInitialFare(), false, binding.getViewmodel().getTaxiRidePassenger().getId(), binding.getViewmodel().getMaxFarePercentageForIncrease(), binding.getViewmodel().getMaxFarePercentageForDecrease()
                    , binding.getViewmodel().getTaxiRidePassenger(), new RetrofitResponseListener<TaxiRidePassengerDetails>() {
                        @Override
                        public void success(TaxiRidePassengerDetails responseObject) {
                            // Cleared so the next reload builds a fresh fare panel.
                            fareChangeView = null;
                        }

                        @Override
                        public void failed(Throwable error) {
                            // A failed update is logged and the panel is still cleared, so a later
                            // reload rebuilds it in either outcome.
                            Log.e(TaxiBookingReceivedView.class.getName(), "updateFare failed", error);
                            fareChangeView = null;
                        }
                    });
        }
        // Rental taxis cannot be rescheduled, so the button is hidden and cancel is centred. Other
        // trips show reschedule and pin cancel to the parent's end edge.
        if (binding.getViewmodel().isRentalTaxi()) {
            binding.reschedule.setVisibility(View.GONE);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.cancel.getLayoutParams();
            params1.addRule(RelativeLayout.CENTER_IN_PARENT);
            binding.cancel.setLayoutParams(params1);
        } else {
            binding.reschedule.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params1 = (RelativeLayout.LayoutParams) binding.cancel.getLayoutParams();
            params1.addRule(RelativeLayout.ALIGN_PARENT_END);
            binding.cancel.setLayoutParams(params1);
        }
        // The action panel starts hidden on every reload. Tapping the booked header then animates
        // it open or closed.
        binding.actionView.setVisibility(View.GONE);
        binding.outstationTaxiBookedLl.setOnClickListener(v -> {
            // A shown action panel collapses, a hidden one expands.
            if (binding.actionView.getVisibility() == View.VISIBLE) {
                AnimationUtils.collapse(binding.actionView);
            } else {
                AnimationUtils.expandWith(binding.actionView);
            }
        });
        binding.reschedule.setOnClickListener(v -> binding.getViewmodel().handleRescheduleAction());
        binding.cancel.setOnClickListener(v -> binding.getViewmodel().handleCancelAction());
        // This title can still be replaced by the local-taxi logic at the end of this method.
        binding.title.setText(isOutStationBooking ? activity.getString(R.string.outstation_taxi_booked) : "Booking Received");
        binding.rideId.setText(binding.rideId.getContext().getString(R.string.ride_id, binding.getViewmodel().getTaxiRidePassenger().getTaxiGroupId()));
        TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
        // Minutes before pickup at which allocation begins, taken from the engine config for this
        // passenger's id and start point together with the ride group.
        int allocationStartTime = FilterUtils.getAllocationStartTimeForTheTrip(TaxiTripCache.getInstance().getTaxiAllocationEngineConfig(taxiRidePassenger.getId(), taxiRidePassenger.getStartLat(), taxiRidePassenger.getStartLng()), binding.getViewmodel().getTaxiRideGroup());
        // Time at which driver details are expected to be shared, never earlier than now
        Date pickuptime = new Date(TaxiTripUtils.getPickupTime(binding.getViewmodel().getTaxiRidePassenger()).getTime() - (binding.getViewmodel().isRentalTaxi() ? (25 * 60 * 1000) : (allocationStartTime * 60000L)) + (5 * 60 * 1000));
        // Worked example: a 10:00 pickup with a 30-minute allocation start gives 10:00 − 30 + 5 =
        // 09:35. A rental uses a fixed 25 minutes instead and gives 09:40.
        Date date = new Date().after(pickuptime) ? new Date() : pickuptime;
        String taxiStartTime = RideViewUtils.getDayMonthHourFormatStringForDate(date);
        // Only scheduled bookings show a share time. Immediate bookings always get the "shortly"
        // message.
        if (binding.getViewmodel().isScheduledBooking()) {
            // For outstation trips, "soon" appears once allocation has started or the allocation
            // window per getBookingInProgressTime has been reached. Before that, the computed time
            // is shown.
            if ("Outstation".equalsIgnoreCase(binding.getViewmodel().getTaxiRidePassenger().getTripType())) {
                if (binding.getViewmodel().isAllocationStarted() || getBookingInProgressTime(allocationStartTime)) {
                    binding.bookingDescription.setText(R.string.driver_details_shared_soon);
                } else {
                    binding.bookingDescription.setText(binding.bookingDescription.getResources().getString(R.string.will_share_driver_deatails_time, taxiStartTime));
                }
            } else {
                // The repeated scheduled check is always true here, so only isAllocationStarted
                // chooses between "soon" and the time text.
                if ((binding.getViewmodel().isScheduledBooking()) && binding.getViewmodel().isAllocationStarted())
                    binding.bookingDescription.setText(R.string.driver_details_shared_soon);
                else
                    binding.bookingDescription.setText(binding.bookingDescription.getResources().getString(R.string.will_share_driver_deatails_time, taxiStartTime));
            }
        } else {
            binding.bookingDescription.setText(R.string.driver_details_shared_shortly);
        }
        TaxiRidePassenger taxiRidePassenger1 = binding.getViewmodel().getTaxiRidePassenger();
        // The icon depends on both the vehicle category and the taxi type.
        int vehicleImage = TaxiTripUtils.getImageForVehicleType(taxiRidePassenger1.getTaxiVehicleCategory(), taxiRidePassenger1.getTaxiType());
        binding.vehicleIcon.setImageResource(vehicleImage);
        if (binding.getViewmodel().isLocalTaxi()) {
            TaxiLiveRideViewModel viewModel = binding.getViewmodel();
            TaxiBookingDisplayContent taxiBookingDisplayContent = viewModel.getTaxiBookingDisplayContent();
            // Server-provided display content wins whenever it is present, but only its non-blank
            // title and description replace what was set above.
            if (taxiBookingDisplayContent != null) {
                if (StringUtils.isNotBlank(taxiBookingDisplayContent.getBookingStatusBasedTitle())) {
                    binding.title.setText(taxiBookingDisplayContent.getBookingStatusBasedTitle());
                }
                if (StringUtils.isNotBlank(taxiBookingDisplayContent.getBookingStatusBasedDescription())) {
                    binding.bookingDescription.setText(taxiBookingDisplayContent.getBookingStatusBasedDescription());
                }
            } else if (viewModel.getTaxiRideGroup() != null) {
                String bookingView = "";
                // The title reads "confirmed" for either exclusive preference, for
                // sharing-preferred-open-to-exclusive, and for sharing-only with more than one
                // passenger. Sharing-only with exactly one passenger instead says partners are
                // being sought. Any other combination leaves bookingView empty, so the title is
                // cleared.
                if (viewModel.isExclusiveOnly() || viewModel.isExclusiveOpenToShare() || viewModel.isSharingPreferredOpenToExclusive() || (viewModel.isSharingOnly() && viewModel.getTaxiRideGroup().getNoOfPassengers() > 1)) {
                    bookingView = activity.getString(R.string.booking_received_and_confirmed);
                } else if (viewModel.isSharingOnly() && viewModel.getTaxiRideGroup().getNoOfPassengers() == 1) {
                    bookingView = activity.getString(R.string.booking_received_and_finding_pool_partners);
                    // While no taxi is allotted, a lone sharing passenger is told that one more
                    // person is needed to confirm the pool.
                    if (!viewModel.isTaxiAllotted()) {
                        binding.bookingDescription.setText(activity.getString(R.string.one_more_person_required_to_confirm_the_pool));
                    }
                }
                binding.title.setText(bookingView);
            }
        }
    }

}
