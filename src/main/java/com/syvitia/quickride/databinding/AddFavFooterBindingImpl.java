/*
 * Finds the footer's views in one pass over the inflated tree and passes them to the parent
 * constructor. mapBindings fills a five-slot array from the id table, with slot 0 holding the root
 * LinearLayout. No variables are bound, so a pass only resets mDirtyFlags, which invalidateAll
 * sets and executeBindings clears under the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class AddFavFooterBindingImpl extends AddFavFooterBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot 3 (favourite_text) goes to the parent's second view parameter and slot 2 to its
        // third, because the parent takes views in field-name order.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.fav_layout, 1);
        sViewsWithIds.put(R.id.favourite_text_layout, 2);
        sViewsWithIds.put(R.id.favourite_text, 3);
        sViewsWithIds.put(R.id.location_name, 4);
    }

    public AddFavFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Five slots: four ids plus the root in slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, sIncludes, sViewsWithIds));
    }
    private AddFavFooterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.LinearLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Sets the flag to 1 and schedules the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True from construction until the first executeBindings clears the flag.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything, as the layout has no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view is written; the pass only marks the binding clean.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
