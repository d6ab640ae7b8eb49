/*
 * Maps the bank row layout's views into a six-slot array and passes them to the parent constructor
 * in the order that class expects. It keeps a single dirty flag. No variables or observed fields
 * are bound, so executeBindings only clears the flag and onFieldChange never reports a change.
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

public class QrWalletAddedBankViewBindingImpl extends QrWalletAddedBankViewBinding {

    /**
     * Maps each view id to its slot in the array returned by mapBindings. Slot 0 is not listed
     * here; it holds the top-level RelativeLayout.
     */
    public static final SparseIntArray viewIdToIndex;

    static  {
        SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdToIndex = sparseIntArray;
        sparseIntArray.put(R.id.bank_details_rl, 1);
        viewIdToIndex.put(R.id.iv_bank_icon, 2);
        viewIdToIndex.put(R.id.bank_title, 3);
        viewIdToIndex.put(R.id.bank_description, 4);
        viewIdToIndex.put(R.id.bank_selected, 5);
    }

    /**
     * A nonzero value means bindings are pending. invalidateAll sets it to 1 and executeBindings
     * resets it to 0.
     */
    public long dirtyFlags = -1L;

    public QrWalletAddedBankViewBindingImpl(DataBindingComponent component, View view) {
        // 6 is the slot count: the root in slot 0 plus the five ids mapped above.
        this(component, view, ViewDataBinding.mapBindings(component, view, 6, null, viewIdToIndex));
    }

    @Override
    public boolean onFieldChange(int i, Object obj, int i2) {
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0) {
                return false;
            }
            return true;
        }
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        return true;
    }

    private QrWalletAddedBankViewBindingImpl(DataBindingComponent component, View view, Object[] objArr) {
        // The slot order differs from the parameter order. The description comes from slot 4 and
        // the title from slot 3, matching the id map; because both share a type, a swap would
        // still compile.
        super(component, view, 0, (AppCompatTextView) objArr[4],  (RelativeLayout) objArr[1], (RadioButton) objArr[5], (AppCompatTextView) objArr[3], (AppCompatImageView) objArr[2], (RelativeLayout) objArr[0]);
        this.dirtyFlags = -1;
        this.rlBase.setTag(null);
        setRootTag(view);
        // Marks everything dirty and requests a rebind, so hasPendingBindings reports true until
        // executeBindings runs.
        invalidateAll();
    }
}
