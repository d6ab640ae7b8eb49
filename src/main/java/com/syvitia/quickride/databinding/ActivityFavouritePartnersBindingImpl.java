/*
 * Concrete binding for the favourite partners layout: the static table maps five view ids to
 * slots, mapBindings fills a six-slot array from the root, and the private constructor casts each
 * slot into the parent's fields. No variables are bound. The dirty flags only record that a rebind
 * is owed, and executeBindings resets them; when this layout is included in the coordinator
 * screen, that parent calls invalidateAll, hasPendingBindings and the pending-bindings pass on it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;

public class ActivityFavouritePartnersBindingImpl extends ActivityFavouritePartnersBinding  {

    /**
     * Ids fill slots 1 to 5 in layout order; slot 0 is the root RelativeLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.ll_about_auto_confirm, 1);
        sViewsWithIds.put(R.id.no_fav_partners, 2);
        sViewsWithIds.put(R.id.no_partners, 3);
        sViewsWithIds.put(R.id.fav_partners_list_layout, 4);
        sViewsWithIds.put(R.id.fav_partners_list, 5);
    }
    /**
     * All bits set, so the binding is pending until its first executeBindings.
     */
    public long mDirtyFlags = -1L;

    public ActivityFavouritePartnersBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Six slots: the root plus five mapped views, with no nested includes.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ActivityFavouritePartnersBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots are reordered to match the parent's parameters: the list in slot 5 comes first and
        // the about row in slot 1 third.
        super(bindingComponent, root, 0
            , (RecyclerView) bindings[5]
            , (LinearLayout) bindings[4]
            , (LinearLayout) bindings[1]
            , (RelativeLayout) bindings[2]
            , (AppCompatImageView) bindings[3]
            );
        ((RelativeLayout) bindings[0]).setTag(null);

        // Attaches this binding to the root view after the slots are read.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value marks pending work; 0x1 is the bit used here.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it now; a parent binding calls this too when it
        // is invalidated.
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
    public boolean setVariable(int variableId, Object variable)  {
        // No variables exist, so every id is reported as set and the value is ignored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no field change ever triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Resetting the flags is the whole pass, since the layout has no expressions.
            mDirtyFlags = 0L;
        }
    }

}
