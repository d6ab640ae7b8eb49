/*
 * Concrete binding for taxi_fare_paid_info that locates three text views once and carries no data
 * expressions. mapBindings fills a bindings array using the id table, the private constructor
 * reorders those slots into the parent's fields, and the dirty-flag methods only set and clear a
 * flag because nothing is bound.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TaxiFarePaidInfoBindingImpl extends TaxiFarePaidInfoBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // paid_fare_value, paid_fare_wallet and paid_fare_time take slots 1 to 3 in that order;
        // slot 0 is the root.
        sViewsWithIds.put(R.id.paid_fare_value, 1);
        sViewsWithIds.put(R.id.paid_fare_wallet, 2);
        sViewsWithIds.put(R.id.paid_fare_time, 3);
    }

    public TaxiFarePaidInfoBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 4 slots: the root plus the three ids in the table.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TaxiFarePaidInfoBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Maps slot 3 to paidFareTime, 1 to paidFareValue and 2 to paidFareWallet; casting slot 0
        // to RelativeLayout requires the layout's root to be one, otherwise construction throws
        // ClassCastException.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Setting the flag under the lock keeps it from racing the clear in
                // executeBindings.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // True while any bit is set, including the all-ones starting value.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable) {
        // No variables exist; every id is accepted and nothing is kept.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observed fields, so never a rebind from here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only the flag is reset because there is nothing to evaluate.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
