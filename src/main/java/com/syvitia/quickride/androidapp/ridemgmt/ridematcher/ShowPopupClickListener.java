/*
 * Click listener that shows its popup as a drop-down anchored to the holder's verification layout,
 * with zero offsets and horizontal-centre gravity; the clicked view itself is not used.
 */
package com.syvitia.quickride.androidapp.ridemgmt.ridematcher;

import android.view.Gravity;
import android.view.View;
import android.widget.PopupWindow;

import com.syvitia.quickride.androidapp.ridemgmt.ridematcher.matcheduser.MatchedUsersViewHolders;

public final class ShowPopupClickListener implements View.OnClickListener {
    public final PopupWindow popupWindow;
    public final MatchedUsersViewHolders.MatchedUserViewHolder holder;

    public ShowPopupClickListener(PopupWindow popupWindow, MatchedUsersViewHolders.MatchedUserViewHolder holder) {
        this.popupWindow = popupWindow;
        this.holder = holder;
    }

    @Override
    public void onClick(View v) {
        popupWindow.showAsDropDown(holder.verificationLaytout, 0, 0, Gravity.CENTER_HORIZONTAL);
    }
}
