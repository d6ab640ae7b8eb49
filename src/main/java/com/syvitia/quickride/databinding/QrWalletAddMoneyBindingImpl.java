/*
 * Concrete binding for the wallet top-up layout: it finds the layout's views once, hands them to
 * the parent's fields, and tracks pending work in a dirty-flag word. The public constructor asks
 * mapBindings to fill a 16-slot array, with slot 0 as the root and slots 1 to 15 from
 * sViewsWithIds. The private constructor then casts each slot into the parent's parameter order.
 * invalidateAll marks work and schedules a rebind; executeBindings clears the flags without
 * touching any view, and setViewmodel only stores the reference.
 */
package com.syvitia.quickride.databinding;

import android.view.View;

import com.syvitia.quickride.R;


import androidx.databinding.DataBindingComponent;
public class QrWalletAddMoneyBindingImpl extends QrWalletAddMoneyBinding  {

    /**
     * Maps each view id to its slot in the bindings array; slots must be unique and below the size
     * 16 given to mapBindings. Example: R.id.add_money_btn maps to 15, so bindings[15] becomes
     * addMoneyBtn.
     */
    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        sViewsWithIds.put(R.id.qr_wallet_balance_rl, 1);
        sViewsWithIds.put(R.id.qr_wallet_icon, 2);
        sViewsWithIds.put(R.id.available_balance_txt, 3);
        sViewsWithIds.put(R.id.qr_wallet_balance, 4);
        sViewsWithIds.put(R.id.add_money_edit_rl, 5);
        sViewsWithIds.put(R.id.add_money_txt, 6);
        sViewsWithIds.put(R.id.amount_edit_et, 7);
        sViewsWithIds.put(R.id.cancel_amount, 8);
        sViewsWithIds.put(R.id.amount_500, 9);
        sViewsWithIds.put(R.id.amount_700, 10);
        sViewsWithIds.put(R.id.amount_1000, 11);
        sViewsWithIds.put(R.id.amount_1400, 12);
        sViewsWithIds.put(R.id.qr_wallet_history, 13);
        sViewsWithIds.put(R.id.terms_nd_condition_txt, 14);
        sViewsWithIds.put(R.id.add_money_btn, 15);
    }

    public QrWalletAddMoneyBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 16 is one more than the highest slot, 15, because slot 0 holds the root.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 16, null, sViewsWithIds));
    }
    private QrWalletAddMoneyBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The casts follow the parent constructor's parameter order, not slot order, which is why
        // bindings[15] comes first; a cast throws ClassCastException if a view's type in the
        // layout changes.
        super(bindingComponent, root, 0
            , (androidx.appcompat.widget.AppCompatButton) bindings[15]
            , (androidx.cardview.widget.CardView) bindings[5]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[6]
            , (androidx.appcompat.widget.AppCompatButton) bindings[11]
            , (androidx.appcompat.widget.AppCompatButton) bindings[12]
            , (androidx.appcompat.widget.AppCompatButton) bindings[9]
            , (androidx.appcompat.widget.AppCompatButton) bindings[10]
            , (androidx.appcompat.widget.AppCompatEditText) bindings[7]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[3]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[8]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[4]
            , (android.widget.RelativeLayout) bindings[1]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[13]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[2]
            , (androidx.appcompat.widget.AppCompatTextView) bindings[14]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // Attaches this binding to the root view so that DataBindingUtil.getBinding(root) can
        // return it later.
        setRootTag(root);
        // Leaves a pending pass behind, so hasPendingBindings is true right after construction.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // This is an assignment, not an OR, so it replaces any earlier bits; this class
                // only ever checks zero against non-zero.
                mDirtyFlags = 0x2L;
        }
        // Schedules a pass that ends in executeBindings, which resets the flags to 0.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reads under the same lock that invalidateAll and executeBindings use to write the flags.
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
        // Only variable id 12 is accepted and routed to setViewmodel; any other id leaves
        // variableSet false and nothing is stored.
        if (12 == variableId) {
            // The cast throws ClassCastException for an object of another type; null passes
            // through and clears the view model.
            setViewmodel((com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(com.syvitia.quickride.androidapp.account.recharge.QRWalletAddMoneyViewModel Viewmodel) {
        // Stores the reference only; no dirty bit is set and no rebind is requested, so this call
        // refreshes no view.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // With a local field count of 0, no observable field is registered, so no change is ever
        // reported here.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the whole pass: no view is written, and hasPendingBindings
            // returns false afterwards.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
