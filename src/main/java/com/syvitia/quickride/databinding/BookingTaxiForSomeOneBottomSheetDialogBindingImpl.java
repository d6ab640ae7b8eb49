/*
 * Builds the binding for booking a taxi for someone else from an inflated view tree. A static
 * table gives fourteen view ids slots 1 to 14, mapBindings fills a fifteen-slot array from the
 * tree, and the private constructor casts each slot into the parent field of matching type. The
 * layout declares no variables, so the dirty flag set during construction is cleared by
 * executeBindings without any view being touched.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class BookingTaxiForSomeOneBottomSheetDialogBindingImpl extends BookingTaxiForSomeOneBottomSheetDialogBinding  {

    /**
     * Slot 0 belongs to the root LinearLayout, so fourteen mapped ids need an array of 15.
     */
    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.personal_ll, 1);
        sViewsWithIds.put(R.id.iv_trip_type_personal, 2);
        sViewsWithIds.put(R.id.tv_trip_type_name_personal, 3);
        sViewsWithIds.put(R.id.checkb_personal, 4);
        sViewsWithIds.put(R.id.user_selected_contacts_rv, 5);
        sViewsWithIds.put(R.id.add_contact_ll, 6);
        sViewsWithIds.put(R.id.error_tv, 7);
        sViewsWithIds.put(R.id.enter_name_and_number_tv, 8);
        sViewsWithIds.put(R.id.enter_name_ll, 9);
        sViewsWithIds.put(R.id.enterNameET, 10);
        sViewsWithIds.put(R.id.ll_mobile_num, 11);
        sViewsWithIds.put(R.id.enterMobileNumberET, 12);
        sViewsWithIds.put(R.id.action_button_ll, 13);
        sViewsWithIds.put(R.id.button_action_name, 14);
    }

    public BookingTaxiForSomeOneBottomSheetDialogBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 15, null, sViewsWithIds));
    }
    /**
     * Example: R.id.enterMobileNumberET is in slot 12, so bindings[12] is cast to
     * TextInputEditText and passed as enterMobileNumberET, the fifth view argument. The arguments
     * follow the parent's parameter order, not slot order, so the table and this list must change
     * together.
     */
    private BookingTaxiForSomeOneBottomSheetDialogBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[13]
            , (android.widget.LinearLayout) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            , (android.widget.CheckBox) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[10]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.TextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (android.widget.LinearLayout) bindings[11]
            , (android.widget.RelativeLayout) bindings[1]
            , (android.widget.TextView) bindings[3]
            , (androidx.recyclerview.widget.RecyclerView) bindings[5]
            );
        ((android.widget.LinearLayout) bindings[0]).setTag(null);
        // Stores this binding on the root for later lookup from the view; the line above first
        // replaces the root's tag.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The only flag used, meaning a pass is pending.
                mDirtyFlags = 0x1L;
        }
        // Schedules executeBindings instead of running it synchronously.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Uses the same lock as the writers of mDirtyFlags, so the answer reflects the last
        // completed write.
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
            // There are no expressions to evaluate, so clearing the flag finishes the pass.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
