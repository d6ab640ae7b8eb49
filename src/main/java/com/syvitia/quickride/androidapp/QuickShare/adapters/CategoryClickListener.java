/*
 * Click handler for a category item that packs the bound category into a fresh Bundle and passes
 * it to the owning adapter's itemClickListener.
 */
package com.syvitia.quickride.androidapp.QuickShare.adapters;

import android.os.Bundle;
import android.view.View;

import com.syvitia.quickride.product.modal.CategoryDTO;

public final class CategoryClickListener implements View.OnClickListener {
    public final CategoryAdapter adapter;
    public final CategoryDTO category;

    public CategoryClickListener(CategoryAdapter adapter, CategoryDTO category) {
        this.adapter = adapter;
        this.category = category;
    }

    @Override
    public final void onClick(View view) {
        Bundle data = new Bundle();
        // The "type" key tells the receiver which kind of item was tapped. The code is also stored
        // as a plain string, so it can be read without deserializing the CategoryDTO.
        data.putString("type", "CategoryAdapter");
        data.putSerializable("CategoryDTO", category);
        data.putString("categoryCode",category.getCode());
        adapter.itemClickListener.onItemClick(data);
    }
}
