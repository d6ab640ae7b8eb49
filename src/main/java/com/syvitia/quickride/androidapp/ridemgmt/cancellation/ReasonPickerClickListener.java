/*
 * Single-click listener that opens the same taxi cancellation reason popup as the menu listener.
 * It is used on the arrow of the booked-taxi cancel dialog.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class ReasonPickerClickListener extends OnSingleClickListener{
    public final AppCompatActivity activity;
    public final EditText reason;

    public ReasonPickerClickListener(AppCompatActivity activity, EditText cancellationReason) {
        this.activity = activity;
        this.reason = cancellationReason;
    }

    @Override
    public void onSingleClick(View v) {
        // The popup is anchored to the tapped view, and the chosen item is handled with this
        // listener's reason field.
        RideCancelAlertDialog.showCancellationReasonMenu(activity, reason, v);
    }
}
