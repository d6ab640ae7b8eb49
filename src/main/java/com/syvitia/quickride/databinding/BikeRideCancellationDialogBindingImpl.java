/*
 * Builds the bike ride cancellation dialog binding from an inflated view tree and keeps its rebind
 * state. A static table gives each view id a slot, and the public constructor has
 * ViewDataBinding.mapBindings walk the tree into a nine-slot array. The private constructor then
 * casts the slots into the parent's fields. The layout has no variables or observed fields, so the
 * dirty-flag cycle does no view work: the constructor marks the binding dirty and requests a
 * rebind, and executeBindings only clears the flag.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class BikeRideCancellationDialogBindingImpl extends BikeRideCancellationDialogBinding  {

    /**
     * Slot 0 is reserved for the root view, so the eight ids take slots 1 to 8; that is why
     * mapBindings gets an array size of 9.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.no_bike_ride_text, 1);
        sViewsWithIds.put(R.id.car_bike_image_rl, 2);
        sViewsWithIds.put(R.id.bike_image, 3);
        sViewsWithIds.put(R.id.car_image, 4);
        sViewsWithIds.put(R.id.no_bike_text, 5);
        sViewsWithIds.put(R.id.update_vehicle_text, 6);
        sViewsWithIds.put(R.id.yes_button, 7);
        sViewsWithIds.put(R.id.skip_button, 8);
    }

    public BikeRideCancellationDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    /**
     * Example: R.id.bike_image is in slot 3, so bindings[3] is cast to AppCompatImageView and
     * becomes bikeImage. The arguments follow the parent's parameter order, not slot order, and a
     * slot that held a view of another type would throw ClassCastException here.
     */
    private BikeRideCancellationDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Stores this binding on the root so it can be looked up from the view later; the line
        // above first replaces the tag the root view carried.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x1 is the only flag this binding uses and marks the whole binding as needing a
                // pass.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings rather than running it immediately.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings use when they
        // write it.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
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
            // With no expressions to evaluate, clearing the flag is all a binding pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
