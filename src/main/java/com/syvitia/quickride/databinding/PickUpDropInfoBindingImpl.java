/*
 * Connects the three identified views of the pick_up_drop_info layout to the superclass fields and
 * tracks pending rebinds with one flag. mapBindings fills a 4-slot array from the root using the
 * static map. The private constructor then casts the slots, tags the root and invalidates. The
 * dirty flag is shared by invalidateAll, hasPendingBindings and executeBindings under the instance
 * lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class PickUpDropInfoBindingImpl extends PickUpDropInfoBinding {

    /**
     * Maps back_icon to slot 1, matched_pickup to slot 2 and matched_drop to slot 3, with slot 0
     * left for the root.
     */
    public static final SparseIntArray viewIdMap = new SparseIntArray();

    public long dirtyFlags = -1;

    static {
        viewIdMap.put(R.id.back_icon, 1);
        viewIdMap.put(R.id.matched_pickup, 2);
        viewIdMap.put(R.id.matched_drop, 3);
    }

    public PickUpDropInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The size of 4 is the root plus the three mapped ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, viewIdMap));
    }

    private PickUpDropInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 3 (matched_drop) is passed before slot 2 (matched_pickup) because the superclass
        // parameters list matchedDrop first.
        super(bindingComponent, root, 0
                , (LinearLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[2]
        );
        ((LinearLayout) bindings[0]).setTag(null);


        // Lets this binding be found later from the root view.
        setRootTag(root);
        // Comes last so that the rebind it requests sees every field already assigned.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero value, including the initial -1, reports pending work.
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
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
            this.dirtyFlags = 0;
        }
    }
}
