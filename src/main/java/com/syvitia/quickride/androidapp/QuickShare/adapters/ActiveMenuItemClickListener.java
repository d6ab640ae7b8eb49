/*
 * Handles taps in the popup menu that ItemMenuClickListener opens for listings whose status is
 * INACTIVE. Each handled item becomes a Bundle for one of the adapter's callbacks, with the
 * listing, position and adapter read from the wrapped ItemMenuClickListener.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.product.modal.ProductListingDto;

public final class ActiveMenuItemClickListener implements PopupMenu.OnMenuItemClickListener {
    public final ItemMenuClickListener itemMenuClickListener;

    public ActiveMenuItemClickListener(ItemMenuClickListener itemMenuClickListener) {
        this.itemMenuClickListener = itemMenuClickListener;
    }

    @Override
    public final boolean onMenuItemClick(MenuItem item) {
        int id = item.getItemId();
        if (id == R.id.delete_item) {
            Bundle bundle = new Bundle();
            // Delete bundles carry only the listing and the source tag "MyPostedProductRvAdapter",
            // not the position.
            bundle.putSerializable("ProductListingDto", itemMenuClickListener.dto);
            bundle.putString("from", "MyPostedProductRvAdapter");
            itemMenuClickListener.adapter.deleteListener.onItemDelete(bundle);
            return true;
        } else if (id == R.id.active_item) {
            Bundle bundle = new Bundle();
            bundle.putSerializable("ProductListingDto", itemMenuClickListener.dto);
            // The requested new status is ACTIVE, and the position is the adapter index captured
            // when the row was bound.
            bundle.putString("status", ProductListingDto.ProductListingStatus.ACTIVE.name());
            bundle.putInt("position", itemMenuClickListener.position);
            itemMenuClickListener.adapter.activeToggleListener.onItemInActiveOrActive(bundle);
            return true;
        }
        // Any other item id is reported as not consumed.
        return false;
    }

}
