package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import unnamed.ObservableState;

public final class PreferenceBackPressCallback extends ObservableState {

    /**
     * The flag sets the initial enabled state; the fragment toggles it on resume and pause.
     */
    public PreferenceBackPressCallback(boolean b) {
        super(b);
    }

    // Back presses are ignored on this screen while enabled
    @Override
    public final void refresh() {
    }
}
