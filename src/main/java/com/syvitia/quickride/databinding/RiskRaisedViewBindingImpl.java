/*
 * Connects a layout's root RelativeLayout and three TextViews to the abstract binding it extends,
 * with no variables and no observed fields. The static id table tells mapBindings which slot each
 * found view goes in. The private constructor hands those slots to the base class. After that the
 * dirty flag only records that a rebind is pending, until executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RiskRaisedViewBindingImpl extends RiskRaisedViewBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 holds the root, so the ids take
     * 1 to 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.risk_reason_tv, 1);
        sViewsWithIds.put(R.id.mark_as_resolved_tv, 2);
        sViewsWithIds.put(R.id.risk_status_tv, 3);
    }

    public RiskRaisedViewBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 is the slot count, the root plus three ids; a view with R.id.risk_status_tv ends
        // up in bindings[3].
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RiskRaisedViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, so onFieldChange has nothing to
        // react to. Slots are passed in the base constructor's parameter order, 2 then 1 then 3,
        // not in slot order.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[3]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; setting it replaces the all-ones start value and keeps
                // hasPendingBindings true until the next executeBindings.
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
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions to evaluate, a rebind only clears the flags, after which
            // hasPendingBindings reports false.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
