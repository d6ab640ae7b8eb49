/*
 * Implements the payment-type dialog binding for a layout without variables. It maps five view ids
 * to slots 1 to 5, has the library fill the slot array from the root, and casts each slot into the
 * base-class fields. Its single dirty flag only tracks whether a rebind is pending, and
 * executeBindings just clears it.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class SetPaymentTypeAsDefaultBottomSheetDialogBindingImpl extends SetPaymentTypeAsDefaultBottomSheetDialogBinding {

    /**
     * Slot 0 has no id entry; the private constructor reads it as the root NestedScrollView.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.type_rl, 1);
        sViewsWithIds.put(R.id.cancel_icon_image_view, 2);
        sViewsWithIds.put(R.id.select_relevant_type, 3);
        sViewsWithIds.put(R.id.yes_button, 4);
        sViewsWithIds.put(R.id.cancel_action, 5);
    }

    public SetPaymentTypeAsDefaultBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array size of 6 is the five id entries plus slot 0 for the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private SetPaymentTypeAsDefaultBottomSheetDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Argument order follows the base constructor, not slot order. For example, cancelAction
        // comes from slot 5 and typeRl from slot 1.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view after all fields are set.
        setRootTag(root);
        // Replaces the all-ones initial flags with 0x1 and schedules the first rebind.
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
            // With nothing to evaluate, clearing the flag is the whole rebind, and afterwards
            // hasPendingBindings returns false.
            mDirtyFlags = 0;
        }
    }
    /**
     * Set by the field initializer after the base constructor returns and before the constructor's
     * invalidateAll narrows it.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
