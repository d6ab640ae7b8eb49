/*
 * Shows the user's ride match alert registrations with on/off switches, an update button and a
 * "ride match time" filter opened as a dialog. onCreateView builds the view model from the
 * fragment arguments and leaves if there is no ride. Otherwise it wires the list adapter, the
 * click listeners and an observer on the view model's ride time LiveData, then loads notification
 * settings and fills the list. The time dialog keeps a seek bar and a text field in step. Its
 * value goes back to the view model only when the dialog is cancelled, which updates the LiveData
 * the observer watches.
 */
package com.syvitia.quickride.androidapp;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextWatcher;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.Toast;

import androidx.lifecycle.ViewModelProvider;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.databinding.RideMatchAlertSettingsFragmentBinding;
import com.syvitia.quickride.databinding.RideMatchAlertTimeDialogBinding;
import com.syvitia.quickride.domain.model.RideMatchAlertRegistration;

import java.util.ArrayList;
import java.util.List;

import org.apache.commons.collections4.CollectionUtils;

import unnamed.MiscHelpers;
import unnamed.NotificationSettingsLoadListener;
import unnamed.RideMatchTimeFilterClickListener;
import unnamed.RideMatchTimeObserver;

public class RideMatchAlertNotificationSettingsFragment extends QuickRideFragment {

    public static final int defaultValue = 0;
    public RideMatchAlertSettingsFragmentBinding binding;
    public RideMatchAlertDetailsAdapter adapter;

    public RideMatchAlertNotificationSettingsFragment() {
        new ArrayList<>();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreateView(inflater, container, savedInstanceState);
        binding = RideMatchAlertSettingsFragmentBinding.inflate(inflater);
        binding.setFragment(this);
        // The view model is scoped to this fragment. initializeData still runs on every view
        // creation, so cached registrations and the default time are reloaded each time.
        RideMatchAlertNotificationSettingsViewModel viewModel = new ViewModelProvider(this).get(RideMatchAlertNotificationSettingsViewModel.class);
        viewModel.initializeData(getArguments());
        binding.setViewmodel(viewModel);
        removeActionBar();
        // Without a ride in the arguments there is nothing to show, so the screen closes at once.
        if (binding.getViewmodel().getRide() == null) {
            activity.onBackPressed();
        } else {
            // The adapter starts empty. refreshRideMatchAlerts below gives it the real list.
            adapter = new RideMatchAlertDetailsAdapter(new ArrayList<>(), new RideMatchAlertClickListener(this));
            MiscHelpers.setLinearLayoutManager(LinearLayoutManager.VERTICAL, binding.matchAlertDetailsRv);
            binding.matchAlertDetailsRv.setAdapter(adapter);
            binding.updateBtn.setOnClickListener(new unnamed.RideMatchAlertClickListener(this));
            binding.rideTimeFilterRl.setOnClickListener(new RideMatchTimeFilterClickListener(this));
            binding.getViewmodel().rideTimeMutableLiveData.observe(getViewLifecycleOwner(), new RideMatchTimeObserver(this));
            // Setting the current value again pushes it into the LiveData, so the observer
            // registered just above runs once with the starting time, 30 on a fresh load.
            binding.getViewmodel().setRideMatchTime(binding.getViewmodel().getRideMatchTime());
            binding.getViewmodel().getNotificationSettings(new NotificationSettingsLoadListener(this));
            refreshRideMatchAlerts();
        }
        return binding.getRoot();
    }

    public final void refreshRideMatchAlerts() {
        // The view model returns a filtered copy. An empty or null result hides the list and shows
        // the "no matches" text instead.
        List<RideMatchAlertRegistration> registrations = binding.getViewmodel().filterRideMatchAlertRegistrationsAndUpdate();
        if (CollectionUtils.isEmpty(registrations)) {
            binding.matchAlertDetailsRv.setVisibility(View.GONE);
            binding.noAlertMatchesFoundTxt.setVisibility(View.VISIBLE);
        } else {
            binding.matchAlertDetailsRv.setVisibility(View.VISIBLE);
            binding.noAlertMatchesFoundTxt.setVisibility(View.GONE);
        }
        // The adapter is updated even when the list is empty, so stale rows from an earlier load
        // are cleared.
        adapter.addData(registrations);
    }

    public void displayRideMatchTimeSelectionDialog() {
        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setCancelable(true);
        final RideMatchAlertTimeDialogBinding dialogBinding = RideMatchAlertTimeDialogBinding.inflate(activity.getLayoutInflater());
        dialog.setContentView(dialogBinding.getRoot());
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // The seek bar clamps progress to 0..60, so a larger stored or typed time shows as 60.
        dialogBinding.rideMatchTimeSeekBar.setMax(60);
        dialogBinding.rideMatchTimeSeekBar.setProgress(binding.getViewmodel().getRideMatchTime());
        dialogBinding.titleTextView.setText("Ride Match (" + dialogBinding.rideMatchTimeSeekBar.getProgress() + " Mins)");
        dialogBinding.rideMatchTimeEditText.setText(String.valueOf(dialogBinding.rideMatchTimeSeekBar.getProgress()));
        dialogBinding.rideMatchTimeSeekBar.setOnSeekBarChangeListener(new RideMatchAlertTimeSeekBarListener(dialogBinding));
        dialogBinding.rideMatchTimeEditText.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                try {
                    // Setting progress fires the seek bar listener, which snaps the value down to
                    // a multiple of five. For example, typing 23 leaves the bar at 20.
                    dialogBinding.rideMatchTimeSeekBar.setProgress(Integer.parseInt(s.toString()));
                    if (Integer.parseInt(s.toString()) > 60 && !activity.isFinishing())
                        Toast.makeText(activity, "Maximum Ride Match Time 60 minutes", Toast.LENGTH_SHORT).show();
                } catch (Exception exception) {
                    // Text that is not a number, such as an empty field, throws inside parseInt.
                    // The exception is logged and the bar keeps its last value.
                    Log.e("com.syvitia.quickride.androidapp.RideMatchAlertNotificationSettingsFragment", "rideMatchTimeEditText afterTextChanged failed ", exception);
                }
            }
        });

        // Cancelling, by back press or an outside tap, is the only path here that saves the chosen
        // time to the view model.
        dialog.setOnCancelListener(dialogInterface -> binding.getViewmodel().setRideMatchTime(dialogBinding.rideMatchTimeSeekBar.getProgress()));
        dialog.setCancelable(true);
        // The dialog spans 95% of the screen width; a 1080-pixel-wide screen gives 1026 pixels.
        dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.95), ViewGroup.LayoutParams.WRAP_CONTENT);
        // Skips showing the dialog while the activity is finishing.
        if (!activity.isFinishing())
            dialog.show();
    }
}
