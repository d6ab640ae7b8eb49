/*
 * Click listener that closes the given invite dialog and then notifies the dialog's listener, cast
 * to DismissCallback, of the dismissal.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;

public final class DismissAndNotifyClickListener implements View.OnClickListener {
    public final RideCreateByInviteDialog dialog;

    public DismissAndNotifyClickListener(RideCreateByInviteDialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
        ((MatchedUserSharedRideDetailViewBaseFragment.DismissCallback) dialog.listener).onDismissed();
    }
}
