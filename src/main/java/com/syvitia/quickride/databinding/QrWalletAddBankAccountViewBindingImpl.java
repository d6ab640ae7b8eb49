/*
 * Implements the binding for qr_wallet_add_bank_account_view by mapping six view ids to slots 1 to
 * 6, with slot 0 holding the scroll container. The private constructor casts each slot and passes
 * it to the parent constructor, then clears the tag on slot 0 and tags the root with this binding.
 * No variables are bound, so the dirty flag only records that a rebind was requested, and
 * executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class QrWalletAddBankAccountViewBindingImpl extends QrWalletAddBankAccountViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Values are slot numbers: ifsc_code takes 5 and beneficary_name takes 6, the reverse of
        // their order in the parent constructor.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.add_bank_details_ll, 1);
        sViewsWithIds.put(R.id.bank_account_no, 2);
        sViewsWithIds.put(R.id.bank_confirm_account_no, 3);
        sViewsWithIds.put(R.id.bank_name, 4);
        sViewsWithIds.put(R.id.ifsc_code, 5);
        sViewsWithIds.put(R.id.beneficary_name, 6);
    }

    public QrWalletAddBankAccountViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Seven slots: 0 for the container and 1 to 6 for the ids; null because nothing is
        // included.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private QrWalletAddBankAccountViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 6 is passed before slot 5, so beneficaryName gets the view for beneficary_name and
        // ifscCode the one for ifsc_code.
        super(bindingComponent, root, 0
            , (android.widget.LinearLayout) bindings[1]
            , (com.google.android.material.textfield.TextInputEditText) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[3]
            , (com.google.android.material.textfield.TextInputEditText) bindings[4]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (com.google.android.material.textfield.TextInputEditText) bindings[5]
            );
        ((androidx.core.widget.NestedScrollView) bindings[0]).setTag(null);
        setRootTag(root);
        // Marks the binding dirty so that a first rebind is scheduled.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Replaces any earlier bits with flag 0 alone.
                mDirtyFlags = 0x1L;
        }
        // Schedules the pass rather than running it, so repeated calls before the next frame lead
        // to a single pass.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any id without storing anything.
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is ever reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Only clears the flag; no view is updated, and hasPendingBindings returns false
            // afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
