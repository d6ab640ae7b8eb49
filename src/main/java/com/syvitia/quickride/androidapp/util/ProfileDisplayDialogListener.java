/*
 * Dialog listener whose primary button opens the profile display screen for the stored activity.
 * The secondary button and the checkbox do nothing.
 */
package com.syvitia.quickride.androidapp.util;

import androidx.appcompat.app.AppCompatActivity;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ProfileDisplayDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    /**
     * Set by the all-arguments constructor and handed to
     * QuickRideModalDialog.navigateToProfileDisplay.
     */
    public final AppCompatActivity profileActivity;

    @Override
    public final void doPrimaryAction() {
        QuickRideModalDialog.navigateToProfileDisplay(profileActivity);
    }

    @Override
    public final void doSecondaryAction() {
    }

    @Override
    public final void handleCheckBox(boolean checked) {

    }
}
