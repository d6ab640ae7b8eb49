/*
 * Opens the popup menu for an order row's more icon. Each tap builds a new PopupMenu, fills it
 * from product_cancel_menu and attaches a DeleteMenuItemClickListener, which reads this object's
 * adapter and order when an item is chosen.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.view.View;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.product.modal.ListingRequestResponse;

public final class PopupMenuClickListener implements View.OnClickListener {
    public final ListingRequestResponse response;
    public final PlacedOrderRvAdapter adapter;
    public final PlacedOrderRvAdapter.ReceivedRequestViewHolder holder;

    @Override
    public final void onClick(View it) {
        // The menu is anchored to the holder's ivMore view, which is the view the adapter attaches
        // this listener to.
        PopupMenu popupMenu = new PopupMenu(this.adapter.context, this.holder.receivedRequestRecyclerviewItemBinding.ivMore);
        popupMenu.inflate(R.menu.product_cancel_menu);
        popupMenu.setOnMenuItemClickListener(new DeleteMenuItemClickListener(this));
        popupMenu.show();
    }

    public PopupMenuClickListener(PlacedOrderRvAdapter adapter, PlacedOrderRvAdapter.ReceivedRequestViewHolder holder, ListingRequestResponse response) {
        this.adapter = adapter;
        this.holder = holder;
        this.response = response;
    }
}
