/*
 * Concrete binding for landed_in_airport_assign_driver_bottom_sheet_dialog. The constructor maps
 * the root's view tree into an eight-slot array using viewIdToIndex and hands slots 1 to 7 to the
 * parent constructor. Slot 0, a RelativeLayout, is only used to clear its tag. The layout has no
 * variables. A single dirty bit links invalidateAll, which sets it and requests a rebind, to
 * executeBindings, which clears it, and hasPendingBindings reads it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class LandedInAirportAssignDriverBottomSheetDialogBindingImpl extends LandedInAirportAssignDriverBottomSheetDialogBinding {

    /**
     * Slot numbers follow the order in which the ids are put here. Slot 0 is reserved for the
     * root, giving the array size of 8 for seven ids.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();
    static {
        viewIdToIndex.put(R.id.cancel_icon, 1);
        viewIdToIndex.put(R.id.landing_confirmation_header_text, 2);
        viewIdToIndex.put(R.id.landing_image, 3);
        viewIdToIndex.put(R.id.landing_confirmation_text, 4);
        viewIdToIndex.put(R.id.waiting_charges_text, 5);
        viewIdToIndex.put(R.id.ok_got_it_button, 6);
        viewIdToIndex.put(R.id.yes_landed_button, 7);
    }
    /**
     * Starts as -1, with all bits set, so a pending bind is reported before the first
     * invalidateAll; access is synchronized on this.
     */
    public long dirtyFlags = -1L;

    public LandedInAirportAssignDriverBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 8, null, viewIdToIndex));
    }
    /**
     * The slots are passed in the parent's parameter order, not in slot order. For example,
     * landingConfirmationText gets bindings[4] and landingImage gets bindings[3], which matches
     * the ids mapped to 4 and 3 above.
     */
    private LandedInAirportAssignDriverBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[1]
            , (AppCompatTextView) bindings[2]
            , (AppCompatTextView) bindings[4]
            , (AppCompatImageView) bindings[3]
            , (AppCompatButton) bindings[6]
            , (AppCompatTextView) bindings[5]
            , (AppCompatButton) bindings[7]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Runs after the root slot's tag is cleared, so the tag left on root is the one setRootTag
        // stores. invalidateAll comes last so the first bind sees every field set.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Bit 0x1 is the only bit this class ever sets; hasPendingBindings only tests for
                // nonzero.
                dirtyFlags = 0x1L;
        }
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
    public boolean setVariable(int variableId, Object variable) {
        // Every variableId is accepted and reported as set, and the value is dropped.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because nothing observable is registered here.
        return false;
    }

    @Override
    public void executeBindings() {
        // Only resets the dirty bits; no view is written during a bind.
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }
}
