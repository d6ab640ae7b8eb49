package com.syvitia.quickride.androidapp.usermgmt.preferences;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback of the preference screens: the screen overrides handleOnBackPressed and
 * switches the callback on or off with setEnabled.
 */
public abstract class BackPressCallback extends OnBackPressedCallback {

    public BackPressCallback(boolean enabled) {
        super(enabled);
    }
}
