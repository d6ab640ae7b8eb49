/*
 * Responds to the buttons of the TMW information dialog opened by TmwInfoClickListener. The
 * primary action first sends the probable-user request for the current user, then navigates to the
 * TMW sign-up page, both using the adapter's activity. The secondary action and the checkbox do
 * nothing.
 */
package com.syvitia.quickride.androidapp.account.recharge;

import com.syvitia.quickride.androidapp.account.encash.TMWProbableUserSavingRetrofit;
import com.syvitia.quickride.androidapp.util.NavigationUtils;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

import unnamed.MiscHelpers;

public final class TmwDialogActionListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final TmwInfoClickListener tmwInfoClickListener;
    public TmwDialogActionListener(TmwInfoClickListener tmwInfoClickListener) {
        super();
        this.tmwInfoClickListener = tmwInfoClickListener;
    }

    @Override
    public void doPrimaryAction() {
        new TMWProbableUserSavingRetrofit(tmwInfoClickListener.adapter.activity, MiscHelpers.currentUserId());
        NavigationUtils.navigateToTmwSignUpPage(tmwInfoClickListener.adapter.activity);
    }

    @Override
    public void doSecondaryAction() {

    }

    @Override
    public void handleCheckBox(boolean isChecked) {

    }
}
