/*
 * Connects the apply-physical-card-charges layout to its binding. The public constructor has
 * mapBindings gather the layout's views into a nine-slot array, and the private constructor hands
 * those slots to the superclass fields. The dirty-flag methods then track whether a rebind is
 * pending. The view model is only stored, and executeBindings writes nothing to any view, so after
 * construction the dirty flags are the only state that changes.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.syvitia.quickride.R;

public class ApplyPhysicalCardChargesViewBindingImpl extends ApplyPhysicalCardChargesViewBinding {

    // view ids mapped to their index in the bindings array
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Each key is a view id and each value is its slot in the bindings array. For example,
        // btn_apply_physical_card maps to 7, so the button found by that id lands in bindings[7].
        // Slot 0 is not in this table; it holds the ScrollView root.
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.card_img, 1);
        sViewsWithIds.put(R.id.area, 2);
        sViewsWithIds.put(R.id.city, 3);
        sViewsWithIds.put(R.id.state, 4);
        sViewsWithIds.put(R.id.pinCode, 5);
        sViewsWithIds.put(R.id.fee_title, 6);
        sViewsWithIds.put(R.id.btn_apply_physical_card, 7);
        sViewsWithIds.put(R.id.tv_cancel, 8);
    }

    public ApplyPhysicalCardChargesViewBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        // Nine slots cover the root in slot 0 plus the eight ids above, so the size must stay one
        // above the largest mapped index, 8.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private ApplyPhysicalCardChargesViewBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the superclass parameter order, not slot order. bindings[2] (the area
        // view) comes first and the button from bindings[7] second, so reordering the mapped
        // indices means editing these casts too.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatTextView) bindings[2]
            , (androidx.appcompat.widget.AppCompatButton) bindings[7]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[8]
            );
        ((android.widget.ScrollView) bindings[0]).setTag(null);
        // Once the ScrollView's tag is cleared, the root's tag is set to this binding so later
        // lookups on that view return it. invalidateAll then schedules the first pass.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any non-zero value counts as pending, so hasPendingBindings reports true until
                // executeBindings next resets the flags.
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The flags are read under the same lock that invalidateAll and executeBindings take,
            // because a plain 64-bit long write is not guaranteed atomic across threads.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        // Only id 14 is routed to setViewmodel. Any other id leaves variableSet false, so the
        // caller can tell the variable was not taken.
        if (14 == variableId) {
            setViewmodel((com.syvitia.quickride.androidapp.qrwallet.ApplyPhysicalCardChargesViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable com.syvitia.quickride.androidapp.qrwallet.ApplyPhysicalCardChargesViewModel Viewmodel) {
        // Stores the reference only. No dirty bit is set and no rebind is requested, and
        // executeBindings never reads this field.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clears every pending bit without touching a view. Because the field starts with all
            // bits set, hasPendingBindings is true from construction until this first runs.
            mDirtyFlags = 0;
        }
    }

    // non-zero while a rebind is pending
    public long mDirtyFlags = 0xffffffffffffffffL;
}
