/*
 * Shows a verification status PopupWindow anchored under the row's verification status image when
 * the listener's view is clicked.
 */
package com.syvitia.quickride.androidapp.taxipool.invite;

import android.view.View;
import android.widget.PopupWindow;

import androidx.appcompat.widget.AppCompatImageView;

public final class VerificationStatusPopupClickListener implements View.OnClickListener {
    public final PopupWindow window;
    public final MatchedTaxiPassengerRecyclerView.ViewHolder holder;

    public VerificationStatusPopupClickListener(PopupWindow window, MatchedTaxiPassengerRecyclerView.ViewHolder holder) {
        this.window = window;
        this.holder = holder;
    }

    @Override
    public final void onClick(View v) {
        AppCompatImageView verificationStatusImageView1 =  holder.binding.verificationStatusImageView;
        // Zero x and y offsets place the popup directly under the image; the last argument is the
        // gravity used to align it.
        this.window.showAsDropDown(verificationStatusImageView1, 0, 0, 1);
    }
}
