/*
 * Maps the bank details row's views into six slots, assigns them to the parent's fields and keeps
 * a dirty flag. Nothing is bound from variables or observed fields, so running the pending
 * bindings only resets the flag to 0.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.syvitia.quickride.R;

public class QrWalletBankDetailsAdapterViewBindingImpl extends QrWalletBankDetailsAdapterViewBinding {

    /**
     * Maps each view id to its slot. Slot 0 holds the top-level RelativeLayout and is not listed.
     */
    public static final SparseIntArray viewIdToIndex;

    static {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.iv_bank_icon, 1);
        viewIdToIndex.put(R.id.tv_bank_name, 2);
        viewIdToIndex.put(R.id.tv_bank_subtitle, 3);
        viewIdToIndex.put(R.id.rb_bank, 4);
        viewIdToIndex.put(R.id.view_line, 5);
    }

    /**
     * The field starts at 0 by default, then the constructor sets it to -1 and invalidateAll sets
     * it to 1. hasPendingBindings only tests whether it is nonzero.
     */
    public long dirtyFlags;

    public QrWalletBankDetailsAdapterViewBindingImpl(DataBindingComponent component, View view) {
      // Six slots: the root in slot 0 and the five ids above in slots 1 to 5.
      this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdToIndex));
    }


    @Override
    public void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private QrWalletBankDetailsAdapterViewBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // rlBase is slot 0, the root, and viewLine is slot 5, kept as a plain View.
        super(component, view, 0, (AppCompatImageView) objArr[1], (RadioButton) objArr[4], (RelativeLayout) objArr[0], (AppCompatTextView) objArr[2], (AppCompatTextView) objArr[3], (View) objArr[5]);
        this.dirtyFlags = -1;
        this.rlBase.setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        // No field is observed, since the super call passes 0, so every change is ignored.
        return false;
    }
}
