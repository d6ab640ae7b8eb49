/*
 * Concrete binding for the help sheet layout. The public constructor scans the inflated tree once,
 * and the private one casts the found views into the parent's fields. The dirty-flag methods
 * follow the ViewDataBinding rebind cycle. The layout declares no variables or observed fields, so
 * a rebind only clears mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TripReportNeedHelpBottomsheetDialogueBindingImpl extends TripReportNeedHelpBottomsheetDialogueBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings builds. Slot 0 is the root, so
     * these ids use slots 1 to 7.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.help_rl, 1);
        sViewsWithIds.put(R.id.send_email, 2);
        sViewsWithIds.put(R.id.need_refund, 3);
        sViewsWithIds.put(R.id.other_issues, 4);
        sViewsWithIds.put(R.id.raise_refund_request_layout, 5);
        sViewsWithIds.put(R.id.reject_reason, 6);
        sViewsWithIds.put(R.id.raise_refund_btn, 7);
    }

    public TripReportNeedHelpBottomsheetDialogueBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks root and returns an 8-entry array: the root plus the seven mapped
        // views. For example, R.id.help_rl lands in slot 1.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sViewsWithIds));
    }
    private TripReportNeedHelpBottomsheetDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the parent's field order, not slot order. Slot 2 (send_email) goes last
        // as sendEmail, and the 0 means no local fields are observed.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.LinearLayout) bindings[3]
            , (android.widget.LinearLayout) bindings[4]
            , (android.widget.Button) bindings[7]
            , (android.widget.LinearLayout) bindings[5]
            , (android.widget.TextView) bindings[6]
            , (android.widget.LinearLayout) bindings[2]
            );
        ((LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so DataBindingUtil.getBinding can return it later.
        setRootTag(root);
        // Runs after the field initializer has set mDirtyFlags to all ones, narrows the flags to
        // one bit and schedules the first executeBindings.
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
        // Reads the flags under the same lock that invalidateAll and executeBindings use. Any
        // nonzero value counts as pending.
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
        // Returns false, so no field change triggers a rebind; with zero local fields none are
        // registered.
        return false;
    }

    @Override
    public void executeBindings() {
        // Clearing the flags is the whole binding step. hasPendingBindings reports false until the
        // next invalidateAll.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
