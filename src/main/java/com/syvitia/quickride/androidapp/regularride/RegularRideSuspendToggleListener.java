/*
 * Turns the suspend switch of a regular ride into a resume or suspend action on the fragment's
 * ride, delegating both cases to DisplayRegularRidesPopUpMenu.
 */
package com.syvitia.quickride.androidapp.regularride;

import android.widget.CompoundButton;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.myrides.DisplayRegularRidesPopUpMenu;

/**
 * @noinspection unused
 */
public final class RegularRideSuspendToggleListener implements CompoundButton.OnCheckedChangeListener {
    public final RegularRideFragment fragment;

    public RegularRideSuspendToggleListener(RegularRideFragment regularRideFragment) {
        this.fragment = regularRideFragment;
    }

    @Override
    public final void onCheckedChanged(CompoundButton compoundButton, boolean checked) {
        // The action is passed as the localized label text: switching on sends the resume label
        // and switching off sends the suspend label.
        if (checked) {
            DisplayRegularRidesPopUpMenu
                    .doDeleteAndSuspendRide(fragment, fragment.activity.getResources().getString(R.string.resume_string), fragment.ride);
        } else {
            DisplayRegularRidesPopUpMenu
                    .doDeleteAndSuspendRide(fragment, fragment.activity.getResources().getString(R.string.suspend_string), fragment.ride);
        }
    }
}
