/*
 * Concrete binding for the escalation confirmation sheet. mapBindings fills a five-slot array from
 * the root and sViewsWithIds. The private constructor hands slots 4, 3, 2 and 1 to the parent in
 * that order, so each id reaches its field. The dirty flag records a pending pass: invalidateAll
 * sets it, and executeBindings clears it without changing any view.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class ReachEscalationConfirmationBottomsheetDailogBindingImpl extends ReachEscalationConfirmationBottomsheetDailogBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Example: R.id.cancel maps to slot 4, and bindings[4] is the first constructor argument,
        // which becomes the cancel field.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.reach_escalation_tv, 1);
        sViewsWithIds.put(R.id.reach_escalation_description_tv, 2);
        sViewsWithIds.put(R.id.confirm_escalation, 3);
        sViewsWithIds.put(R.id.cancel, 4);
    }

    public ReachEscalationConfirmationBottomsheetDailogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: the root at 0 plus the four ids at slots 1 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ReachEscalationConfirmationBottomsheetDailogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Makes hasPendingBindings report true until the scheduled pass clears the flag.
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
        // Any id is accepted, true is returned and nothing is stored.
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
            // Resetting to 0 ends the pending state; no view work happens.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
