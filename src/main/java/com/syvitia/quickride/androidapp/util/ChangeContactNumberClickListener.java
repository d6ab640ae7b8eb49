/*
 * When a view is tapped, shows a progress dialog and builds a contact-number change request from
 * the user id, email and both numbers. The outcome goes to an ActivateMobileNumberResponseListener
 * that holds this listener and the dialog, and that listener reads the remaining fields back from
 * here. The request object is created and not kept.
 */
package com.syvitia.quickride.androidapp.util;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.usermgmt.ChangeContactNumberBeforeLoginRetrofit;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class ChangeContactNumberClickListener extends OnSingleClickListener {
    public final AppCompatActivity activity;
    public final String userId;
    public final String email;
    public final String oldMobileNumber;
    public final String newMobileNumber;
    /**
     * Dismissed by the response listener on success only.
     */
    public final com.google.android.material.bottomsheet.BottomSheetDialog bottomSheet;
    /**
     * Not part of the request; it is only handed to the activation dialog on success.
     */
    public final String emailToActivate;
    /**
     * Receives the code typed in the activation dialog, by way of ChangeContactNumberForwarder.
     */
    public final QuickRideModalDialog.DuplicateEmailFoundListner duplicateEmailListener;

    @Override
    public void onSingleClick(View view) {
        final ProgressDialog progressDialog = new ProgressDialog(activity);
        progressDialog.show();
        new ChangeContactNumberBeforeLoginRetrofit(userId, email, oldMobileNumber, newMobileNumber, new ActivateMobileNumberResponseListener(this,progressDialog));
    }
}
