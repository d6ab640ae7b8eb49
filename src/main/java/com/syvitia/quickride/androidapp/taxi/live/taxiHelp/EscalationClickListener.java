/*
 * Opens the escalation confirmation dialog for the captured activity when tapped.
 */
package com.syvitia.quickride.androidapp.taxi.live.taxiHelp;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.OnSingleClickListener;

public final class EscalationClickListener extends OnSingleClickListener {
    public final AppCompatActivity capturedActivity;

    public EscalationClickListener(AppCompatActivity capturedActivity) {
        this.capturedActivity = capturedActivity;
    }

    @Override
    public void onSingleClick(View v) {
        // A new dialog is built on each click, so no dialog state carries over between taps.
        ReachEscalationConfirmationDialog
                confirmationDialog = new ReachEscalationConfirmationDialog(capturedActivity);
        confirmationDialog.conformationDialog();
    }
}
