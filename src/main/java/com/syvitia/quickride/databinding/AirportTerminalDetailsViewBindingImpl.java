/*
 * Looks up the terminal details views once by walking the inflated tree into a four-slot array,
 * with the root RelativeLayout in slot 0. It passes the three child slots to the parent
 * constructor. The layout has no variables, so the binding's only state is the dirty flag.
 * invalidateAll sets it and executeBindings clears it, under the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class AirportTerminalDetailsViewBindingImpl extends AirportTerminalDetailsViewBinding   {

    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes = null;
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Slot order is the reverse of the parent's parameter order here: cancel_action sits in
        // slot 3 but is the parent's first view argument.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.terminal_point_cv, 1);
        sViewsWithIds.put(R.id.terminal_point, 2);
        sViewsWithIds.put(R.id.cancel_action, 3);
    }

    public AirportTerminalDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Four slots, so bindings[3] is in range.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, sIncludes, sViewsWithIds));
    }
    private AirportTerminalDetailsViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.cardview.widget.CardView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty and schedules its first pass.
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
        // Accepts any id and keeps nothing, as there is no variable to set.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observable fields exist, so changes never dirty this binding.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Marks the binding clean without touching the views.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
