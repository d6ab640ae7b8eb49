/*
 * Concrete binding for the closing layout. It maps ten view ids to slots 1 to 10 of an 11-slot
 * array, with slot 0 the root RelativeLayout, and casts those slots into the base-class fields. It
 * observes no local fields. setViewmodel stores the reference without marking anything dirty, and
 * executeBindings only clears the dirty mask, so it writes no values to the views.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.syvitia.quickride.R;
import com.syvitia.quickride.androidapp.qrwallet.QRWalletClosingViewModel;

public class QrWalletClosingViewBindingImpl extends QrWalletClosingViewBinding {

    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        // Slot numbers follow layout order; the constructor reorders them alphabetically, e.g.
        // account_details_rv is slot 9 but is passed first.
        sViewsWithIds.put(R.id.qr_wallet_balance_rl, 1);
        sViewsWithIds.put(R.id.wallet_tv, 2);
        sViewsWithIds.put(R.id.qr_points, 3);
        sViewsWithIds.put(R.id.view, 4);
        sViewsWithIds.put(R.id.desc, 5);
        sViewsWithIds.put(R.id.bank_add_rl, 6);
        sViewsWithIds.put(R.id.iv_bank_icon, 7);
        sViewsWithIds.put(R.id.tv_bank_name, 8);
        sViewsWithIds.put(R.id.account_details_rv, 9);
        sViewsWithIds.put(R.id.transfer_nd_close_btn, 10);
    }

    // all bits set until the first invalidateAll
    public long mDirtyFlags = 0xffffffffffffffffL;

    public QrWalletClosingViewBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root) {
        // 11 slots: the root plus ten ids; null means the layout has no includes.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }
    private QrWalletClosingViewBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0, since nothing is observed.
        super(bindingComponent, root, 0 ,(RecyclerView) bindings[9] ,(RelativeLayout) bindings[6] ,(AppCompatTextView) bindings[5] ,(AppCompatImageView) bindings[7] ,(AppCompatTextView) bindings[3] ,(RelativeLayout) bindings[1] ,(Button) bindings[10] ,(AppCompatTextView) bindings[8] ,(View) bindings[4] ,(AppCompatTextView) bindings[2] );
        ((RelativeLayout) bindings[0]).setTag(null);
        // Tags the root so the binding can later be found from that view.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Any nonzero value keeps hasPendingBindings true until executeBindings runs.
                mDirtyFlags = 2L;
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
        // Only id 14 is accepted; any other id returns false, and an object of the wrong type
        // throws ClassCastException.
        if (14 == variableId) {
            setViewmodel((QRWalletClosingViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewmodel(@Nullable QRWalletClosingViewModel Viewmodel) {
        // Only stores the reference; no rebind is requested.
        this.mViewmodel = Viewmodel;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No local fields exist, so this always returns false.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // Clearing the mask is the whole pass; nothing is written to the views.
            mDirtyFlags = 0;
        }
    }
}
