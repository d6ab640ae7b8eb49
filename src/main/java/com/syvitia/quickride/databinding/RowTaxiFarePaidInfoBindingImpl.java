/*
 * Fills in RowTaxiFarePaidInfoBinding for a layout whose root RelativeLayout contains another
 * RelativeLayout and four AppCompatTextViews, with no variables or observed fields. mapBindings
 * uses the static id table to slot each view found under the root. The private constructor maps
 * those slots onto the base class fields. The dirty flag only records a queued rebind, which
 * executeBindings clears.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RowTaxiFarePaidInfoBindingImpl extends RowTaxiFarePaidInfoBinding {

    /**
     * Slot 0 is the root, so whole_Layout gets 1 and the four text ids get 2 to 5.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.whole_Layout, 1);
        sViewsWithIds.put(R.id.paid_fare, 2);
        sViewsWithIds.put(R.id.paid_fare_wallet, 3);
        sViewsWithIds.put(R.id.paid_fare_time, 4);
        sViewsWithIds.put(R.id.paid_fare_value, 5);
    }

    public RowTaxiFarePaidInfoBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 6 slots: the root plus five ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private RowTaxiFarePaidInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // In base parameter order: paidFare from slot 2, paidFareTime from 4, paidFareValue from
        // 5, paidFareWallet from 3, wholeLayout from 1. Editing the table without this list puts
        // the wrong text view in a field.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it overrides the all-ones start value until a rebind
                // runs.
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
            // With no expressions, a rebind only resets the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
