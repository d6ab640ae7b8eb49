/*
 * Closes the invite dialog when its view is clicked, then casts the dialog's listener to the
 * shared-ride fragment's dismiss callback and tells it the dialog was dismissed.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;

public final class DismissInviteDialogClickListener implements View.OnClickListener {
    public final RideCreateByInviteDialog dialog;

    public DismissInviteDialogClickListener(RideCreateByInviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        dialog.dismiss();
        ((MatchedUserSharedRideDetailViewBaseFragment.DismissCallback) dialog.listener).onDismiss();
    }
}
