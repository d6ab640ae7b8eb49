/*
 * Cancel handler for the taxi passenger cancel sheet. When the sheet is cancelled it dismisses the
 * sheet and then closes the soft keyboard that the free-text reason field may have opened.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.content.DialogInterface;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.androidapp.util.KeyBoardUtil;
import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DialogCancelKeyboardListener implements DialogInterface.OnCancelListener {
    public final BottomSheetDialog bottomSheetDialog;
    public final AppCompatActivity activity;

    @Override
    public void onCancel(DialogInterface dialog) {
        // The dismiss comes first; the keyboard is then closed for the activity, not for the
        // sheet's window.
        bottomSheetDialog.dismiss();
        KeyBoardUtil.closeKeyboardAlways(activity);
    }

    public DialogCancelKeyboardListener(BottomSheetDialog bottomSheetDialog, AppCompatActivity activity) {
        this.bottomSheetDialog = bottomSheetDialog;
        this.activity=activity;
    }
}
