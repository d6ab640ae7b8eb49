/*
 * Concrete binding for the withdraw screen, which nests the bank-account layout as a child
 * binding. The static tables tell ViewDataBinding.mapBindings where each view and the include go
 * in a 13-slot array, and the constructor passes those slots to the base fields. The child is
 * registered as contained, and several calls are forwarded to it: executeBindings, invalidateAll,
 * hasPendingBindings and setLifecycleOwner. dirtyFlags holds this binding's own pending state, and
 * a change reported by the child ORs in bit 1. setViewmodel only stores the model, and
 * executeBindings writes no view values of its own.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletWithdrawMoneyViewModel;
import com.google.android.material.textfield.TextInputEditText;

public class QrWalletWithdrawMoneyViewBindingImpl extends QrWalletWithdrawMoneyViewBinding {
    /**
     * Describes which slots hold include hosts and where their child bindings go.
     */
    public static final ViewDataBinding.IncludedLayouts includedLayouts;
    public static final SparseIntArray viewIdIndexMap;
    public long dirtyFlags;

    static {
        ViewDataBinding.IncludedLayouts layouts = new ViewDataBinding.IncludedLayouts(13);
        includedLayouts = layouts;
        // The include host at slot 1 gets its child binding, built from
        // qr_wallet_add_bank_account_view, placed in slot 2.
        layouts.setIncludes(1, new String[]{"qr_wallet_add_bank_account_view"}, new int[]{2}, new int[]{R.layout.qr_wallet_add_bank_account_view});
        SparseIntArray sparseIntArray = new SparseIntArray();
        // Ids start at 3 because slots 0 to 2 are taken by the root, the include host and the
        // child binding; R.id.withdraw_amount maps to 8.
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.qr_wallet_balance_rl, 3);
        sparseIntArray.put(R.id.wallet_tv, 4);
        sparseIntArray.put(R.id.qr_points, 5);
        sparseIntArray.put(R.id.view, 6);
        sparseIntArray.put(R.id.amount_rl, 7);
        sparseIntArray.put(R.id.withdraw_amount, 8);
        sparseIntArray.put(R.id.added_bank_details_ll, 9);
        sparseIntArray.put(R.id.linked_bank_details_rv, 10);
        sparseIntArray.put(R.id.add_another_bank_txt, 11);
        sparseIntArray.put(R.id.add_account_withdraw_btn, 12);
    }

    public QrWalletWithdrawMoneyViewBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, getBindings(bindingComponent, view));
    }

    private QrWalletWithdrawMoneyViewBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // Slot 1, the include host, becomes addBankDetailsLl and slot 2 becomes bankAccountLinkRl;
        // the 1 tells the base class to track one local field, which is the child binding.
        super(bindingComponent, view, 1, (Button) bindings[12], (AppCompatTextView) bindings[11], (LinearLayout) bindings[1], (LinearLayout) bindings[9], (LinearLayout) bindings[7], (QrWalletAddBankAccountViewBinding) bindings[2], (RecyclerView) bindings[10], (TextView) bindings[5], (RelativeLayout) bindings[3], (View) bindings[6], (TextView) bindings[4], (TextInputEditText) bindings[8]);
        this.dirtyFlags = -1;
        // Clears the tags that mapBindings read on the include host and, below, on the root,
        // before setRootTag stores this binding on the root.
        this.addBankDetailsLl.setTag(null);
        // Makes this binding the container of the included one, so the child is linked to this
        // parent.
        setContainedBinding(this.bankAccountLinkRl);
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] getBindings(DataBindingComponent bindingComponent, View view) {
        // Thirteen slots: the root, the include host, the child binding and the ten ids in
        // viewIdIndexMap.
        return ViewDataBinding.mapBindings(bindingComponent, view, 13, includedLayouts, viewIdIndexMap);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
        ViewDataBinding.executeBindingsOn(this.bankAccountLinkRl);
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 4;
        }
        this.bankAccountLinkRl.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        if (this.bankAccountLinkRl.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        this.bankAccountLinkRl.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean setVariable(int variableId, Object obj) {
        if (14 == variableId) {
            // The cast throws ClassCastException if obj is not a QRWalletWithdrawMoneyViewModel;
            // null passes through.
            setViewmodel((QRWalletWithdrawMoneyViewModel) obj);
        } else {
            return false;
        }
        return true;
    }

    @Override
    public void setViewmodel(QRWalletWithdrawMoneyViewModel viewmodel) {
        this.mViewmodel = viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        return onChangeBankAccountLinkRl((QrWalletAddBankAccountViewBinding) obj, fieldId);
    }

    /**
     * Only field id 0 counts; it ORs bit 1 into dirtyFlags and reports the change, for example
     * turning 0 into 1 so hasPendingBindings returns true.
     */
    private boolean onChangeBankAccountLinkRl(QrWalletAddBankAccountViewBinding binding, int fieldId) {
        if (fieldId != 0) {
            return false;
        }
        synchronized (this) {
            this.dirtyFlags |= 1;
        }
        return true;
    }
}
