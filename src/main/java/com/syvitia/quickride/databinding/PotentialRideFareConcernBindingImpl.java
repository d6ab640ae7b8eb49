/*
 * Maps an inflated potential_ride_fare_concern tree onto the twelve fields and runs empty bind
 * passes. mapBindings fills the bindings array using sViewsWithIds, with the ScrollView root in
 * slot 0. The private constructor casts each slot into place. The only mutable state is
 * mDirtyFlags: invalidateAll sets it and schedules a pass, and executeBindings clears it without
 * changing any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class PotentialRideFareConcernBindingImpl extends PotentialRideFareConcernBinding  {

    /**
     * Maps each view id to its slot from 1 to 11. Slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.potential_ride_dialogue, 1);
        sViewsWithIds.put(R.id.ic_cancel, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.description_tv, 4);
        sViewsWithIds.put(R.id.fare_screen_shot, 5);
        sViewsWithIds.put(R.id.update_btn, 6);
        sViewsWithIds.put(R.id.fare_value_tv, 7);
        sViewsWithIds.put(R.id.fare_value, 8);
        sViewsWithIds.put(R.id.enter_fare_amount, 9);
        sViewsWithIds.put(R.id.submit_button, 10);
        sViewsWithIds.put(R.id.skip_button, 11);
    }

    public PotentialRideFareConcernBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 12: the root plus the eleven ids. No included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
    }
    private PotentialRideFareConcernBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above. enter_fare_amount is 9, so bindings[9] is cast to
        // TextInputEditText and becomes enterFareAmount. Slot 0 becomes scrollView.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[5]
            , (android.widget.LinearLayout) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.ScrollView) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // Clears the root's layout tag, which mapBindings has already used.
        this.scrollView.setTag(null);
        // Registers this binding on the root view.
        setRootTag(root);
        // Leaves the binding dirty so that a first pass is scheduled.
        invalidateAll();
    }

    /**
     * Sets the flag under the object's lock, then requests a rebind outside the lock.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Returns true until executeBindings resets the flag.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    /**
     * Reports true for any id without storing the value.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false because no fields are observed.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Resets the flags only, and no view is updated.
     */
    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
