/*
 * Fills in RowMonthReportBinding for a layout with a LinearLayout root, two AppCompatTextViews and
 * a plain View, without variables or observed fields. mapBindings uses the static id table to put
 * each view found under the root into a numbered slot. The private constructor then passes those
 * slots to the base class fields. The dirty flag only marks that a rebind is queued, and
 * executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RowMonthReportBindingImpl extends RowMonthReportBinding {

    /**
     * Slot 0 belongs to the root, so month gets 1, last_sent_date 2 and view 3.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.month, 1);
        sViewsWithIds.put(R.id.last_sent_date, 2);
        sViewsWithIds.put(R.id.view, 3);
    }

    public RowMonthReportBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 4 slots are the root plus the three ids above.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private RowMonthReportBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passed in base parameter order: slot 2 becomes lastSentDate and slot 1 becomes month,
        // because R.id.month was given 1 in the table. Changing either the table or this order
        // without the other swaps the two text views.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[3]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from that view finds it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only bit 0 is used; it stays set until executeBindings runs.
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
            // No expressions exist, so running the bindings just clears the pending state.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
