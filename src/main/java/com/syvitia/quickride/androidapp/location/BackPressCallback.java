package com.syvitia.quickride.androidapp.location;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback of the location screens: a back press that reaches it is handed to
 * {@link #refresh()}, which decides what the screen does with it.
 */
public abstract class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void refresh();

    @Override
    public void handleOnBackPressed() {
        refresh();
    }
}
