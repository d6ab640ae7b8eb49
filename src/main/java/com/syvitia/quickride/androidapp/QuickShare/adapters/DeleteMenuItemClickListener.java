/*
 * Reacts to a choice in the popup menu of an active order row. The delete item sends a Bundle
 * holding only the order to the adapter's OnItemDelete callback and reports the click as handled.
 * Any other item returns false, leaving it unhandled.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;

public final class DeleteMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final PopupMenuClickListener popupMenuClickListener;

    @Override
    public final boolean onMenuItemClick(MenuItem it) {
        if (it.getItemId() == R.id.delete_item) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ListingRequestResponse", this.popupMenuClickListener.response);
            this.popupMenuClickListener.adapter.itemDeleteListener.onItemDelete(bundle);
            return true;
        } else {
            return false;
        }
    }

    public DeleteMenuItemClickListener(PopupMenuClickListener popupMenuClickListener) {
        this.popupMenuClickListener = popupMenuClickListener;
    }
}
