/*
 * Fills in RowWeekDayTaxiBinding for a layout whose RelativeLayout root holds two
 * AppCompatTextViews and two AppCompatImageViews, with no variables or observed fields.
 * mapBindings slots each view found under the root using the static id table. The private
 * constructor maps the slots onto the base class fields, with the root itself becoming
 * weekDaySelectRl. The dirty flag only records a queued rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class RowWeekDayTaxiBindingImpl extends RowWeekDayTaxiBinding {

    /**
     * Slot 0 is the root, so the four ids take 1 to 4 in the order listed.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.weekday_select_status, 1);
        sViewsWithIds.put(R.id.weekday_name, 2);
        sViewsWithIds.put(R.id.weekday_time, 3);
        sViewsWithIds.put(R.id.weekday_select, 4);
    }

    public RowWeekDayTaxiBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 5 slots: the root plus four ids.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private RowWeekDayTaxiBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 0, the root, becomes weekDaySelectRl, and slot 1 (weekday_select_status) becomes
        // weekdaySelectStatus. The table and this argument list must change together, or the image
        // and text views go to the wrong fields.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            );
        // The root is already a field here, so its tag is cleared through that field.
        weekDaySelectRl.setTag(null);
        // Stores this binding on the root view so a later lookup from that view returns it.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0 is the only flag; it replaces the all-ones start value until a rebind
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
            // With no expressions to evaluate, a rebind only clears the flags.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
