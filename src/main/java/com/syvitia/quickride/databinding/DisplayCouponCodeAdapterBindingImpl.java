/*
 * Walks the coupon entry tree once, places the six listed views into an array by slot, and passes
 * them to the parent constructor. The root is cast to RelativeLayout and only has its tag cleared.
 * No variables or expressions are bound, so mDirtyFlags is the only state: set in invalidateAll,
 * read in hasPendingBindings and cleared in executeBindings under the same lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class DisplayCouponCodeAdapterBindingImpl extends DisplayCouponCodeAdapterBinding {

    /**
     * Maps each id to a slot from 1 to 6, for example R.id.coupon_info_ll to 4, which the
     * constructor passes as couponInfoLl; slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_amount_ll, 1);
        sViewsWithIds.put(R.id.upto_50_off_text, 2);
        sViewsWithIds.put(R.id.coupon_text, 3);
        sViewsWithIds.put(R.id.coupon_info_ll, 4);
        sViewsWithIds.put(R.id.valid_text, 5);
        sViewsWithIds.put(R.id.view_1, 6);
    }

    public DisplayCouponCodeAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 7 is the slot count: the root plus six mapped views.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private DisplayCouponCodeAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's order, so bindings[4] comes first and
        // bindings[1] third.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.view.View) bindings[6]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root, so binding the same row root again returns this object.
        setRootTag(root);
        // Moves the flag from its all-ones start to 1 and schedules a rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // The request happens after the lock is released.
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
        // There are no observable fields, so field changes never cause a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Nothing is pushed to the views; clearing the flag ends the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
