/*
 * Shows a title-less, cancelable popup that tells the rider a taxi pool is not yet confirmed,
 * states the rounded average wait time and offers three buttons. Building the object shows the
 * dialog at once. Each button click dismisses the dialog and then forwards the same click to the
 * one listener the caller supplied.
 */
package com.syvitia.quickride.androidapp.taxipool;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.DisplayUtils;
import com.syvitia.quickride.databinding.TaxiPoolNotConfirmedHighAlertDialogBinding;
import com.syvitia.quickride.taxi.model.book.TaxiRidePassenger;

public class TaxiPoolNotConfirmedHighAlertDialog {

    public AppCompatActivity activity;
    public TaxiPoolNotConfirmedHighAlertDialogBinding binding;
    public View.OnClickListener onClickListener;
    public TaxiRidePassenger taxiRidePassenger;

    /**
     * Stores the activity and listener before calling show, because show reads both. Every
     * construction therefore builds and shows a fresh dialog.
     */
    public TaxiPoolNotConfirmedHighAlertDialog(AppCompatActivity appCompatActivity, double avgWaitTime, View.OnClickListener listener) {
        this.activity = appCompatActivity;
        this.onClickListener = listener;
        this.show(avgWaitTime);
    }

    public void show(double avgWaitTime) {
        binding = TaxiPoolNotConfirmedHighAlertDialogBinding.inflate(this.activity.getLayoutInflater());

        final Dialog dialog = new Dialog(activity);
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        dialog.setContentView(binding.getRoot());
        dialog.setCancelable(true);
        dialog.getWindow().setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        // Width is 90% of the screen width truncated to whole pixels, e.g. 1080 becomes 972;
        // height follows the content.
        dialog.getWindow().setLayout((int) (DisplayUtils.getWidthOfTheScreen(activity) * 0.9), ViewGroup.LayoutParams.WRAP_CONTENT);
        // The dialog is only shown while the activity is not finishing. The buttons and text below
        // are set up either way.
        if (!this.activity.isFinishing()) {
            dialog.show();
        }
        // 0: cancel, 1: keep taxi pool, 2: change to exclusive taxi
        binding.cancelBtn.setOnClickListener(new DialogButtonClickListener(this,dialog, 0));
        binding.keepTaxiPoolBtn.setOnClickListener(new DialogButtonClickListener(this,dialog, 1));
        binding.changeToExclusiveTaxiBtn.setOnClickListener(new DialogButtonClickListener(this,dialog, 2));
        // The wait time is rounded to the nearest whole number before the int cast, e.g. 12.5
        // gives 13 and 12.4 gives 12.
        binding.taxiPoolNotConfirmedTv.setText(activity.getString(R.string.taxi_pool_not_confirmed_tv,(int)Math.round(avgWaitTime)));
    }

    /**
     * Closes the alert and hands the click to the listener given to the dialog, which tells the
     * buttons apart by their view.
     */
    public static final class DialogButtonClickListener implements View.OnClickListener {
        public final TaxiPoolNotConfirmedHighAlertDialog alertDialog;
        public final Dialog dialog;
        public final int button;

        public DialogButtonClickListener(TaxiPoolNotConfirmedHighAlertDialog alertDialog, Dialog dialog, int button) {
            this.alertDialog = alertDialog;
            this.dialog = dialog;
            this.button = button;
        }

        @Override
        public void onClick(View v) {
            // Dismissal comes first, so the popup closes even when no listener was given.
            dialog.dismiss();
            if (alertDialog.onClickListener != null) {
                alertDialog.onClickListener.onClick(v);
            }
        }
    }
}
