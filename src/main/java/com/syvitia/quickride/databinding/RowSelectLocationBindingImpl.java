/*
 * Fills in RowSelectLocationBinding for a layout with a LinearLayout root, two AppCompatImageViews
 * and two AppCompatTextViews, with no variables or observed fields. The static id table assigns
 * slots. mapBindings fills a five-entry array from the root's tree, and the private constructor
 * maps those entries onto the base class fields. The dirty flag only records that a rebind is
 * queued; executeBindings clears it without touching any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RowSelectLocationBindingImpl extends RowSelectLocationBinding {

    /**
     * Slot 0 is the root; the four ids take 1 to 4 in the order listed here.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.locationDataImage, 1);
        sViewsWithIds.put(R.id.selectedLocationName, 2);
        sViewsWithIds.put(R.id.selectedLocationDescription, 3);
        sViewsWithIds.put(R.id.settings_icon, 4);
    }

    public RowSelectLocationBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RowSelectLocationBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's alphabetical parameters, so slot 3,
        // selectedLocationDescription, comes before slot 2, selectedLocationName. The table and
        // this order must change together, or the name and description views get swapped.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it replaces the all-ones start value, and
                // hasPendingBindings stays true until a rebind runs.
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
            // Nothing is bound from expressions, so executing only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
