/*
 * Handles the answer to the cancel-confirmation dialog that BackPressCallback opens; only yes
 * acts, letting the back press through to the activity, while no leaves the callback enabled.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

public final class ExitDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final BackPressCallback backPressCallback;

    @Override
    public final void doPrimaryAction() {
        // Disabled first so the re-dispatched back press skips this callback instead of opening
        // the dialog again.
        backPressCallback.fragment.setOnBackPressCallBack(false);
        backPressCallback.fragment.activity.onBackPressed();
    }

    @Override
    public final void handleCheckBox(boolean isChecked) {

    }

    @Override
    public final void doSecondaryAction() {

    }

    public ExitDialogListener(BackPressCallback backPressCallback) {
        this.backPressCallback = backPressCallback;
    }
}
