/*
 * Shows a popup menu of group options from a menu resource, anchored to a given view. A picked
 * item is matched by its title against the exit and view string resources and reported to the
 * caller's selector. The selector is the only way results leave this class.
 */
package com.syvitia.quickride.androidapp.usermgmt.userroutegroups;

import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import unnamed.ViewUtils;

public class MyGroupOptionMenu {

    public static void displayMyGroupOptionMenu(View view, final AppCompatActivity activity, final MyGroupOptionSelector optionSelector) {
        //Creating the instance of PopupMenu
        PopupMenu popup = new PopupMenu(activity, view);
        //Inflating the Popup using xml file
        popup.getMenuInflater().inflate(R.menu.menu_my_group_option_menu, popup.getMenu());
        //registering popup with OnMenuItemClickListener
        popup.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                // Both checks run on every click. An item matching neither title triggers nothing,
                // yet the click is still reported as handled.
                if (ViewUtils.titleMatches(activity, R.string.exit_group, item.getTitle().toString())) {
                    optionSelector.exitOptionSelected();
                }
                if (ViewUtils.titleMatches(activity, R.string.view_group, item.getTitle().toString())) {
                    optionSelector.viewOptionSelected();
                }
                return true;
            }
        });
        popup.show(); //showing popup menu
    }

    /**
     * Implemented by callers to hear which option was picked; one method per menu item.
     */
    public interface MyGroupOptionSelector {

        public void viewOptionSelected();

        public void exitOptionSelected();
    }
}
