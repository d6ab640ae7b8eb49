package com.syvitia.quickride.androidapp.rideview;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback of the live ride screen. The screen registers one instance with the
 * activity's dispatcher and toggles it with setEnabled; the subclass says what a back press does.
 */
public abstract class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
