/*
 * Click handler that reports a tapped category through the adapter's itemClickListener. It builds
 * the same Bundle as CategoryClickListener: type "CategoryAdapter", the serialized CategoryDTO and
 * its code.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.product.modal.CategoryDTO;

public final class CategoryDetailClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryDTO category;

    public CategoryDetailClickListener(CategoryAdapter adapter, CategoryDTO category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        Bundle data = new Bundle();
        data.putString("type", "CategoryAdapter");
        data.putSerializable("CategoryDTO", category);
        // The code is read from the category at click time, not when the listener is built.
        data.putString("categoryCode",category.getCode());
        adapter.itemClickListener.onItemClick(data);
    }
}
