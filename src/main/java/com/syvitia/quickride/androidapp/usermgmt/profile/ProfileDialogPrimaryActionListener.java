/*
 * Connects the location saving confirmation dialog to the profile fragment. Confirming saves the
 * favourite location from the bundle and index captured at construction.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import android.os.Bundle;

public final class ProfileDialogPrimaryActionListener implements LocationSavingConfirmationDialog.ModelDialogActionListener {
    @Override
    public void doPrimaryAction() {
        ProfileDisplayBaseFragment.saveFavouriteLocationFromResult(fragment, bundle, index);
    }

    /**
     * Declining does nothing, so the location stays unsaved.
     */
    @Override
    public void doSecondaryAction() {

    }

    public ProfileDialogPrimaryActionListener(ProfileDisplayBaseFragment fragment, Bundle bundle, int i) {
        this.fragment = fragment;
        this.bundle = bundle;
        this.index = i;
    }

    public final ProfileDisplayBaseFragment fragment;
    public final Bundle bundle;
    public final int index;
}
