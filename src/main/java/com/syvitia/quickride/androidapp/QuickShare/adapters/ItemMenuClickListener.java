/*
 * Click handler for a listing row's "more" image that picks a popup menu from the listing's
 * current status and passes itself to that menu's listener. The menu listener reads adapter, dto
 * and position back from the public fields here, so one instance holds the state of a single bind.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.view.View;
import android.widget.PopupMenu;

import com.syvitia.quickride.R;
import com.syvitia.quickride.product.modal.ProductListingDto;

public final class ItemMenuClickListener  implements View.OnClickListener {
    public final MyPostedProductRvAdapter adapter;
    public final ProductListingDto dto;
    public final MyPostedProductRvAdapter.RecentlyAddedHolder holder;
    public final int position;

    public ItemMenuClickListener(MyPostedProductRvAdapter adapter, ProductListingDto dto, MyPostedProductRvAdapter.RecentlyAddedHolder holder, int position){
        this.adapter = adapter;
        this.dto = dto;
        this.holder = holder;
        this.position = position;
    }
    @Override
    public final void onClick(View v) {
        // Compared ignoring case: an INACTIVE listing gets the menu that offers activation, and
        // every other status, including null, gets the menu that offers deactivation.
        if(ProductListingDto.ProductListingStatus.INACTIVE.name().equalsIgnoreCase(dto.getStatus())){
            // The popup is anchored to the same moreImage view this listener is attached to.
            PopupMenu popup = new PopupMenu(adapter.context, holder.moreImage);
            popup.inflate(R.menu.product_active_menu);
            popup.setOnMenuItemClickListener(new ActiveMenuItemClickListener(this));
            popup.show();
        } else {
            PopupMenu popup = new PopupMenu(adapter.context, holder.moreImage);
            popup.inflate(R.menu.product_inactive_menu);
            popup.setOnMenuItemClickListener(new InactiveMenuItemClickListener(this));
            popup.show();
        }
    }
}
