/*
 * Concrete binding for the home images layout. One id maps the RecyclerView to slot 1 and slot 0
 * holds the root view. The constructor hands the list to the base class and marks the binding
 * dirty. With no variables or observable fields, binding only clears the dirty flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TaxiHomeImagesViewBindingImpl extends TaxiHomeImagesViewBinding {

    // View ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // One id plus the root gives the array size 2 used in mapBindings.
        sViewsWithIds.put(R.id.rv_taxi_home_images, 1);
    }

    public long mDirtyFlags = -1L;

    public TaxiHomeImagesViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }

    private TaxiHomeImagesViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
                , (androidx.recyclerview.widget.RecyclerView) bindings[1]
        );
        ((com.syvitia.quickride.androidapp.TaxiHomePageImagesView) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // One flag bit is enough here because there are no variables to track.
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any id and stores nothing, because this binding holds no variables.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // No view is updated; clearing the flag is all a rebind does.
            mDirtyFlags = 0;
        }
    }
}
