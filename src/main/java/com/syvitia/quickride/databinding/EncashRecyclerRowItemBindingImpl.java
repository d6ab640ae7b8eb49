/*
 * Binds the encash row layout, whose root RelativeLayout is at slot 0 and whose eight id-mapped
 * views are at slots 1 to 8, and tracks only whether a rebind is pending. The layout has no
 * variables or observed fields, so executeBindings just clears mDirtyFlags under the object's
 * lock.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;

public class EncashRecyclerRowItemBindingImpl extends EncashRecyclerRowItemBinding  {

    /**
     * This maps each of the eight view ids to its slot. Slot 0 is reserved for the root.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.iv_redem_icon, 1);
        sViewsWithIds.put(R.id.redemption_type, 2);
        sViewsWithIds.put(R.id.tv_redeem_title, 3);
        sViewsWithIds.put(R.id.iv_info, 4);
        sViewsWithIds.put(R.id.tv_redeem_subtitle, 5);
        sViewsWithIds.put(R.id.tv_user_bank_account_number, 6);
        sViewsWithIds.put(R.id.tv_upi_id, 7);
        sViewsWithIds.put(R.id.rb_payment, 8);
    }

    public EncashRecyclerRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        // Nine slots hold the root plus eight ids. The null argument means there are no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private EncashRecyclerRowItemBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // bindings[0] is the root, and it is also stored as rlBase. A local field count of 0 means
        // nothing is observed.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatImageView) bindings[4]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[1]
            , (android.widget.RadioButton) bindings[8]
            , (android.widget.RelativeLayout) bindings[2]
            , (android.widget.RelativeLayout) bindings[0]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[5]
            , (android.widget.TextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            );
        // This clears the root's layout tag through the field instead of through the array, and
        // must run before setRootTag stores this binding on the same view.
        this.rlBase.setTag(null);
        setRootTag(root);
        // This replaces the all-ones value that the mDirtyFlags initializer set when super()
        // returned, leaving 0x1, and schedules the first binding pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        // The lock is shared with hasPendingBindings and executeBindings, so setting and clearing
        // the flags do not interleave.
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // The method reports pending until executeBindings resets the flags to 0.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // No variables are stored, and true is returned for any id.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change triggers a rebind.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // With no expressions, clearing the flags is all this pass does.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
