/*
 * Reacts to the outcome of a profile save for HobbiesFragment: success navigates up with the
 * request code from the fragment's arguments, and failure only turns off the loading state.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;

public final class HobbiesProfileUpdateListener implements ProfileSavingAsyncTask.ProfileUpdatedReceiver {
    public final HobbiesFragment fragment;

    public HobbiesProfileUpdateListener(HobbiesFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void profileUpdated() {
            // Missing arguments give request code 0, and Bundle.getInt also returns 0 for a
            // missing key.
            int requestCode= fragment.getArguments()!=null? fragment.getArguments().getInt("FRAGMENT_REQUEST_CODE"):0;
            fragment.navigateUp(requestCode, new Bundle());

    }

    @Override
    public void profileUpdationFailed() {
        fragment.setLoading(false);
    }
}
