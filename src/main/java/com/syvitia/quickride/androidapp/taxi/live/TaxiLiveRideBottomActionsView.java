/*
 * Builds the live ride's bottom action grid from the passenger and ride state in the view model.
 * reload collects the allowed actions in a fixed order: return trip, reschedule, then cancel. It
 * then sizes a grid with one column per action and binds TaxiLiveRideBottomActionsAdapter, with
 * clicks routed to a BillActionDispatcher created for this view and passenger.
 */
package com.syvitia.quickride.androidapp.taxi.live;

import android.content.Context;
import android.util.Pair;
import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.account.bill.BillActionDispatcher;
import com.syvitia.quickride.databinding.TaxiLiveRideBottomActionsViewBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.lang3.StringUtils;

public class TaxiLiveRideBottomActionsView {

	public final TaxiLiveRideBottomActionsViewBinding binding;
	/**
	 * These strings are the labels shown in the grid and also the first element of each action
	 * pair.
	 */
	public final static String ACTION_RETURN_RIDE = "Schedule Return Trip";
	public final static String ACTION_RESCHEDULE_RIDE = "Reschedule";
	public final static String ACTION_CANCEL_RIDE = "Cancel Ride";

	public TaxiLiveRideBottomActionsView(TaxiLiveRideBottomActionsViewBinding taxiLiveRideBottomActionsViewBinding) {
		binding = taxiLiveRideBottomActionsViewBinding;
		taxiLiveRideBottomActionsViewBinding.setView(this);
	}

	public void reload() {
		// The grid is made visible on every reload, which undoes any earlier call to
		// handleActionViewVisibility.
		binding.rvActions.setVisibility(View.VISIBLE);

		TaxiRidePassenger taxiRidePassenger = binding.getViewmodel().getTaxiRidePassenger();
		boolean isOutStation = binding.getViewmodel().getTaxiRidePassenger().getTripType().equalsIgnoreCase("Outstation");
		boolean isRoundTrip = binding.getViewmodel().getTaxiRidePassenger().getJourneyType().equalsIgnoreCase("RoundTrip");

		List<Pair<String, Integer>> actions = new ArrayList<>();

		// A return trip is offered unless the trip is an outstation round trip or a rental.
		if (!(isOutStation && isRoundTrip) && !binding.getViewmodel().isRentalTaxi()) {
			actions.add(Pair.create(ACTION_RETURN_RIDE, R.drawable.ic_return_ride));
		}

		// Reschedule requires one of two things: no ride group, or exactly one passenger in the
		// group. The taxi must also not have started, and the passenger status must not be
		// "Requested".
		if ((binding.getViewmodel().getTaxiRideGroup() == null || binding.getViewmodel().getTaxiRideGroup().getNoOfPassengers() == 1) && !binding.getViewmodel().isTaxiStarted() && !StringUtils.equalsIgnoreCase(taxiRidePassenger.getStatus(), "Requested")) {
			actions.add(Pair.create(ACTION_RESCHEDULE_RIDE, R.drawable.ic_rescedule_timer));
		}

		// Cancel is always added last, so the list is never empty and the column count is at least
		// 1.
		actions.add(Pair.create(ACTION_CANCEL_RIDE, R.drawable.ic_close_solid_live_ride));

		Context context = binding.getRoot().getContext();
		// All actions sit in one row. For example, a one-way city ride for a single passenger, not
		// yet started, gets three columns, while a started outstation round trip gets only Cancel
		// in one column.
		int noOfColumns = actions.size();
		GridLayoutManager gridLayoutManager = new GridLayoutManager(binding.rvActions.getContext(), noOfColumns);
		binding.rvActions.setLayoutManager(gridLayoutManager);
		binding.rvActions.setAdapter(new TaxiLiveRideBottomActionsAdapter(actions, new BillActionDispatcher(this, taxiRidePassenger, 6)));
	}

	/**
	 * Hides the action grid. The next reload makes it visible again.
	 */
	public void handleActionViewVisibility(boolean isValid) {
			binding.rvActions.setVisibility(View.GONE);
	}
}
