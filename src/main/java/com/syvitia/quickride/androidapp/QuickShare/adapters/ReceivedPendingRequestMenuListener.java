/*
 * Turns the delete entry of a pending received-request row's popup menu into a Bundle for the
 * adapter's delete listener; any other entry is left unhandled.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.os.Bundle;
import android.view.MenuItem;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

public final class ReceivedPendingRequestMenuListener implements PopupMenu.OnMenuItemClickListener {
    public final ReceivedPendingRequestOfProductRvAdapter adapter;
    public final ListingRequestResponse listingRequestResponse;

    public ReceivedPendingRequestMenuListener(ReceivedPendingRequestOfProductRvAdapter adapter, ListingRequestResponse listingRequestResponse) {
        this.adapter = adapter;
        this.listingRequestResponse = listingRequestResponse;
    }

    @Override
    public boolean onMenuItemClick(MenuItem item) {
        int itemId = item.getItemId();
        // Returning false marks the click as not consumed, so PopupMenu can pass it on to other
        // handling.
        if (itemId != R.id.delete_item) {
            return false;
        }
        Bundle intentData = new Bundle();
        // Any casing of "PLACED" gives true and "ACCEPTED" gives false; the order DTO and its
        // status must not be null here.
        intentData.putBoolean("prod_status", this.listingRequestResponse.getProductOrderDto().getStatus().equalsIgnoreCase("PLACED"));
        intentData.putSerializable("ListingRequestResponse", this.listingRequestResponse);

        this.adapter.deleteListener.onItemDelete(intentData);
        return true;
    }
}
