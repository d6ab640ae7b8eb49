/*
 * Wraps a blocked-user dialog listener so that the bottom sheet closes once the primary action has
 * run. The caller's listener is notified first, and the dialog is dismissed only while the owning
 * activity is not finishing.
 */
package com.syvitia.quickride.androidapp.util;

import android.app.Dialog;

import androidx.appcompat.app.AppCompatActivity;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class BlockedUserDismissListener implements QuickRideModalDialog.BlockedUserDialogListener {
    public final QuickRideModalDialog.BlockedUserDialogListener blockedUserListener;
    public final AppCompatActivity blockedUserActivity;
    public final Dialog blockedUserDialog;

    public BlockedUserDismissListener(BottomSheetDialog bottomSheetDialog, AppCompatActivity activity,
            QuickRideModalDialog.BlockedUserDialogListener listener) {
        // The listener may be null. The dialog and activity are used without null checks, so both
        // must be supplied.
        blockedUserListener = listener;
        blockedUserActivity = activity;
        blockedUserDialog = bottomSheetDialog;
    }

    /**
     * The secondary action is left empty, so that button neither dismisses the sheet nor notifies
     * the wrapped listener.
     */
    @Override
    public final void doSecondaryAction() {
    }

    @Override
    public final void doPrimaryAction(String text) {
        if(blockedUserListener != null) {
            blockedUserListener.doPrimaryAction(text);
        }
        // Dismissing is skipped for a finishing activity, because its window may already be going
        // away.
        if(!blockedUserActivity.isFinishing()){
            blockedUserDialog.dismiss();
        }
    }

}
