/*
 * Maps an inflated potential_ride_dialogue tree onto the nine fields and runs empty bind passes.
 * The root sits in slot 0 and is a ScrollView, which no field keeps. potentialRideDialogue is the
 * child in slot 1. Dirty-flag handling matches the other bindings: invalidateAll marks the binding
 * and schedules a pass, and executeBindings clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class PotentialRideDialogueBindingImpl extends PotentialRideDialogueBinding  {

    /**
     * Slot numbers for the tagged children, starting at 1 because slot 0 holds the root.
     */
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.potential_ride_dialogue, 1);
        sViewsWithIds.put(R.id.ic_cancel, 2);
        sViewsWithIds.put(R.id.title_tv, 3);
        sViewsWithIds.put(R.id.description_tv, 4);
        sViewsWithIds.put(R.id.yes_i_need_taxi_btn, 5);
        sViewsWithIds.put(R.id.clarification_btn, 6);
        sViewsWithIds.put(R.id.i_need_carpool_btn, 7);
        sViewsWithIds.put(R.id.fare_concern_btn, 8);
        sViewsWithIds.put(R.id.exploring_btn, 9);
    }

    public PotentialRideDialogueBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 10: the root plus the nine ids. No included layouts are mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 10, null, sViewsWithIds));
    }
    private PotentialRideDialogueBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slots follow the table above. clarification_btn is 6, so bindings[6] becomes
        // clarificationBtn. The later cast of slot 0 to ScrollView throws ClassCastException if
        // the layout root is ever a different type.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[8]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[5]
            );
        ((ScrollView) bindings[0]).setTag(null);
        // Links the root view back to this binding after its layout tag has been cleared.
        setRootTag(root);
        // The first invalidateAll makes hasPendingBindings true until a pass runs.
        invalidateAll();
    }

    /**
     * The flag is written under the object's lock. The rebind request is made after the lock is
     * released.
     */
    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    /**
     * Reports true while any dirty bit is set.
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
     * Stores nothing and reports true for every id.
     */
    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

    /**
     * Returns false, as no observed fields were registered.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    /**
     * Only resets the flags, and no view is changed.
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
