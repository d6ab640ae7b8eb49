/*
 * Back-press handler for RideEtiquetteCertificationWebViewFragment, which registers it with its
 * activity's dispatcher and toggles it; refresh asks, in a yes/no dialog, whether to cancel and
 * passes the answer to ExitDialogListener.
 */
package com.syvitia.quickride.androidapp.usermgmt.profile;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import unnamed.ObservableState;

public final class BackPressCallback extends ObservableState {
    /**
     * Gives the listener access to the fragment's activity and its setOnBackPressCallBack.
     */
    public final RideEtiquetteCertificationWebViewFragment fragment;

    @Override
    public final void refresh() {
        QuickRideModalDialog.displayConfirmationsDialog(fragment.activity, fragment.activity.getResources().getString(R.string.do_you_want_to_cancel), fragment.activity.getResources().getString(R.string.yes_button), fragment.activity.getResources().getString(R.string.no_button), new ExitDialogListener(this));
    }

    public BackPressCallback(RideEtiquetteCertificationWebViewFragment fragment, boolean isEnabled) {
        super(isEnabled);
        this.fragment = fragment;
    }
}
