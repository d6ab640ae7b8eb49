/*
 * Concrete binding for the taxi pool bottom sheet. A static table maps each view id to a slot, and
 * mapBindings fills a nine-element array from the inflated tree, with the root ScrollView at slot
 * 0. The private constructor then hands slots 1 to 8 to the parent. There are no variables or
 * observed fields, so the binding cycle only tracks dirtyFlags: invalidateAll sets it and requests
 * a rebind, executeBindings clears it, and hasPendingBindings reports it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBindingImpl extends ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBinding  {

    /**
     * Slot numbers must match the indices the private constructor reads. Index 0 is reserved for
     * the root, so the array size given to mapBindings is the highest slot plus one: 8 + 1 = 9.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    /**
     * Nonzero means a rebind is pending. The constructor's invalidateAll replaces the initial -1
     * with 1, and executeBindings resets it to 0.
     */
    public long dirtyFlags = -1;

    static {
        viewIdToIndex.put(R.id.taxi_pool_alert, 1);
        viewIdToIndex.put(R.id.cancel_btn, 2);
        viewIdToIndex.put(R.id.car_icon, 3);
        viewIdToIndex.put(R.id.taxi_pool_alert_text, 4);
        viewIdToIndex.put(R.id.taxi_pool_alert_text1, 5);
        viewIdToIndex.put(R.id.taxi_pool_alert_text2, 6);
        viewIdToIndex.put(R.id.pool_my_taxi, 7);
        viewIdToIndex.put(R.id.skipButton, 8);
    }

    public ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBindingImpl(DataBindingComponent bindingComponent,
            View root) {
        // mapBindings walks root and stores each view whose id is in viewIdToIndex at that slot.
        // For example, the view with id cancel_btn lands in bindings[2].
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, viewIdToIndex));
    }

    private ConvertExclusiveTaxiToTaxiPoolBottomSheetDialogueBindingImpl(DataBindingComponent bindingComponent, View root,
            Object[] bindings) {
        // Arguments follow the parent's parameter order, which is alphabetical by field name, not
        // slot order. bindings[2] (cancel_btn) goes first as cancelBtn, while bindings[1]
        // (taxi_pool_alert) goes fifth as taxiPoolAlert. The 0 means no observable fields are
        // tracked.
        super(bindingComponent, root, 0,  (AppCompatImageView) bindings[2],(AppCompatImageView) bindings[3],(AppCompatButton) bindings[7],(AppCompatTextView) bindings[8], (RelativeLayout) bindings[1],(AppCompatTextView) bindings[4],(AppCompatTextView) bindings[5],(AppCompatTextView) bindings[6]);
        ((ScrollView) bindings[0]).setTag(null);
        // The line above throws ClassCastException if the layout root is not a ScrollView.
        // setRootTag then attaches this binding to the root view so it can be looked up from the
        // view later.
        this.setRootTag(root);
        // Marks the new binding dirty so a first executeBindings is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The monitor on this guards dirtyFlags, which hasPendingBindings and executeBindings also
        // access under the same lock.
        synchronized(this) {
                dirtyFlags = 1L;
        }
        // requestRebind schedules executeBindings instead of running it now, so hasPendingBindings
        // stays true until that pass runs.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variable fields exist to store into. Any id is answered with true, and the value is
        // dropped.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With zero local fields nothing is observed, so no field change ever marks this binding
        // dirty.
        return false;
    }

    @Override
    public void executeBindings() {
        // There are no expressions to evaluate. The pass only clears the flag, after which
        // hasPendingBindings returns false.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
