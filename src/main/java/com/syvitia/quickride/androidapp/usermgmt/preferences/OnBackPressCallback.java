package com.syvitia.quickride.androidapp.usermgmt.preferences;

import androidx.activity.OnBackPressedCallback;

/**
 * Back-press callback whose screen reacts in refresh(): a back press while it is enabled calls
 * refresh().
 */
public abstract class OnBackPressCallback extends OnBackPressedCallback {

    public OnBackPressCallback(boolean enabled) {
        super(enabled);
    }

    public abstract void refresh();

    @Override
    public void handleOnBackPressed() {
        refresh();
    }
}
