/*
 * Bottom sheet that lets the user pick a Personal or Business trip type. The constructor builds
 * its content at once and pre-checks the radio button that matches the given type. Each row click
 * reports its fixed type string to the listener and closes the sheet.
 */
package com.syvitia.quickride.androidapp.rideview.liverideui;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.BottomSheetDialogue;
import com.syvitia.quickride.androidapp.util.OnSingleClickListener;
import com.syvitia.quickride.databinding.TripTypeSelectionBottomSheetDialogBinding;

public class TripTypeSelectionBottomSheetDialog extends BottomSheetDialogue {
    public TripTypeSelectionBottomSheetDialogBinding binding;
    /**
     * This must not be null, since both row clicks call it without a check.
     */
    public final TripTypeSelectionBottomSheetDialogListener listener;
    public final String type;

    public interface TripTypeSelectionBottomSheetDialogListener {
        void success(String type);
    }

    public TripTypeSelectionBottomSheetDialog(AppCompatActivity activity, String type, TripTypeSelectionBottomSheetDialogListener listener) {
        super(activity, R.style.BottomSheetDialogTheme);
        this.listener = listener;
        this.type = type;
        display(activity);
    }

    public void display(AppCompatActivity activity) {
        this.binding = TripTypeSelectionBottomSheetDialogBinding.inflate(activity.getLayoutInflater());
        setBottomSheetBehavior(this.binding);
        // The type match ignores case; any other value, including null, leaves both buttons
        // unchecked.
        if ("Personal".equalsIgnoreCase(type)) {
            binding.personalTypeRadioButton.setChecked(true);
        } else if ("Business".equalsIgnoreCase(type)) {
            binding.businessTypeRadioButton.setChecked(true);
        }

        binding.personalTypeRl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // When the row was not checked, both radio buttons are toggled by hand and the
                // sheet is dismissed before the listener runs. When it was already checked, the
                // listener runs first and the dismissal follows. Either way the listener gets
                // "Personal", even if that matches the current type.
                if (!binding.personalTypeRadioButton.isChecked()) {
                    binding.personalTypeRadioButton.setChecked(true);
                    binding.businessTypeRadioButton.setChecked(false);
                    dismiss();
                    listener.success("Personal");
                } else {
                    listener.success("Personal");
                    dismiss();
                }
            }
        });

        binding.businessTypeRl.setOnClickListener(new OnSingleClickListener() {
            @Override
            public void onSingleClick(View v) {
                // This mirrors the personal row, using "Business".
                if (!binding.businessTypeRadioButton.isChecked()) {
                    binding.personalTypeRadioButton.setChecked(false);
                    binding.businessTypeRadioButton.setChecked(true);
                    dismiss();
                    listener.success("Business");
                } else {
                    listener.success("Business");
                    dismiss();
                }
            }
        });
    }
}
