/*
 * Binds the subscription card layout to its views without any data expressions. A static id table
 * tells the library which array slot each view goes into, and the private constructor hands those
 * slots to the parent class. The dirty flag only records whether a pass is pending: invalidateAll
 * sets it and schedules a pass, and executeBindings clears it without touching any view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class SubscriptionCardViewBindingImpl extends SubscriptionCardViewBinding {

    /**
     * Maps each view id to its slot in the array built by mapBindings. Slot 0 holds the root, so
     * ids use slots 1 to 9 and the array size is 10.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_card_tittle, 1);
        sViewsWithIds.put(R.id.custom_subscription_lyt, 2);
        sViewsWithIds.put(R.id.back_pressed_icon, 3);
        sViewsWithIds.put(R.id.subscription_text_view, 4);
        sViewsWithIds.put(R.id.subscription_custom_kms_lyt, 5);
        sViewsWithIds.put(R.id.subscription_custom_kms_text_view, 6);
        sViewsWithIds.put(R.id.subscription_custom_rupee_text_view, 7);
        sViewsWithIds.put(R.id.subscription_zero_fee_text_view, 8);
        sViewsWithIds.put(R.id.subscription_validity, 9);
    }

    public SubscriptionCardViewBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private SubscriptionCardViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passing 0 local observable fields means nothing is watched, so onFieldChange never has a
        // change to handle.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.LinearLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so the binding can be found again from that view.
        setRootTag(root);
        // Runs last, after every view is in place, so the first scheduled pass sees a fully built
        // binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        // Called outside the lock; it schedules executeBindings rather than running it
        // immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means construction or invalidateAll happened since the last
            // executeBindings.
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
            // No expressions are bound, so a pass only resets the flag, which makes
            // hasPendingBindings return false again.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
