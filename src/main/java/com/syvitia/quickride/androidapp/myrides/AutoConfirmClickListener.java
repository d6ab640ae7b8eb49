/*
 * Opens the auto-confirm rides settings screen on a tap, by asking the host activity to navigate
 * there with an empty argument bundle.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.os.Bundle;
import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

public final class AutoConfirmClickListener implements View.OnClickListener {

    private final AppCompatActivity activity;

    public AutoConfirmClickListener(AppCompatActivity activity){
        this.activity = activity;
    }
    /**
     * The host activity must be a QuickRideHomeActivity, because a tap casts it to that type and
     * otherwise throws ClassCastException.
     */
    @Override
    public void onClick(View v) {
        Bundle bundle = new Bundle();
        ((QuickRideHomeActivity) activity).navigate(R.id.action_global_autoConfirmRidesActivity, bundle);
    }
}
