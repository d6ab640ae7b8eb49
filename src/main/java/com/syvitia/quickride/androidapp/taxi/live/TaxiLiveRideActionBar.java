/*
 * Fills the live-ride action bar's title and subtitle from the view model, and shows a badge with
 * the count of notifications that are awaiting action. reload first branches on trip type and then
 * on ride state: started, reached, driver started, allotted, or still waiting. While a driver is
 * being searched for, it starts a 30-second cycle on the main-thread handler. RefreshRunnable
 * re-enters scheduleNextRefresh only while the fragment is resumed. scheduleNextRefresh either
 * calls reload, once the pickup time has expired, drivers are unavailable or a taxi is allotted,
 * or it posts the runnable again. The handler and runnable are shared instance state, so at most
 * one refresh is pending at a time.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.os.Handler;
import android.os.Looper;
import android.util.Log;
import android.view.View;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.notification.NotificationStore;
import com.syvitia.quickride.androidapp.rideview.RideViewUtils;
import com.syvitia.quickride.androidapp.taxi.TaxiTripCache;
import com.syvitia.quickride.androidapp.taxi.TaxiTripUtils;
import com.syvitia.quickride.androidapp.taxipool.TaxiRideShareUtils;
import com.syvitia.quickride.androidapp.util.ActivityUtils;
import com.syvitia.quickride.databinding.ActionBarTaxiRideviewBinding;
import com.syvitia.quickride.domain.model.RouteMetrics;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassengerDetails;
import com.syvitia.quickride.taxi.model.book.rental.RentalTaxiRideStopPoint;

import java.util.Date;

import org.apache.commons.lang3.StringUtils;

public class TaxiLiveRideActionBar
{
	public final ActionBarTaxiRideviewBinding binding;
	// Add this line to create a Handler instance for your main thread
	public final Handler handler = new Handler(Looper.getMainLooper());
	// Add class-level reference to your runnable
	public final RefreshRunnable refreshRunnable = new RefreshRunnable();

	public TaxiLiveRideActionBar(ActionBarTaxiRideviewBinding actionBarTaxiRideviewBinding)
	{
		binding = actionBarTaxiRideviewBinding;
	}

	public void reload() {

		// The notification badge is refreshed on every reload, whatever state the ride is in.
		setupNotificationCount();
		TaxiRidePassenger passenger = binding.getViewmodel().getTaxiRidePassenger();
		// The colour is reset to blue on each reload because the drop-ETA branch turns it black,
		// and a later reload in another state must not keep that colour.
		binding.rideTitle.setTextColor(binding.rideTitle.getResources().getColor(R.color.blue_link));
		// A pickup time of 0 counts as unset and falls back to the start time. For example, pickup
		// 0 with start 1700000000000 gives pickupMs 1700000000000.
		long pickupMs = passenger.getPickupTimeMs() == 0 ? passenger.getStartTimeMs(): passenger.getPickupTimeMs();

		String vehicleType = TaxiTripUtils.getVehicleType(passenger.getTaxiType());

		// The subtitle is hidden by default, and only the branches that set it visible show it, so
		// stale text from an earlier state is not displayed.
		binding.rideTitle.setVisibility(View.INVISIBLE);

		// For outstation trips, the heading depends only on the journey type and on whether the
		// taxi has started. No other ride state is consulted here.
		if ("Outstation".equalsIgnoreCase(passenger.getTripType())) {
			if ("RoundTrip".equalsIgnoreCase(passenger.getJourneyType())) {
				if (binding.getViewmodel().isTaxiStarted()) {
					binding.rideviewTitle.setText(binding.rideviewTitle.getResources().getString(R.string.heading_to_city, passenger.getEndCity()));
				} else {
					binding.rideviewTitle.setText(binding.rideviewTitle.getResources().getString(R.string.round_trip_to_city, passenger.getEndCity()));
				}
			} else {
				if (binding.getViewmodel().isTaxiStarted()) {
					binding.rideviewTitle.setText(binding.rideviewTitle.getResources().getString(R.string.heading_to_city, passenger.getEndCity()));
				} else {
					binding.rideviewTitle.setText(binding.rideviewTitle.getResources().getString(R.string.one_way_trip_to_city, passenger.getEndCity()));
				}
			}
			Log.d(TaxiLiveRideActionBar.class.getName(), "setPickupTime() with pickupMs " + pickupMs);
			// Only this branch guards against a non-positive time. The city-trip branches below
			// format pickupMs without checking it.
			if (pickupMs > 0) {
				binding.rideTitle.setVisibility(View.VISIBLE);
				binding.rideTitle.setText(RideViewUtils.getCustomDateAndTimeStringNewSwipeUpCardLay(new Date(pickupMs)));
			}
		} else {
			// The grey support icon is the default for city trips. Only the allotted state
			// switches it to the blue icon.
			binding.supportCallImg.setImageResource(R.drawable.ic_support_call_icon);
			if (binding.getViewmodel().isTaxiStarted()) {
				// The destination label falls back in order: airport route category, then the
				// rental's latest cached stop point, then the passenger's end area, and otherwise
				// the literal "Destination".
				String destination = "Destination";
				if (StringUtils.equalsIgnoreCase("city_to_airport_taxi", binding.getViewmodel().getTaxiRideGroup().getRouteCategory()))
					destination = "Airport";
				else if (binding.getViewmodel().isRentalTaxi()) {
					// For rentals, the latest stop point comes from the trip cache. If nothing is
					// cached, the label stays "Destination".
					RentalTaxiRideStopPoint latestStopPoint = TaxiTripCache.getInstance().getLatestRentalTaxiStopPointFromCache(binding.getViewmodel().getTaxiRidePassenger().getId());
					if (latestStopPoint != null)
						destination = latestStopPoint.getStopPointAddress();
				} else if (StringUtils.isNotEmpty(binding.getViewmodel().getTaxiRidePassenger().getEndArea())) {
					destination = binding.getViewmodel().getTaxiRidePassenger().getEndArea();
				}
				binding.rideviewTitle.setText(binding.rideviewTitle.getResources().getString(R.string.heading_to_area, destination));

				RouteMetrics routeMetrics = binding.getViewmodel().getEtaResponseMutableLiveData().getValue();
				// An arrival time is shown only if an ETA response has arrived and the view model
				// judges it to be a drop ETA.
				if (routeMetrics != null && binding.getViewmodel().isDropETA(routeMetrics)) {
					final long time = routeMetrics.getCreationTimeMillis();
					// The ETA is the response creation time plus the in-traffic duration,
					// converted as minutes to milliseconds in long arithmetic. For example, a
					// duration of 25 adds 25 × 60 × 1000 = 1,500,000 ms.
					final long ETA = time + (60 * (long) 1000 * routeMetrics.getJourneyDurationInTraffic());
					Date etaTime = new Date(ETA);
					String eta = RideViewUtils.getTimeString(etaTime.getTime());
					binding.rideTitle.setVisibility(View.VISIBLE);
					binding.rideTitle.setText("Reaching at " + eta);
					binding.rideTitle.setTextColor(binding.rideTitle.getResources().getColor(R.color.black));
				}


			} else if (binding.getViewmodel().isTaxiReached()) {
				binding.rideviewTitle.setText(binding.rideviewTitle.getResources().getString(R.string.taxi_reached, vehicleType));
			} else if (binding.getViewmodel().isDriverStarted()) {
				binding.rideviewTitle.setText(binding.rideviewTitle.getResources().getString(R.string.zory_taxi_on_the_way, "Driver"));
			} else if (binding.getViewmodel().isTaxiAllotted()) {
				binding.rideviewTitle.setText(binding.getViewmodel().isRentalTaxi() ? binding.rideviewTitle.getResources().getString(R.string.taxi_rental_alloted, vehicleType) : "Driver Allocated");
				binding.rideTitle.setVisibility(View.VISIBLE);
				binding.rideTitle.setText(RideViewUtils.getCustomDateAndTimeStringNewSwipeUpCardLay(new Date(pickupMs)));
				binding.supportCallImg.setImageResource(R.drawable.ic_support_call_icon_blue);
			} else {
				binding.rideTitle.setVisibility(View.VISIBLE);
				binding.rideTitle.setText(RideViewUtils.getCustomDateAndTimeStringNewSwipeUpCardLay(new Date(pickupMs)));
				// Shared bookings show the joined-taxipool heading, unless the passenger enabled
				// pooling of an exclusive taxi.
				if ("AnySharing".equalsIgnoreCase(passenger.getShareType()) && !TaxiRideShareUtils.isUserEnabledPoolMyTaxiForExclusiveTaxi(passenger)) {
					binding.rideviewTitle.setText(binding.rideviewTitle.getResources().getString(R.string.joined_taxipool));
				} else if(binding.getViewmodel().isScheduledBooking() && !binding.getViewmodel().isAllocationStarted()){
					binding.rideviewTitle.setText( binding.getViewmodel().isRentalTaxi()
							? binding.rideviewTitle.getResources().getString(R.string.taxi_rental_booked, vehicleType)
							: binding.rideviewTitle.getResources().getString(R.string.taxi_booked, vehicleType));
				}
				else if (!TaxiTripUtils.isPickupTimeExpired(binding.getViewmodel().getTaxiRidePassengerDetails()) && !TaxiTripUtils.isDriversNotAvailable(binding.getViewmodel().getTaxiRidePassengerDetails())) {
					// This branch is reached only while the pickup time is still valid and drivers
					// are available. An allotted taxi was already handled above, so the
					// scheduleNextRefresh call below posts a delayed refresh instead of calling
					// reload again straight away.
					binding.rideviewTitle.setText("Finding nearby driver");
					binding.rideTitle.setVisibility(View.VISIBLE);
					binding.rideTitle.setText(RideViewUtils.getCustomDateAndTimeStringNewSwipeUpCardLay(new Date(pickupMs)));
					scheduleNextRefresh();
				} else {
					// Once the search has ended without a driver, the pickup time moves into the
					// main title and the subtitle is left visible but empty.
					binding.rideviewTitle.setText(RideViewUtils.getCustomDateAndTimeStringNewSwipeUpCardLay(new Date(pickupMs)));
					binding.rideTitle.setVisibility(View.VISIBLE);
					binding.rideTitle.setText(null);
				}
			}
		}
	}

	/**
	 * RefreshRunnable keeps the cycle alive only while the hosting fragment is resumed. After a
	 * pause the chain stops, and a later reload must restart it.
	 */
	public class RefreshRunnable implements Runnable {
		@Override
		public void run() {
			if (ActivityUtils.isFragmentResumed(binding.getFragment())) {
				scheduleNextRefresh();
			}
		}
	}

	// Encapsulate the scheduling of the next refresh
	public final void scheduleNextRefresh() {
		TaxiRidePassengerDetails passengerDetails = binding.getViewmodel().getTaxiRidePassengerDetails();
		// These are the same conditions that end the "Finding nearby driver" state. When any of
		// them holds, reload redraws the bar, and reload does not schedule again.
		if (TaxiTripUtils.isPickupTimeExpired(passengerDetails) || TaxiTripUtils.isDriversNotAvailable(passengerDetails) || binding.getViewmodel().isTaxiAllotted()) {
			reload();
		}
		else{
			// Any pending post is removed first, so repeated reloads while searching cannot stack
			// several 30-second refreshes.
			handler.removeCallbacks(refreshRunnable);
			handler.postDelayed(refreshRunnable, 30000);
		}
	}

	private void setupNotificationCount() {
		int count = NotificationStore.getInstance(binding.getRoot().getContext()).getActionPendingNotificationCount();
		// The badge background is shown only for a positive count. The number text is still set
		// when the count is 0.
		binding.drawerUnreadNotificationsBackground.setVisibility((count > 0) ? View.VISIBLE : View.GONE);
		binding.drawerUnreadNotifications.setText(String.valueOf(count));
	}
}
