/*
 * A click either dismisses the sheet, when one was given, or sends the travelled path screen's
 * activity back; each constructor sets exactly one of the two targets and leaves the other null.
 */
package com.syvitia.quickride.androidapp.account.bill;

import android.view.View;

import androidx.appcompat.app.AppCompatActivity;

/**
 * Closes the screen it belongs to: the rate-us sheet (0) or the travelled path screen (1), which
 * goes back.
 */
public final class CloseClickListener implements View.OnClickListener {
    public final CustomBottomDialog bottomDialog;
    public final DisplayTravelledPathFragment travelledPathFragment;
    public final int source;

    public CloseClickListener(CustomBottomDialog bottomDialog, int source) {
        this.bottomDialog = bottomDialog;
        this.travelledPathFragment = null;
        this.source = source;
    }

    public CloseClickListener(DisplayTravelledPathFragment travelledPathFragment, int source) {
        this.bottomDialog = null;
        this.travelledPathFragment = travelledPathFragment;
        this.source = source;
    }

    @Override
    public void onClick(View view) {
        // A listener built for the sheet stops here, so the fragment field, which is null in that
        // case, is never read.
        if (bottomDialog != null) {
            bottomDialog.dismissAllowingStateLoss();
            return;
        }
        AppCompatActivity activity = travelledPathFragment.activity;
        // A missing or finishing activity makes the click do nothing.
        if (activity != null && !activity.isFinishing()) {
            activity.onBackPressed();
        }
    }
}
