package com.syvitia.quickride.androidapp.account.bill;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;
import com.syvitia.quickride.androidapp.util.QuickRideModalDialog;

/**
 * The user who unsubscribed from mails is offered to subscribe again: the primary action opens
 * the communication preferences, "later" leaves things as they are.
 */
public final class SubscriptionDialogListener implements QuickRideModalDialog.ModelDialogActionListener {
    public final SendEmailTripReportRetrofit retrofit;

    public SubscriptionDialogListener(SendEmailTripReportRetrofit retrofit) {
        this.retrofit = retrofit;
    }

    @Override
    public void doPrimaryAction() {
        if (retrofit.activity instanceof QuickRideHomeActivity && !retrofit.activity.isFinishing()) {
            ((QuickRideHomeActivity) retrofit.activity).navigate(R.id.action_global_communicationPreferencesFragment);
        }
    }

    @Override
    public void doSecondaryAction() {
        retrofit.unsubscribed = true;
    }

    @Override
    public void handleCheckBox(boolean checked) {
        // The subscription dialog has no check box.
    }
}
