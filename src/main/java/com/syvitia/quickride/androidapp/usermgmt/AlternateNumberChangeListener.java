/*
 * Handles the alternate number update result for a ChangeAlternateContactNoDialog. Success closes
 * the given dialog and passes the new number to the owner's receiver, while failure only logs.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.app.Dialog;
import android.util.Log;

public final class AlternateNumberChangeListener implements UpdateAlternateNumberRetrofit.ChangeAlternateContactInterface{
    public final ChangeAlternateContactNoDialog dialogOwner;
    public final Dialog dialog;
    public final String alternateNumber;

    public AlternateNumberChangeListener(ChangeAlternateContactNoDialog dialogOwner, Dialog dialog, String alternateNumber){
        this.dialogOwner = dialogOwner;
        this.dialog = dialog;
        this.alternateNumber = alternateNumber;
    }

    @Override
    public void success() {
        // The dialog is dismissed before the receiver is told, so it closes even if the receiver
        // then throws.
        dialog.dismiss();
        dialogOwner.alternateNumberReciever.alternateNoChanged(alternateNumber);
    }

    @Override
    public void failed(Throwable throwable) {
        Log.d("updateAlternateNumber","contact no updated failed");
    }
}
