/*
 * Fills LinkedWalletPaymentDetailsBinding's eight views from a single mapBindings pass over a
 * RelativeLayout root, registers itself on that root and schedules a first rebind. It has no
 * variables or observed fields, so the dirty flag is its only state. invalidateAll sets it,
 * hasPendingBindings reports it and executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class LinkedWalletPaymentDetailsBindingImpl extends LinkedWalletPaymentDetailsBinding  {

    /**
     * Slots 1 to 8 hold the id'd views and slot 0 holds the root, hence the array size of 9.
     * rl_wallet is slot 1 as in the live ride mapping, but view_line is slot 6 here rather than 8.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.rl_wallet, 1);
        sViewsWithIds.put(R.id.iv_payment_wallet, 2);
        sViewsWithIds.put(R.id.payment_text, 3);
        sViewsWithIds.put(R.id.low_baalance, 4);
        sViewsWithIds.put(R.id.added_wallet_balance, 5);
        sViewsWithIds.put(R.id.view_line, 6);
        sViewsWithIds.put(R.id.add_money, 7);
        sViewsWithIds.put(R.id.change_payment_method, 8);
    }

    public LinkedWalletPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private LinkedWalletPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base parameter order: addMoney from slot 7, addedWalletBalance from
        // 5, changePaymentMethod from 8, then slots 2, 4, 3, 1 and 6.
        super(bindingComponent, root, 0
            , (TextView) bindings[7]
            , (TextView) bindings[5]
            , (TextView) bindings[8]
            , (AppCompatImageView) bindings[2]
            , (TextView) bindings[4]
            , (TextView) bindings[3]
            , (RelativeLayout) bindings[1]
            , (View) bindings[6]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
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
