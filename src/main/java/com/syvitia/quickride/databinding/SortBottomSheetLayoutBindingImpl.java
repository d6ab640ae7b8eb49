/*
 * Concrete binding for sort_bottom_sheet_layout, which holds views only. Its dirty flag goes to 1
 * on invalidation and back to 0 when bindings execute. The public constructor gathers the views
 * into an array with mapBindings. The private constructor distributes the array to the parent
 * fields, then tags the root and requests the first rebind.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class SortBottomSheetLayoutBindingImpl extends SortBottomSheetLayoutBinding {
    /**
     * Gives each of the seven view ids a slot from 1 to 7 in the mapBindings array. Slot 0 is kept
     * for the root LinearLayout.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.sort_radio_button_group, 1);
        sparseIntArray.put(R.id.routes_high_to_low, 2);
        sparseIntArray.put(R.id.response_time_high_to_low, 3);
        sparseIntArray.put(R.id.points_low_to_high, 4);
        sparseIntArray.put(R.id.passenger_route_high_to_low, 5);
        sparseIntArray.put(R.id.pickuptime_low_to_high, 6);
        sparseIntArray.put(R.id.pickuptime_high_to_low, 7);
    }

    public SortBottomSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The array size of 8 is the root plus the seven mapped ids.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 8, null, sViewsWithIds));
    }

    private SortBottomSheetLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The array order differs from the parameter order. For example, slot 7
        // (pickuptime_high_to_low) becomes pickuptimeHighToLow, the second view argument, while
        // slot 1, the radio group, goes last.
        super(bindingComponent, view, 0, (RadioButton) bindings[5], (RadioButton) bindings[7], (RadioButton) bindings[6], (RadioButton) bindings[4], (RadioButton) bindings[3], (RadioButton) bindings[2], (RadioGroup) bindings[1]);
        this.mDirtyFlags = -1L;
        ((LinearLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag has been cleared, and attaches this binding to the root
        // view so it can be retrieved from it.
        setRootTag(view);
        // Marks the binding dirty and asks for a rebind, so hasPendingBindings stays true until
        // executeBindings clears the flag.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There is nothing to evaluate, so executing only resets the flag. It is guarded by the
        // same lock as invalidateAll and hasPendingBindings.
        synchronized (this) {
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return this.mDirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With no observed fields, this always reports no change and never triggers a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Reports every variable id as accepted but keeps no value, because the layout declares no
        // variables here.
        return true;
    }
}
