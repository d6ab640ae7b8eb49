/*
 * Hides the soft keyboard for the given activity when the dialog it is attached to is dismissed;
 * the code entry dialog's own dismiss handler calls it before releasing the SMS receiver.
 */
package com.syvitia.quickride.androidapp.usermgmt;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.KeyBoardUtil;

public final class ActivateDismissListener  implements DialogInterface.OnDismissListener {
    public final AppCompatActivity activity;

    public ActivateDismissListener(AppCompatActivity fragmentActivity) {
        this.activity = fragmentActivity;
    }

    @Override
    public final void onDismiss(DialogInterface dialogInterface) {
        KeyBoardUtil.cancelKeyBoard(this.activity);
    }
}
