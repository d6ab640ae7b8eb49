/*
 * Concrete binding for the product row that only resolves views by id and binds no data.
 * mapBindings fills an eleven-slot array in which slot 0 is the root LinearLayout and slots 1 to
 * 10 follow the id table. The constructor passes those slots to the parent in field-name order,
 * clears the root's tag and runs one binding pass that has nothing to apply.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class MatchingProductRowBindingImpl extends MatchingProductRowBinding {

    /**
     * Slots 1 to 10 are for the child ids; the root takes slot 0 and is not listed.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.cover_photo_cardview, 1);
        sViewsWithIds.put(R.id.iv_product_image, 2);
        sViewsWithIds.put(R.id.request_title, 3);
        sViewsWithIds.put(R.id.posted_time_tv, 4);
        sViewsWithIds.put(R.id.tv_fare_perday, 5);
        sViewsWithIds.put(R.id.tv_fare_permonth, 6);
        sViewsWithIds.put(R.id.tv_fare_sell, 7);
        sViewsWithIds.put(R.id.iv_location_icon, 8);
        sViewsWithIds.put(R.id.distance_tv, 9);
        sViewsWithIds.put(R.id.view1, 10);
    }

    public MatchingProductRowBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // Eleven slots: the root plus ten ids, with no included layouts.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private MatchingProductRowBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0 goes to matchingProductLl, so that field is the root view; the other slots are
        // reordered to match the parent's alphabetical parameters, for example distance_tv sits in
        // slot 9 but is the second view passed.
        super(bindingComponent, root, 0
            , (androidx.cardview.widget.CardView) bindings[1]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[0]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[7]
            , (android.view.View) bindings[10]
            );
        // Clears the tag on the root view once mapping is done.
        this.matchingProductLl.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // One bit marks the single pending pass; with nothing bound it only affects
                // hasPendingBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
}
