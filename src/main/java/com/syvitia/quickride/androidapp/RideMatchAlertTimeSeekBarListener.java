/*
 * Keeps the ride match time seek bar on steps of five minutes and mirrors its value into the
 * dialog's title and text field.
 */
package com.syvitia.quickride.androidapp;

import android.widget.SeekBar;

import com.syvitia.quickride.databinding.RideMatchAlertTimeDialogBinding;

public final class RideMatchAlertTimeSeekBarListener implements SeekBar.OnSeekBarChangeListener {

    public final RideMatchAlertTimeDialogBinding dialogBinding;

    public RideMatchAlertTimeSeekBarListener(RideMatchAlertTimeDialogBinding dialogBinding) {
        this.dialogBinding = dialogBinding;
    }

    @Override
    public final void onProgressChanged(SeekBar seekBar, int progress, boolean fromUser) {
        // Integer division truncates before rounding, so 23 becomes 20 and 59 becomes 55.
        int tempProgress = Math.round(progress / 5) * 5;
        seekBar.setProgress(tempProgress);
        if (tempProgress < 0)
            seekBar.setProgress(0);
        dialogBinding.titleTextView.setText("Ride Match (" + seekBar.getProgress() + " Mins)");
    }

    @Override
    public final void onStartTrackingTouch(SeekBar seekBar) {

    }

    @Override
    public final void onStopTrackingTouch(SeekBar seekBar) {
        // Writing the text fires the text field's watcher, which sets the same progress back on
        // the bar.
        dialogBinding.rideMatchTimeEditText.setText(String.valueOf(seekBar.getProgress()));
    }
}
