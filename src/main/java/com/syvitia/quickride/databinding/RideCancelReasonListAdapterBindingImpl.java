/*
 * Concrete binding for the cancel-reason list row: mapBindings scans the view tree once into an
 * eleven-slot array, and the private constructor casts each slot into its base-class field, then
 * untags the root and tags it again with this binding. With no variables or observables,
 * invalidateAll, hasPendingBindings and executeBindings only set, read and clear a dirty flag
 * under this instance's lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class RideCancelReasonListAdapterBindingImpl extends RideCancelReasonListAdapterBinding  {

    @Nullable
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // Ids take slots 1 through 10; slot 0 is kept for the root, giving the size of 11 passed
        // to mapBindings below.
        sViewsWithIds.put(R.id.reason, 1);
        sViewsWithIds.put(R.id.action_link, 2);
        sViewsWithIds.put(R.id.action_subtext, 3);
        sViewsWithIds.put(R.id.action0, 4);
        sViewsWithIds.put(R.id.rl_call_layout, 5);
        sViewsWithIds.put(R.id.iv_contact, 6);
        sViewsWithIds.put(R.id.call_image, 7);
        sViewsWithIds.put(R.id.rl_chat_layout, 8);
        sViewsWithIds.put(R.id.iv_chat, 9);
        sViewsWithIds.put(R.id.rl_call_support_layout, 10);
    }

    public RideCancelReasonListAdapterBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private RideCancelReasonListAdapterBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts run in the base constructor's parameter order, so slot 4 (R.id.action0) comes
        // first and slot 0, the root, comes last as rlReason; a wrong slot throws
        // ClassCastException when the types differ, or silently swaps views when they match.
        super(bindingComponent, root, 0
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[9]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.RadioButton) bindings[1]
            , (android.widget.RelativeLayout) bindings[5]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[8]
            , (android.widget.RelativeLayout) bindings[0]
            );
        // rlReason is the root, so this clears the tag mapBindings used to recognise it before
        // setRootTag stores this binding on it.
        this.rlReason.setTag(null);
        setRootTag(root);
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
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
