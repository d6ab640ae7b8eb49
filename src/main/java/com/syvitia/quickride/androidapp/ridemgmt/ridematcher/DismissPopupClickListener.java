/*
 * Click listener that dismisses the popup window it was built with, whichever view is clicked.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.View;
import android.widget.PopupWindow;

public final class DismissPopupClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;

    public DismissPopupClickListener(PopupWindow popupWindow) {
        this.popupWindow = popupWindow;
    }

    @Override
    public void onClick(View v) {
        popupWindow.dismiss();
    }
}
