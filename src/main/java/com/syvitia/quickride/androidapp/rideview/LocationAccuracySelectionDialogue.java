/*
 * Builds and shows a dialog for choosing location accuracy and for toggling background location
 * updates. It inflates the layout and tints the seek bar. It wires a LocationAccuracySelection
 * seeded with the current level from LocationChangeListener; that selection's choice is applied,
 * and the dialog closed, by an AccuracySelectionDismisser. A second control writes the background
 * update preference and tells LocationChangeListener to update on each toggle.
 */
package com.syvitia.quickride.androidapp.rideview;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.PorterDuff;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.SeekBar;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.rideview.location.LocationChangeListener;
import com.syvitia.quickride.androidapp.usermgmt.cache.SharedPreferencesHelper;
import com.syvitia.quickride.androidapp.util.AppUtil;
import com.syvitia.quickride.androidapp.util.DisplayUtils;

public class LocationAccuracySelectionDialogue {

    public final AppCompatActivity activity;
    public LocationAccuracySelectionDialogue(AppCompatActivity activity) {
        this.activity = activity;
    }

    public void initializeAndDisplay() {
        final Dialog accuracySelectionDialog = new Dialog(activity);
        accuracySelectionDialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        accuracySelectionDialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        accuracySelectionDialog.setContentView(R.layout.view_location_accuracy);

        SeekBar seekBar = accuracySelectionDialog.findViewById(R.id.locationSelectionSeekBar);
        // One colour resource tints both thumb and track; SRC_IN replaces their colours while
        // keeping their shapes.
        seekBar.getThumb().setColorFilter(activity.getResources().getColor(R.color.seekbar), PorterDuff.Mode.SRC_IN);
        seekBar.getProgressDrawable().setColorFilter(activity.getResources().getColor(R.color.seekbar), PorterDuff.Mode.SRC_IN);

        // The dismisser holds this dialog, so picking a level both applies it and closes the
        // dialog.
        final LocationAccuracySelection locationAccuracySelection = new LocationAccuracySelection(activity,
                seekBar,
                LocationChangeListener.getInstance().getLocationUpdateAccuracy(),
                new AccuracySelectionDismisser(accuracySelectionDialog));
        locationAccuracySelection.initilize();

        CompoundButton updateLocationOnBackground;
        // The layout holds two variants of the toggle; one is hidden and the other used, depending
        // on whether AppUtil reports a release before Lollipop.
        if(AppUtil.isPriorToLollipop()) {
            accuracySelectionDialog.findViewById(R.id.background_location_update).setVisibility(View.GONE);
            updateLocationOnBackground = accuracySelectionDialog.findViewById(R.id.background_location_update_BC);
        } else {
            accuracySelectionDialog.findViewById(R.id.background_location_update_BC).setVisibility(View.GONE);
            updateLocationOnBackground = accuracySelectionDialog.findViewById(R.id.background_location_update);
        }
        updateLocationOnBackground.setVisibility(View.VISIBLE);
        // The checked state is set before the listener is attached, so loading the stored
        // preference neither writes it back nor triggers setBackGroundLocationUpdates.
        updateLocationOnBackground.setChecked(SharedPreferencesHelper.getBackgroundLocationUpdates(activity));
        updateLocationOnBackground.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(CompoundButton checkBox, boolean checked) {
                // Runs on each toggle; the new value is persisted before LocationChangeListener is
                // asked to update.
                SharedPreferencesHelper.storeBackgroundLocationUpdates(activity, checked);
                LocationChangeListener.getInstance().setBackGroundLocationUpdates();
            }
        });

        accuracySelectionDialog.setCancelable(true);
        // 95% of the screen width, truncated to an int: a width of 1080 gives 1026; the height
        // follows the content.
        int dialogWidth = (int) (DisplayUtils.getWidthOfTheScreen(activity)*0.95);
        int dialogHeight = WindowManager.LayoutParams.WRAP_CONTENT;

        accuracySelectionDialog.getWindow().setLayout(dialogWidth, dialogHeight);

        // The dialog is not shown while the activity is finishing, since its window may be going
        // away.
        if(!activity.isFinishing()) {
            accuracySelectionDialog.show();
        }
    }
}
