/*
 * Builds the concrete vacation_screen binding: the static table maps each view id to a slot, the
 * public constructor has the library walk the root view and fill an 18-slot array, and the private
 * constructor casts each slot into the parent's fields. No variables or observed fields exist, so
 * the dirty-flag methods only track whether a rebind is pending, and executeBindings clears the
 * flag without touching any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.appcompat.widget.AppCompatButton;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;
import com.google.android.material.textfield.TextInputEditText;

public class VacationScreenBindingImpl extends VacationScreenBinding  {


    /**
     * Slots run 1 to 17, and slot 0 holds the root, which is why mapBindings is asked for 18
     * entries. Example: R.id.already_vacation_set maps to 9, so bindings[9] becomes the
     * alreadyVacationSet argument.
     */
    public static final SparseIntArray viewIdToIndex = new SparseIntArray();

    static {
        viewIdToIndex.put(R.id.iv_back, 1);
        viewIdToIndex.put(R.id.vacation_text1, 2);
        viewIdToIndex.put(R.id.vacation_text2, 3);
        viewIdToIndex.put(R.id.vacation_image, 4);
        viewIdToIndex.put(R.id.linear_view_profile_disp_user_details, 5);
        viewIdToIndex.put(R.id.to_be_set_vacation, 6);
        viewIdToIndex.put(R.id.vacation_start_field, 7);
        viewIdToIndex.put(R.id.vacation_end_field, 8);
        viewIdToIndex.put(R.id.already_vacation_set, 9);
        viewIdToIndex.put(R.id.start_vac_text, 10);
        viewIdToIndex.put(R.id.vacation_date_start, 11);
        viewIdToIndex.put(R.id.end_vac_text, 12);
        viewIdToIndex.put(R.id.vacation_date_end, 13);
        viewIdToIndex.put(R.id.edit_vacation, 14);
        viewIdToIndex.put(R.id.end_vacation_button, 15);
        viewIdToIndex.put(R.id.vacation_button, 16);
        viewIdToIndex.put(R.id.dont_update_vacation, 17);
    }

    /**
     * Starts at -1 (all bits set), but the constructor's invalidateAll replaces it with 0x1L at
     * once; any nonzero value means a pass is pending.
     */
    public long dirtyFlags = -1;

    public VacationScreenBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 18, null, viewIdToIndex));
    }

    private VacationScreenBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means nothing is observed, which matches onFieldChange always
        // returning false. Slot 0, the ScrollView root, has no field of its own and only has its
        // tag cleared.
        super(bindingComponent, root, 0
                , (RelativeLayout) bindings[9]
                , (AppCompatTextView) bindings[17]
                , (AppCompatTextView) bindings[14]
                , (AppCompatTextView) bindings[12]
                , (AppCompatButton) bindings[15]
                , (AppCompatImageView) bindings[1]
                , (LinearLayout) bindings[5]
                , (AppCompatTextView) bindings[10]
                , (LinearLayout) bindings[6]
                , (AppCompatButton) bindings[16]
                , (AppCompatTextView) bindings[13]
                , (AppCompatTextView) bindings[11]
                , (TextInputEditText) bindings[8]
                , (AppCompatImageView) bindings[4]
                , (TextInputEditText) bindings[7]
                , (AppCompatTextView) bindings[2]
                , (AppCompatTextView) bindings[3]
        );
        ((ScrollView) bindings[0]).setTag(null);
        // Stores this binding on the root view so it can later be looked up from that view.
        setRootTag(root);
        // Runs last, so the first rebind is requested only after every field is assigned and the
        // root is tagged.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        // Schedules executeBindings for later rather than running it now.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Any id is accepted and nothing is stored, so the result is true for every call.
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            // The whole pass is clearing the flag; no view is updated.
            this.dirtyFlags = 0;
        }
    }


}
