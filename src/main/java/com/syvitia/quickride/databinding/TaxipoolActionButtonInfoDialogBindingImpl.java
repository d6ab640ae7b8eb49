/*
 * Builds the action-button info dialog binding by collecting the root and three id-bearing views
 * into an indexed array. It passes those views to the abstract parent and tracks a pending rebind
 * in a single flag word. With no variables or observed fields, executeBindings does nothing but
 * clear the flag.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class TaxipoolActionButtonInfoDialogBindingImpl extends TaxipoolActionButtonInfoDialogBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        // Each id maps to a slot, for example b_confirm to 2. The constructor then casts
        // bindings[2] to AppCompatButton and passes it as the confirm button, so a slot change
        // here must be matched there.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.information_message, 1);
        sViewsWithIds.put(R.id.b_confirm, 2);
        sViewsWithIds.put(R.id.b_cancel, 3);
    }
    public long mDirtyFlags = -1L;

    public TaxipoolActionButtonInfoDialogBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // The array size is 4: slot 0 for the root plus the highest mapped slot, 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private TaxipoolActionButtonInfoDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the parent's parameter order (cancel, confirm, message), not slot
        // order, which is why slot 3 comes first.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[3]
            , (androidx.appcompat.widget.AppCompatButton) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[1]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value makes hasPendingBindings true until executeBindings resets it.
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
        // Returns true for every id without storing anything, since the layout defines no
        // variables.
        boolean variableSet = true;
            return variableSet;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returns false because no observable fields are registered; the local field count passed
        // to the parent is zero.
        return false;
    }
}
