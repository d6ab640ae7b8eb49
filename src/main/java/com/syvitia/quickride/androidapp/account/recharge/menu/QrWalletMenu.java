/*
 * Shows anchored popup menus for the wallet screen. displayWalletMenu sends both payment items to
 * one navigation destination, and they differ only by an isSendPayment flag. The
 * transaction-history menu hands its clicks to a MenuItemClickHandler instead.
 */
package com.syvitia.quickride.androidapp.account.recharge.menu;

import android.os.Bundle;
import android.view.MenuItem;
import android.view.View;
import android.widget.PopupMenu;

import androidx.appcompat.app.AppCompatActivity;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.QuickRideHomeActivity;

import unnamed.MenuItemClickHandler;
import unnamed.ResourceStringUtils;

public class QrWalletMenu {

    /**
     * The activity must be a QuickRideHomeActivity, because both payment items cast it to call
     * navigate. Any other activity would throw a ClassCastException on click.
     */
    public static void displayWalletMenu(View button, AppCompatActivity activity) {
        PopupMenu popupMenu = new PopupMenu(activity, button);
        popupMenu.getMenuInflater().inflate(R.menu.menu_qr_wallet, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new PopupMenu.OnMenuItemClickListener() {
            @Override
            public boolean onMenuItemClick(MenuItem item) {
                Bundle data = new Bundle();
                // Items are told apart by comparing their displayed title against string
                // resources, so the menu XML titles and these resources must stay in step.
                if (ResourceStringUtils.matchesString(activity, R.string.send_payment_for_ride, item.getTitle().toString())) {
                    // Example: tapping the send item opens the transfer screen with isSendPayment
                    // true, while the request item opens the same screen with false.
                    data.putBoolean("isSendPayment", true);
                    ((QuickRideHomeActivity)activity) .
                            navigate(R.id.action_global_transferFragment, data);
                } else if (ResourceStringUtils.matchesString(activity, R.string.request_payment_for_ride, item.getTitle().toString())) {
                    data.putBoolean("isSendPayment", false);
                    ((QuickRideHomeActivity) activity).
                            navigate(R.id.action_global_transferFragment, data);
                }
                // Returning true marks every click as handled, including titles that match neither
                // string and do nothing.
                return true;
            }
        });
        popupMenu.show();
    }
    public static void displayWalletMenuForTransactions(View button, AppCompatActivity activity){
        PopupMenu popupMenu = new PopupMenu(activity, button);
        popupMenu.getMenuInflater().inflate(R.menu.menu_qr_wallet_transaction_history, popupMenu.getMenu());
        popupMenu.setOnMenuItemClickListener(new MenuItemClickHandler(activity, 0));
        popupMenu.show();
    }
}
