/*
 * Click listener that only dismisses the bottom sheet it was built with, used for the close icon
 * of the taxi passenger cancel sheet.
 */
package com.syvitia.quickride.androidapp.ridemgmt.cancellation;

import android.view.View;

import com.google.android.material.bottomsheet.BottomSheetDialog;

public final class DismissClickListener implements View.OnClickListener {
    public final BottomSheetDialog bottomSheetDialog;

    public DismissClickListener(BottomSheetDialog bottomSheetDialog) {
        this.bottomSheetDialog = bottomSheetDialog;
    }

    @Override
    public void onClick(View view) {
        bottomSheetDialog.dismiss();
    }
}
