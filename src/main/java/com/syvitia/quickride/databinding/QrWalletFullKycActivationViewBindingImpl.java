/*
 * Concrete binding for the full KYC layout. It walks the inflated tree once, collects the views
 * listed in sViewsWithIds into an array and passes them to the base constructor. No variables or
 * observed fields exist, so invalidateAll, hasPendingBindings and executeBindings only set, test
 * and clear mDirtyFlags.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class QrWalletFullKycActivationViewBindingImpl extends QrWalletFullKycActivationViewBinding  {

    /**
     * Maps each view id to its slot in the array that mapBindings fills. Slot 0 is the root, so
     * the numbering starts at 1.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.cancel_kyc_icon, 1);
        sViewsWithIds.put(R.id.full_kyc_details_rl, 2);
        sViewsWithIds.put(R.id.kyc_title, 3);
        sViewsWithIds.put(R.id.kyc_title1, 4);
        sViewsWithIds.put(R.id.view, 5);
        sViewsWithIds.put(R.id.id_no, 6);
        sViewsWithIds.put(R.id.activate_button, 7);
        sViewsWithIds.put(R.id.error_message, 8);
    }

    public QrWalletFullKycActivationViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // 9 slots: the root plus the eight views with ids. The count must grow whenever a view id
        // is added here.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private QrWalletFullKycActivationViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts go by slot number, not by field order: activateButton comes from slot 7 while
        // cancelKycIcon comes from slot 1. If a number above changes, the matching cast here must
        // change too.
        super(bindingComponent, root, 0
            , (android.widget.Button) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.LinearLayout) bindings[2]
            , (com.google.android.material.textfield.TextInputEditText) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.view.View) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Stores this binding as the root's tag, so a later bind on the same view can find it; the
        // root's layout tag was cleared just before.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // A nonzero value marks a pending rebind, and 0x1 is the only flag this class
                // sets.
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
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // The layout declares no variables, so nothing is stored and the method returns true for
        // any id.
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
            mDirtyFlags = 0;
        }
    }
    // pending rebind flags; all set until the first binding pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
