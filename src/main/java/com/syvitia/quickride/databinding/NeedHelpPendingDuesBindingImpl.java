/*
 * Concrete binding for the pending-dues layout, mapping support_call to slot 1 and support_mail to
 * slot 2 of a three-slot array whose slot 0 is the root ScrollView. With no variables or observed
 * fields, its whole state is mDirtyFlags under the instance lock. The flag is all ones when built,
 * 1 after invalidateAll and 0 after executeBindings, and hasPendingBindings is true whenever it is
 * nonzero.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class NeedHelpPendingDuesBindingImpl extends NeedHelpPendingDuesBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.support_call, 1);
        sViewsWithIds.put(R.id.support_mail, 2);
    }

    public NeedHelpPendingDuesBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 3 is the root slot plus two ids; it must equal the highest slot in sViewsWithIds plus
        // one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private NeedHelpPendingDuesBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 1 becomes supportCall and slot 2 supportMail, matching the ids put above; the 0
        // means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones start value with 1 and requests the first rebind.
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
        // Returns true for every id and keeps nothing.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty flag; no view is changed.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
