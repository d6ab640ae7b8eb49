/*
 * Collects the views of the taxipool shimmer dialog layout into the parent binding's fields and
 * tracks one dirty flag for a layout with no bound expressions. The static id table tells
 * mapBindings which child views to collect and at which array slot. The private constructor then
 * casts each slot to its widget type and passes them up. After that, invalidateAll sets
 * taxipoolShimmerDirtyFlags, hasPendingBindings reads it and executeBindings clears it, all under
 * the object's own lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TaxipoolShimmerEffectDialogBindingImpl extends TaxipoolShimmerEffectDialogBinding {

    /**
     * Maps each view id in the layout to its slot in the bindings array. Slot 0 is kept for the
     * root, so the eight ids fill slots 1 to 8.
     */
    public static final SparseIntArray taxipoolShimmerViewIds;
    static {
        taxipoolShimmerViewIds = new SparseIntArray();
        taxipoolShimmerViewIds.put(R.id.back_ll, 1);
        taxipoolShimmerViewIds.put(R.id.tv_action_bar_title, 2);
        taxipoolShimmerViewIds.put(R.id.taxi_iv, 3);
        taxipoolShimmerViewIds.put(R.id.booking_rl, 4);
        taxipoolShimmerViewIds.put(R.id.center_line, 5);
        taxipoolShimmerViewIds.put(R.id.shimmer_layout, 6);
        taxipoolShimmerViewIds.put(R.id.tv_taxipool_booking, 7);
        taxipoolShimmerViewIds.put(R.id.small_view, 8);
    }

    public TaxipoolShimmerEffectDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 9 is the size of the array mapBindings fills: the root at index 0 plus the eight
        // mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, taxipoolShimmerViewIds));
    }
    private TaxipoolShimmerEffectDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the parent constructor's parameter order, not slot order, so the slots
        // are picked out of sequence: back_ll in slot 1 comes first, then booking_rl in slot 4. A
        // view whose real type differs from its cast throws ClassCastException here, as does a
        // root that is not a LinearLayout.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.view.View) bindings[5]
            , (com.facebook.shimmer.ShimmerFrameLayout) bindings[6]
            , (android.view.View) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Replaces the all-ones starting value with 0x1 and schedules a first rebind.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                taxipoolShimmerDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any nonzero bit means work is pending; after construction the flag is 0x1 until
            // executeBindings runs.
            if (taxipoolShimmerDirtyFlags != 0) {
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
            // Clearing the flag is the whole rebind, since no view here takes a value from a bound
            // expression.
            this.taxipoolShimmerDirtyFlags = 0;
        }
    }
    // dirty flag
    public long taxipoolShimmerDirtyFlags = 0xffffffffffffffffL;
}
