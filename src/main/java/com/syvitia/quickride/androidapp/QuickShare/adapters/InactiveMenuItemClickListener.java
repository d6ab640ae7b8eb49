/*
 * Handles taps in the popup menu opened for listings whose status is anything other than INACTIVE,
 * offering deactivation or deletion. Each handled item packs the listing into a Bundle and calls
 * the adapter's toggle or delete callback, reached through the wrapped ItemMenuClickListener.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.product.modal.ProductListingDto;

public final class InactiveMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ItemMenuClickListener itemMenuClickListener;

    public InactiveMenuItemClickListener(ItemMenuClickListener itemMenuClickListener) {
        this.itemMenuClickListener = itemMenuClickListener;
    }


    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.inactive_item) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProductListingDto", itemMenuClickListener.dto);
            // The keys match the activate path in ActiveMenuItemClickListener, so the single
            // activeToggleListener receives both directions and tells them apart only by the
            // "status" value.
            bundle.putString("status", ProductListingDto.ProductListingStatus.INACTIVE.name());
            bundle.putInt("position", itemMenuClickListener.position);
            itemMenuClickListener.adapter.activeToggleListener.onItemInActiveOrActive(bundle);
            return true;
        } else if (id == R.id.delete_item) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProductListingDto", itemMenuClickListener.dto);
            bundle.putString("from", "MyPostedProductRvAdapter");
            itemMenuClickListener.adapter.deleteListener.onItemDelete(bundle);
            return true;
        }
        // Unmatched item ids return false, so the click is not consumed.
        return false;

    }
}
