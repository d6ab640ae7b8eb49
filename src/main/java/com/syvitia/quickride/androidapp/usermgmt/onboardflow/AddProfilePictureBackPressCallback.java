package com.syvitia.quickride.androidapp.usermgmt.onboardflow;

import unnamed.ObservableState;

public final class AddProfilePictureBackPressCallback extends ObservableState {

    /**
     * The flag sets the initial enabled state; the fragment toggles it on resume and pause.
     */
    public AddProfilePictureBackPressCallback(boolean b) {
        super(b);
    }

    // Back presses are ignored on this screen while enabled
    @Override
    public final void refresh() {
    }
}
