/*
 * Concrete binding for the pickup point layout: three ids are mapped to array slots, the public
 * constructor fills the array from the view tree, and the private one passes the slots to the
 * parent fields. With no variables or expressions, only a dirty flag is kept, and executeBindings
 * clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ConfirmPickupPointWithAddressBindingImpl extends ConfirmPickupPointWithAddressBinding  {

    /**
     * Slot 0 holds the root; for example R.id.imgArrow maps to slot 3, so bindings[3] becomes
     * imgArrow, the second constructor argument.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.eta_valid_pickup_time, 1);
        sViewsWithIds.put(R.id.pick_up_address, 2);
        sViewsWithIds.put(R.id.imgArrow, 3);
    }

    public ConfirmPickupPointWithAddressBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 is the three mapped ids plus the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ConfirmPickupPointWithAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Value 1 is the only flag set; any nonzero value keeps hasPendingBindings true
                // until executeBindings resets it.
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
        // No observable fields are registered, so nothing can change.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only resets the flag, since no view values are bound.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
