package com.syvitia.quickride.androidapp.QuickShare.ui;

import android.view.View;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;

/**
 * The more button of the requesting user's details: a menu whose item rejects the order, after the
 * seller picks a reason in the reject dialog.
 */
public final class FareUpdatePassengerCallback implements View.OnClickListener {
    public final UserDetailFragment fragment;

    public FareUpdatePassengerCallback(UserDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onClick(View view) {
        PopupMenu popup = new PopupMenu(fragment.hostActivity, view);
        popup.inflate(R.menu.product_cancel_menu);
        popup.setOnMenuItemClickListener(item -> {
            if (item.getItemId() != R.id.delete_item) {
                return false;
            }
            ProductModelDialog.showRejectOrderProductDailog(fragment.listingRequest.getProductOrderDto().getId(), fragment.hostActivity, fragment);
            return true;
        });
        popup.show();
    }
}
