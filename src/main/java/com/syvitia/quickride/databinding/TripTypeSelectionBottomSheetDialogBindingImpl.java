/*
 * Concrete binding for the trip type sheet. The public constructor collects the views into an
 * eleven-slot array once. The private constructor casts each slot into the parent's fields and
 * then starts the dirty-flag cycle. The layout has no bound variables, so executeBindings only
 * clears mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class TripTypeSelectionBottomSheetDialogBindingImpl extends TripTypeSelectionBottomSheetDialogBinding  {

    /**
     * Assigns slots in layout order: header 1, personal row 2 to 5, divider 6, business row 7 to
     * 10. Slot 0 is the root.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.trip_type_text, 1);
        sViewsWithIds.put(R.id.personal_type_rl, 2);
        sViewsWithIds.put(R.id.personal_type_image, 3);
        sViewsWithIds.put(R.id.personal_type_text, 4);
        sViewsWithIds.put(R.id.personal_type_radio_button, 5);
        sViewsWithIds.put(R.id.view_1, 6);
        sViewsWithIds.put(R.id.business_type_rl, 7);
        sViewsWithIds.put(R.id.business_type_image, 8);
        sViewsWithIds.put(R.id.business_type_text, 9);
        sViewsWithIds.put(R.id.business_type_radio_button, 10);
    }

    public TripTypeSelectionBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The 11 is the root plus the ten mapped ids.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private TripTypeSelectionBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Passes slots in the parent's field order. For example, businessTypeImage takes slot 8,
        // and tripTypeText (slot 1) comes next to last before view1 (slot 6).
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[10]
            , (android.widget.RelativeLayout) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (androidx.appcompat.widget.AppCompatRadioButton) bindings[5]
            , (android.widget.RelativeLayout) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            , (android.view.View) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Records this binding on the root so DataBindingUtil.getBinding returns it for that view.
        setRootTag(root);
        // Runs after field initialization, so it overwrites the all-ones start value with one bit
        // and schedules the first executeBindings.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Synchronized with invalidateAll and executeBindings; a nonzero value means a rebind is
        // still owed.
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
        // Returns false, so no field change causes a rebind; none are registered with a local
        // field count of 0.
        return false;
    }

    @Override
    public void executeBindings() {
        // Zeroing the flags completes the rebind, after which hasPendingBindings reports false.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
