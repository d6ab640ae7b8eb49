/*
 * Click handler for a category's load-all action that sends the adapter's itemClickListener only a
 * type tag and the category code.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.product.modal.CategoryDTO;

public final class CategoryLoadAllClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryDTO category;

    public CategoryLoadAllClickListener(CategoryAdapter adapter, CategoryDTO category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        Bundle data = new Bundle();
        // The type differs from the plain category click, and no DTO is attached, so receivers
        // must rely on "categoryCode" alone.
        data.putString("type", "CategoryAdapterLoadAll");
        data.putString("categoryCode", category.getCode());
        adapter.itemClickListener.onItemClick(data);
    }
}
