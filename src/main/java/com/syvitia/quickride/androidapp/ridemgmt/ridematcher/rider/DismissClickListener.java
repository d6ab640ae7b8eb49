/*
 * Click listener that hides the given LinearLayout by setting it to GONE; it is used to dismiss
 * the tip panel when that panel's button is pressed.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher.rider;

import android.view.View;
import android.widget.LinearLayout;

public final class DismissClickListener implements View.OnClickListener {
    public final LinearLayout layout;

    public DismissClickListener(LinearLayout linearLayout) {
        this.layout = linearLayout;
    }

    @Override
    public final void onClick(View view) {
        layout.setVisibility(View.GONE);
    }
}
