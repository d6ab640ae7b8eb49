/*
 * Concrete binding for the no-contacts layout with a two-slot array: slot 0 is the root
 * LinearLayout and slot 1 the invite_friends button. With no variables or observed fields, the
 * only state is mDirtyFlags, guarded by the instance lock. It is all ones at construction, 1 after
 * invalidateAll and 0 after executeBindings.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class NoContactsLayoutBindingImpl extends NoContactsLayoutBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.invite_friends, 1);
    }

    public NoContactsLayoutBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 2 is the root slot plus the one id.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 2, null, sViewsWithIds));
    }
    private NoContactsLayoutBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[1]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // The root LinearLayout's plain tag is cleared just above; setRootTag then records this
        // binding on root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * True whenever the flag is nonzero. That holds from construction, and after each
     * invalidateAll, until executeBindings runs.
     */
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
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
