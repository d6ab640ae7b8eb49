package com.syvitia.quickride.androidapp.linkedwallet;

import androidx.activity.OnBackPressedCallback;

/**
 * System back on a UPI payment screen, while enabled: handed to the screen's refresh rule.
 */
public abstract class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    /** What the screen does with a back press while this callback is enabled. */
    public abstract void refresh();

    @Override
    public final void handleOnBackPressed() {
        refresh();
    }
}
