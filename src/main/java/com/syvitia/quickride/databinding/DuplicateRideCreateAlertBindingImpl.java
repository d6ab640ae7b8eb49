/*
 * Turns an inflated duplicate ride alert tree into a binding. It gathers the root and four child
 * views into an array and passes the slots to the parent constructor. The dirty flag is the only
 * state that changes: invalidateAll sets it and requests a rebind, executeBindings clears it, and
 * hasPendingBindings reports any nonzero value.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class DuplicateRideCreateAlertBindingImpl extends DuplicateRideCreateAlertBinding  {

    /**
     * Child view id to bindings slot, with slot 0 for the root, so mapBindings needs 5 slots. For
     * example, R.id.positive_button maps to 3, so bindings[3] becomes positiveButton, and
     * R.id.negative_button maps to 4, so bindings[4] becomes negativeButton.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 1);
        sViewsWithIds.put(R.id.description, 2);
        sViewsWithIds.put(R.id.positive_button, 3);
        sViewsWithIds.put(R.id.negative_button, 4);
    }

    public DuplicateRideCreateAlertBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private DuplicateRideCreateAlertBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (Button) bindings[4]
            , (Button) bindings[3]
            , (TextView) bindings[1]
            , (LinearLayout) bindings[0]
            );
        // Clears the root's tag before setRootTag records this binding on it.
        this.updateUerNameLl.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flag with 0x1 and schedules the first rebind.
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

    /**
     * Sets no view values; it only marks the binding as no longer pending.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
