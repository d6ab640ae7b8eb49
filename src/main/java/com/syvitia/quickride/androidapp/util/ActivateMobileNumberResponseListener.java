/*
 * Handles the reply to the contact-number change request that ChangeContactNumberClickListener
 * sends. It reads all of its request data from that listener's public fields.
 */
package com.syvitia.quickride.androidapp.util;

import com.syvitia.quickride.androidapp.retrofitSetup.RetrofitResponseListener;

import lombok.AllArgsConstructor;

@AllArgsConstructor
public final class ActivateMobileNumberResponseListener implements RetrofitResponseListener<Object> {
    public final ChangeContactNumberClickListener outer;
    public final ProgressDialog progressDialog;

    @Override
    public void success(Object o) {
        // On success the bottom sheet and the spinner close, and then the email-activation dialog
        // opens. Its callback is wrapped, so an entered code reaches the click listener's
        // duplicate-email listener.
        outer.bottomSheet.dismiss();
        progressDialog.dismiss();
        QuickRideModalDialog.showActivateMobileNumberThroughEmailDialog(
                outer.activity,
                outer.email,
                outer.emailToActivate,
                outer.oldMobileNumber,
                outer.newMobileNumber,
                outer.userId,
                new ChangeContactNumberForwarder(this));
    }

    @Override
    public void failed(Throwable error) {
        // Failure only closes the spinner, so the bottom sheet stays open.
        progressDialog.dismiss();
    }
}
