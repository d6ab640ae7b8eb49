/*
 * Concrete binding for the favourite-routes layout: it collects the laid-out views into an array,
 * hands them to the parent's fields and keeps a dirty flag. No variables are bound, so a rebind
 * only resets that flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ActivityFavouriteRoutesBindingImpl extends ActivityFavouriteRoutesBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Maps each view id to its slot in the bindings array; slot 0 is kept for the root, hence
        // the 4 slots requested below.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.no_fav_routes, 1);
        sViewsWithIds.put(R.id.no_partners, 2);
        sViewsWithIds.put(R.id.fav_routes_list, 3);
    }

    public ActivityFavouriteRoutesBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ActivityFavouriteRoutesBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are chosen by the map above, not by position: slot 3 is the list, slot 1 the
        // empty-state layout, slot 2 the image.
        super(bindingComponent, root, 0
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Field initializers run after super returns, so the flag goes from 0 to all bits
                // set and then to 0x1 here; hasPendingBindings stays true until executeBindings
                // clears it.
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

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
