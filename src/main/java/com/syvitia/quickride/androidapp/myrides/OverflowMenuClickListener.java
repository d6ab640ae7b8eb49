/*
 * Opens the overflow popup with four items whose ids run from Menu.FIRST to Menu.FIRST + 3, in
 * display order 1 to 4. Item clicks go to OverflowMenuItemClickListener, which reaches the
 * fragment through this class's field. Lombok generates the constructor for the final field.
 */
package com.syvitia.quickride.androidapp.myrides;

import android.view.Menu;
import android.view.View;

import androidx.appcompat.widget.PopupMenu;

import lombok.RequiredArgsConstructor;

@RequiredArgsConstructor
public final class OverflowMenuClickListener implements View.OnClickListener {

    public final MyCarPoolRidesFragment fragment;

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(fragment.activity, view);
        popup.getMenu().add(Menu.NONE, Menu.FIRST, 1, "Create New Ride");
        popup.getMenu().add(Menu.NONE, Menu.FIRST + 1, 2, "Set Recurring Ride");
        popup.getMenu().add(Menu.NONE, Menu.FIRST + 2, 3, "Rides History");
        popup.getMenu().add(Menu.NONE, Menu.FIRST + 3, 4, "Ride Settings");
        popup.show();
        // Set after show, which still works because item clicks can only arrive later.
        popup.setOnMenuItemClickListener(new OverflowMenuItemClickListener(this));
    }
}
