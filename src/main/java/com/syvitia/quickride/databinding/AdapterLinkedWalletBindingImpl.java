/*
 * Connects the views of one linked-wallet list row to a binding object that has no variables or
 * expressions. The constructor has the base class walk the inflated tree and collect each view
 * listed in sViewsWithIds into a 17-slot array. It then hands those views to the superclass, tags
 * the root and marks the binding dirty. After that only mDirtyFlags changes: invalidateAll sets it
 * and queues a rebind, hasPendingBindings reads it, and executeBindings clears it without touching
 * any view.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class AdapterLinkedWalletBindingImpl extends AdapterLinkedWalletBinding {

    /**
     * Maps each view id to its slot in the bindings array; slot 0 is kept for the root, so the
     * table fills slots 1 to 16. For example R.id.tv_wallet_name is put at 5, so mapBindings
     * stores that view at bindings[5], and the private constructor passes it on as a TextView.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 1);
        sViewsWithIds.put(R.id.wallet_info_rl, 2);
        sViewsWithIds.put(R.id.iv_wallet_image, 3);
        sViewsWithIds.put(R.id.wallet_info, 4);
        sViewsWithIds.put(R.id.tv_wallet_name, 5);
        sViewsWithIds.put(R.id.iv_info, 6);
        sViewsWithIds.put(R.id.tv_wallet_offer, 7);
        sViewsWithIds.put(R.id.expired_tv, 8);
        sViewsWithIds.put(R.id.balance_tv, 9);
        sViewsWithIds.put(R.id.link_layout, 10);
        sViewsWithIds.put(R.id.iv_linked_wallet_menu, 11);
        sViewsWithIds.put(R.id.b_link_wallet, 12);
        sViewsWithIds.put(R.id.iv_cancel_remove_default, 13);
        sViewsWithIds.put(R.id.upi_address_txt, 14);
        sViewsWithIds.put(R.id.default_tv, 15);
        sViewsWithIds.put(R.id.add_money_txt, 16);
    }
    /**
     * Starts with every bit set, so the binding counts as pending even before the constructor's
     * invalidateAll narrows the value to 0x1L.
     */
    public long mDirtyFlags = -1L;

    public AdapterLinkedWalletBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private AdapterLinkedWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each cast must match the class of the view actually inflated at that slot, or
        // construction throws a ClassCastException. The 0 is the number of observed local fields,
        // which is why onFieldChange has nothing to handle.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[16]
            , (android.widget.Button) bindings[12]
            , (android.widget.TextView) bindings[9]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[15]
            , (android.view.View) bindings[1]
            , (android.widget.TextView) bindings[8]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[11]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[3]
            , (android.widget.RelativeLayout) bindings[10]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.TextView) bindings[5]
            , (android.widget.TextView) bindings[7]
            , (android.widget.TextView) bindings[14]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.RelativeLayout) bindings[2]
            );
        this.linkedWalletRl.setTag(null);
        // Stores this binding on the root view so it can be looked up from that view later.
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
    public boolean setVariable(int variableId, Object variable)  {
        // Returns true for any id but stores nothing, since the layout declares no variables.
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
}
