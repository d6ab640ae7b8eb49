/*
 * Shows the home and office popup menu anchored to a given view and sends item clicks to an
 * EndorsementMenuListener built with the activity, the caller's selector and 0. The selector
 * interface gives update and delete callbacks.
 */
package com.syvitia.quickride.androidapp.usermgmt.favourites;

import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;

import unnamed.EndorsementMenuListener;

public class HomeAndOfficePopUpMenu {

    public static void displayHomeAndOfficePopUpMenu(View view, AppCompatActivity activity, PopUpMenuSelector popUpMenuSelector){
        PopupMenu popupMenu = new PopupMenu(activity, view);
        popupMenu.getMenuInflater().inflate(R.menu.menu_home_office,popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new EndorsementMenuListener(activity, popUpMenuSelector, 0));
        popupMenu.show();
    }

    public interface PopUpMenuSelector {
        void updateSelected();

        void deleteSelected();

    }
}
