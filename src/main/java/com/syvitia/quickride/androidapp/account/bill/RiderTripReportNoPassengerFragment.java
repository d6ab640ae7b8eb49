/*
 * Shows the end-of-trip screen for a rider ride that had no passengers: the start time as
 * formatted text, three clickable areas, and the path travelled. getTravelledPath answers from the
 * cached travelledPath when it is set. Otherwise it queues the receiver in a set and starts at
 * most one RideTravelledPathRetrofit request while the set is non-empty. onCreateView reads the
 * RiderRide from the arguments before anything uses it.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideFragment;
import com.syvitia.quickride.androidapp.myrides.cache.RideTravelledPathRetrofit;
import com.syvitia.quickride.databinding.EndTripNoPassengerDialogBinding;
import com.syvitia.quickride.domain.model.RiderRide;
import com.syvitia.quickride.util.DateUtils;

import java.util.HashSet;

public class RiderTripReportNoPassengerFragment extends QuickRideFragment {
    public EndTripNoPassengerDialogBinding binding;
    public AppCompatActivity activity;
    public static final String FLD_RIDER_RIDE = "RIDER_RIDE";
    /**
     * A non-empty set means a path request is already in flight, so new receivers wait here
     * instead of starting another request.
     */
    public final HashSet<RideTravelledPathRetrofit.RideTravelledPathReceiver> pendingTrackPathReceivers = new HashSet<>();
    public RiderRide riderRide;
    /**
     * Once this is set, getTravelledPath hands it back immediately without a network call.
     */
    public String travelledPath;

    public void getTravelledPath(RideTravelledPathRetrofit.RideTravelledPathReceiver pathReceiver) {
        if (travelledPath != null) {
            pathReceiver.receiveRideTravelledPath(travelledPath);
            return;
        }

        if (!pendingTrackPathReceivers.isEmpty()) {
            pendingTrackPathReceivers.add(pathReceiver);
            return;
        }

        pendingTrackPathReceivers.add(pathReceiver);
        // riderRide must already be set, which onCreateView does before its own call to
        // getTravelledPath.
        new RideTravelledPathRetrofit(riderRide.getId(), new NoPassengerTravelledPathReceiver(this, 0));
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);

        activity = (AppCompatActivity) getActivity();
        activity.getSupportActionBar().hide();

        binding = EndTripNoPassengerDialogBinding.inflate(inflater);

        // The fragment must be created with a RiderRide stored under FLD_RIDER_RIDE. The time
        // formatting below and getTravelledPath both depend on it.
        riderRide = (RiderRide) getArguments().getSerializable(FLD_RIDER_RIDE);

        String rideTime = DateUtils.getTimeStringFromDateForSingleDigitForHours(riderRide.getStartTime());
        String date = DateUtils.getTimeStringFromDateOnlyMeridian(riderRide.getStartTime());
        String rideDate = DateUtils.getFormattedStringForDisplayOnlyDate(riderRide.getStartTime());
        // Three formatted parts of the same start time fill the time string resource.
        binding.rideTime.setText(activity.getResources().getString(R.string.time,rideTime,date,rideDate));

        binding.refer.setOnClickListener(new NoPassengerClickListener(RiderTripReportNoPassengerFragment.this, 0));
        binding.llActionBar.setOnClickListener(new NoPassengerClickListener(RiderTripReportNoPassengerFragment.this, 1));
        binding.backButtonClick.setOnClickListener(new NoPassengerClickListener(RiderTripReportNoPassengerFragment.this, 2));

        // Requests the path as the last step, after riderRide and the bindings are ready.
        getTravelledPath(new NoPassengerTravelledPathReceiver(this, 1));
        return binding.getRoot();
    }
}
