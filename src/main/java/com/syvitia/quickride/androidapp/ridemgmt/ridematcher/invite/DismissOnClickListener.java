/*
 * Closes the given dialog on click, after which any dismiss listener set on that dialog runs.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.invite;

import android.app.Dialog;
import android.view.View;

public final class DismissOnClickListener implements View.OnClickListener {
    public final Dialog dialog;

    public DismissOnClickListener(Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public final void onClick(View v) {
        this.dialog.dismiss();
    }
}
