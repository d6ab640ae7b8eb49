/*
 * Concrete binding for sort_layout, which declares no variables or expressions. The public
 * constructor collects the views into a twelve-slot array. The private constructor maps those
 * slots onto the parent's eleven fields, clears the root tag, registers the binding on the root
 * and schedules the first rebind. After that, rebinding only toggles mDirtyFlags under the object
 * lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class SortLayoutBindingImpl extends SortLayoutBinding {
    /**
     * Maps each view id to a slot from 1 to 11 for mapBindings. Slot 0 is the root RelativeLayout,
     * which has no entry here.
     */
    public static final SparseIntArray sViewsWithIds;
    public long mDirtyFlags;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        sViewsWithIds = sparseIntArray;
        sparseIntArray.put(R.id.buttons, 1);
        sparseIntArray.put(R.id.ll_clear_button, 2);
        sparseIntArray.put(R.id.ll_apply_button, 3);
        sparseIntArray.put(R.id.sort_radio_button_group, 4);
        sparseIntArray.put(R.id.rb_recommnd, 5);
        sparseIntArray.put(R.id.rb_route_high_to_low, 6);
        sparseIntArray.put(R.id.rb_points_high_to_low, 7);
        sparseIntArray.put(R.id.rb_last_active, 8);
        sparseIntArray.put(R.id.passenger_route_high_to_low, 9);
        sparseIntArray.put(R.id.pickuppoint_distance_low_high, 10);
        sparseIntArray.put(R.id.pickuptime_low_to_high, 11);
    }

    public SortLayoutBindingImpl(DataBindingComponent bindingComponent, View view) {
        // The size of 12 is the root plus the eleven ids listed in sViewsWithIds.
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 12, null, sViewsWithIds));
    }

    private SortLayoutBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slots are rearranged into the parent's alphabetical parameter order. For example, slot 3
        // (ll_apply_button) goes to llApplyButton as the second view argument, slot 2
        // (ll_clear_button) as the third, and slot 4, the radio group, goes last.
        super(bindingComponent, view, 0, (LinearLayout) bindings[1], (LinearLayout) bindings[3], (LinearLayout) bindings[2], (RadioButton) bindings[9], (RadioButton) bindings[10], (RadioButton) bindings[11], (RadioButton) bindings[8], (RadioButton) bindings[7], (RadioButton) bindings[5], (RadioButton) bindings[6], (RadioGroup) bindings[4]);
        this.mDirtyFlags = -1L;
        ((RelativeLayout) bindings[0]).setTag(null);
        // Runs after the root's layout tag is cleared, and stores this binding on the root so the
        // binding can be found from that view.
        setRootTag(view);
        // Sets the flag to 1 and requests a rebind, so hasPendingBindings is true until
        // executeBindings resets it.
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        // There are no expressions, so executing pending bindings only sets the flag back to 0
        // under the lock.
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
        // No fields are observed, so this returns false and never causes a rebind.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Returns true for any variable id without storing the value.
        return true;
    }
}
