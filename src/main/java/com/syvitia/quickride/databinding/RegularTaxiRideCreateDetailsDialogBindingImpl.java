/*
 * Concrete binding for regular_taxi_ride_create_details_dialog. It collects six id-bearing views
 * from the inflated tree into an array and hands them to the parent constructor. The layout binds
 * no variables, so a rebind only resets mDirtyFlags, and hasPendingBindings reports whether a
 * reset is still outstanding.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RegularTaxiRideCreateDetailsDialogBindingImpl extends RegularTaxiRideCreateDetailsDialogBinding {
    /**
     * Assigns each view id an array slot from 1 to 6. Slot 0 is reserved for the root view.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.title_icon, 1);
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.selected_days_rv, 4);
        sViewsWithIds.put(R.id.no_only_once_btn, 5);
        sViewsWithIds.put(R.id.yes_create_btn, 6);
    }

    public RegularTaxiRideCreateDetailsDialogBindingImpl(DataBindingComponent component, View view) {
        // 7 slots: the root at index 0 plus the six ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 7, null, sViewsWithIds));
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private RegularTaxiRideCreateDetailsDialogBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Slots are reordered to match the parent constructor. For example, no_only_once_btn was
        // registered at index 5, so views[5] becomes noOnlyOnceBtn, the first view argument.
        super(component, view, 0, (AppCompatButton) views[5], (RecyclerView) views[4], (AppCompatImageView) views[1], (AppCompatTextView) views[2], (View) views[3], (AppCompatButton) views[6]);
        // All bits start dirty. The invalidateAll call below replaces this with 1 and requests a
        // rebind, which executeBindings then clears to 0.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
