/*
 * When the dialog it is registered with is dismissed, hides the soft keyboard using the token of
 * the activity's window.
 */
package com.syvitia.quickride.androidapp.linkedwallet;

import android.content.Context;
import android.content.DialogInterface;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Once the linking sheet is gone, the keyboard opened for its number field is hidden.
 */
public final class LinkingWalletDismissListener implements DialogInterface.OnDismissListener {
    public final AppCompatActivity activity;

    public LinkingWalletDismissListener(AppCompatActivity activity) {
        this.activity = activity;
    }

    @Override
    public void onDismiss(DialogInterface dialogInterface) {
        // A null activity or window ends the call, because the window's decor view supplies the
        // token.
        if (activity == null || activity.getWindow() == null) {
            return;
        }
        InputMethodManager imm = (InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE);
        // Flag 0 hides the keyboard whether it was shown explicitly or implicitly.
        imm.hideSoftInputFromWindow(activity.getWindow().getDecorView().getWindowToken(), 0);
    }
}
