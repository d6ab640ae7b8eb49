/*
 * Concrete binding for regular_taxi_ride_guidelines_dialog. It locates ten id-bearing views in the
 * inflated tree and passes them to the parent constructor. No variables or expressions are bound,
 * so the only state is mDirtyFlags: set on invalidation and cleared by executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RegularTaxiRideGuidelinesDialogBindingImpl extends RegularTaxiRideGuidelinesDialogBinding {
    /**
     * Maps each view id to an array slot from 1 to 10 in layout order. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    public long mDirtyFlags;

    static {
        sViewsWithIds.put(R.id.icon_title, 1);
        sViewsWithIds.put(R.id.title_txt, 2);
        sViewsWithIds.put(R.id.view_line, 3);
        sViewsWithIds.put(R.id.dot_icon1, 4);
        sViewsWithIds.put(R.id.desc1, 5);
        sViewsWithIds.put(R.id.dot_icon2, 6);
        sViewsWithIds.put(R.id.desc2, 7);
        sViewsWithIds.put(R.id.dot_icon3, 8);
        sViewsWithIds.put(R.id.desc3, 9);
        sViewsWithIds.put(R.id.ok_btn, 10);
    }

    public RegularTaxiRideGuidelinesDialogBindingImpl(DataBindingComponent component, View view) {
        // 11 slots: one for the root and ten for the ids above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 11, null, sViewsWithIds));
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

    private RegularTaxiRideGuidelinesDialogBindingImpl(DataBindingComponent component, View view, Object[] views) {
        // Array order differs from constructor order. desc1 was registered at index 5, so views[5]
        // is passed first, and dot_icon1 at index 4, so views[4] is passed fourth.
        super(component, view, 0, (AppCompatTextView) views[5], (AppCompatTextView) views[7], (AppCompatTextView) views[9], (AppCompatImageView) views[4], (AppCompatImageView) views[6], (AppCompatImageView) views[8], (AppCompatImageView) views[1], (AppCompatButton) views[10], (AppCompatTextView) views[2], (View) views[3]);
        // Starts fully dirty. invalidateAll then narrows the flags to 1 and schedules the first
        // rebind.
        this.mDirtyFlags = -1L;
        ((RelativeLayout) views[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }
}
