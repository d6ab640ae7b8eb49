package com.syvitia.quickride.androidapp.usermgmt.vehicle;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback of the vehicle screen: the screen overrides handleOnBackPressed and switches
 * the callback on or off with setEnabled.
 */
public abstract class FragmentBackPressCallback extends OnBackPressedCallback {

    public FragmentBackPressCallback(boolean enabled) {
        super(enabled);
    }
}
