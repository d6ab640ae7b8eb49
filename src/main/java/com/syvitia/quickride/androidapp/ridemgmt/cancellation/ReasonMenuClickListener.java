/*
 * Single-click listener that opens the taxi cancellation reason popup for a reason field. It is
 * used on the arrow of the taxi-ride cancel dialog.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class ReasonMenuClickListener extends OnSingleClickListener {
    public final AppCompatActivity activity;
    public final EditText reason;

    public ReasonMenuClickListener(AppCompatActivity activity, EditText cancellationReason) {
        this.activity = activity;
        this.reason = cancellationReason;
    }

    @Override
    public void onSingleClick(View v) {
        // The popup is anchored to the tapped view, and the reason field is handed to the popup's
        // item listener.
        RideCancelAlertDialog.showCancellationReasonMenu(activity, reason, v);
    }
}
