/*
 * Handles the popup menu of a ReceivedRequestRvAdapter row: the delete entry sends the row's
 * request and a placed-status flag to that adapter's delete listener, and other entries are not
 * handled.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

public final class ReceivedRequestMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ReceivedRequestRvAdapter adapter;
    public final ListingRequestResponse listingRequestResponse;

    public ReceivedRequestMenuListener(ReceivedRequestRvAdapter adapter, ListingRequestResponse listingRequestResponse) {
        this.adapter = adapter;
        this.listingRequestResponse = listingRequestResponse;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // Any other menu item returns false, so the click counts as not handled.
        if (itemId != R.id.delete_item) {
            return false;
        }
        Bundle intentData = new Bundle();
        // The flag is true for any casing of "PLACED"; a null order DTO or a null status makes
        // this line throw.
        intentData.putBoolean("prod_status", this.listingRequestResponse.getProductOrderDto().getStatus().equalsIgnoreCase("PLACED"));
        intentData.putSerializable("ListingRequestResponse", this.listingRequestResponse);
        this.adapter.deleteListener.onItemDelete(intentData);
        return true;

    }
}
