/*
 * Connects the distance row layout to its abstract binding. A static table assigns each id'd view
 * a slot, mapBindings fills a fifteen-slot array from the inflated tree, and the private
 * constructor passes the slots in the parent's parameter order. The layout has no bound
 * expressions, so the dirty flag only records that a pass is pending, and executeBindings just
 * clears it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class SubscriptionDistanceKmsAdapterBindingImpl extends SubscriptionDistanceKmsAdapterBinding {

    /**
     * Slots 1 to 14 come from these id entries and slot 0 holds the root, which gives the array
     * size of 15 used below.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.subscription_date_lyt, 1);
        sViewsWithIds.put(R.id.subscription_date_and_time_text_view, 2);
        sViewsWithIds.put(R.id.subscription_time_lyt, 3);
        sViewsWithIds.put(R.id.subscription_time_text_view, 4);
        sViewsWithIds.put(R.id.subscription_kms_text_view, 5);
        sViewsWithIds.put(R.id.subscription_address_lyt1, 6);
        sViewsWithIds.put(R.id.iv_green_circle, 7);
        sViewsWithIds.put(R.id.subscription_trip_address_text_view, 8);
        sViewsWithIds.put(R.id.subscription_remaining_distance_text_view, 9);
        sViewsWithIds.put(R.id.subscription_address_lyt2, 10);
        sViewsWithIds.put(R.id.iv_red_circle, 11);
        sViewsWithIds.put(R.id.subscription_end_trip_address_text_view, 12);
        sViewsWithIds.put(R.id.kms_text_view, 13);
        sViewsWithIds.put(R.id.separator_view, 14);
    }

    public SubscriptionDistanceKmsAdapterBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    private SubscriptionDistanceKmsAdapterBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent's parameter order, not slot order. For example, bindings[7]
        // goes to ivGreenCircle and bindings[11] to ivRedCircle, matching table entries 7 and 11.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (android.view.View) bindings[14]
            , (android.widget.LinearLayout) bindings[6]
            , (android.widget.LinearLayout) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (android.widget.LinearLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[12]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (android.widget.LinearLayout) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root view so it can be found again from that view.
        setRootTag(root);
        // Sets the flag to 0x1 and schedules the first pass once all views are stored.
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
            // Stays nonzero from construction or invalidateAll until executeBindings resets it.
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
        // No observables are registered because the local field count is 0, so no field change can
        // mark this binding dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Uses the same lock as invalidateAll and hasPendingBindings, so reads and writes of
            // the flag don't interleave.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
