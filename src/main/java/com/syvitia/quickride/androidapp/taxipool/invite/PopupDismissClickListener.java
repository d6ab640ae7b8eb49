/*
 * Closes the PopupWindow passed at construction whenever the view this listener is set on is
 * clicked.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.view.View;
import android.widget.PopupWindow;

public final class PopupDismissClickListener implements View.OnClickListener {
    public final PopupWindow window;

    public PopupDismissClickListener(PopupWindow window) {
        this.window = window;
    }

    @Override
    public final void onClick(View v) {
        this.window.dismiss();
    }
}
