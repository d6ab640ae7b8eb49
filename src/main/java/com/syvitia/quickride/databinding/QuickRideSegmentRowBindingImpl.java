/*
 * Wires the quick_ride_segment_row layout: the text view is mapped to slot 1, and the root
 * RelativeLayout in slot 0 becomes the wholeLayout field. The constructor therefore clears the
 * root's tag through that field. No variables exist, so the dirty flag only marks the initial
 * rebind as pending until executeBindings resets it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class QuickRideSegmentRowBindingImpl extends QuickRideSegmentRowBinding   {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.segment_tv, 1);
    }

    public QuickRideSegmentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Uses 2 slots: the root at 0 and segment_tv at 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private QuickRideSegmentRowBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // segmentTv comes from slot 1. wholeLayout comes from slot 0, the root, which needs no id
        // entry.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // wholeLayout is the root view here, so this clears the root's tag once mapping is done.
        this.wholeLayout.setTag(null);


        setRootTag(root);
        // Marks the binding dirty and requests a rebind after setRootTag has attached it to the
        // root.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // With no variables declared, any id returns true and nothing is stored.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears the pending bit. There is nothing to evaluate, so no view changes.
            mDirtyFlags = 0;
        }
    }
    /**
     * The all-ones start value is overwritten with 0x1 by invalidateAll during construction, and
     * all access goes through the instance lock.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
