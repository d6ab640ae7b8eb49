/*
 * Shows an airport terminal picker as a bottom sheet. displayAirportBottomSheetDialog inflates the
 * terminal layout, wires the cancel icon and the two terminal options to listener objects that
 * receive this dialog (the terminal ones also get a separate BottomSheetDialog), then hands the
 * binding to the base class, which sets it as content and shows the sheet. The caller's
 * DialogInterface.OnClickListener is kept in a field.
 */
package com.syvitia.quickride.androidapp;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.databinding.AirportTerminalDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetDialog;

import unnamed.ClickDispatcher3;
import unnamed.ClickRouter;
import unnamed.MultiActionClickListener2;

public class AirportBottomSheetDialog extends BottomSheetDialogue {
    public final DialogInterface.OnClickListener clickListener;
    public static final int DEFAULT_TERMINAL = 0;
    public AirportTerminalDialogBinding binding;

    public AirportBottomSheetDialog(AppCompatActivity appCompatActivity, DialogInterface.OnClickListener clickListener) {
        super(appCompatActivity);
        this.clickListener = clickListener;
    }

    public void displayAirportBottomSheetDialog(AppCompatActivity activity) {

        // This dialog is only passed to the terminal listeners; the sheet that appears is this
        // object, shown through setBottomSheetBehavior.
        BottomSheetDialog dialog = new BottomSheetDialog(
                activity, R.style.BottomSheetDialogTheme
        );
        binding = AirportTerminalDialogBinding.inflate(activity.getLayoutInflater());
        binding.cancelIconImageView.setOnClickListener(new ClickRouter(this,2));
        binding.terminal1.setOnClickListener(new ClickDispatcher3(this,dialog,0));
        binding.terminal2.setOnClickListener(new MultiActionClickListener2(this,dialog,0));
        // Must come after inflation, since it sets the binding's root as content before expanding
        // and showing the sheet.
        setBottomSheetBehavior(binding);
    }

}
