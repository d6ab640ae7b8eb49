/*
 * Binds the scan-payment details layout, which has no variables or binding expressions. The
 * constructor walks the inflated tree once through mapBindings, placing each of sixteen views with
 * an id into a numbered slot from sViewsWithIds. It then hands those slots to the parent
 * constructor in its parameter order. After construction only the dirty-flag word changes:
 * invalidateAll sets it and requests a rebind, and executeBindings clears it.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class QrScanPaymentDetailsBindingImpl extends QrScanPaymentDetailsBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slot numbers start at 1 because mapBindings keeps slot 0 for the root.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.processing, 1);
        sViewsWithIds.put(R.id.pymt_successful, 2);
        sViewsWithIds.put(R.id.pymt_failed, 3);
        sViewsWithIds.put(R.id.rl_main, 4);
        sViewsWithIds.put(R.id.scroll_view, 5);
        sViewsWithIds.put(R.id.back, 6);
        sViewsWithIds.put(R.id.pay_tv, 7);
        sViewsWithIds.put(R.id.bnk_tv, 8);
        sViewsWithIds.put(R.id.ll_enter_amount, 9);
        sViewsWithIds.put(R.id.amt_tv, 10);
        sViewsWithIds.put(R.id.for_what_tv, 11);
        sViewsWithIds.put(R.id.for_what_et, 12);
        sViewsWithIds.put(R.id.ll_proceed_payment, 13);
        sViewsWithIds.put(R.id.pay_from_qr, 14);
        sViewsWithIds.put(R.id.balance, 15);
        sViewsWithIds.put(R.id.proceed_button, 16);
    }

    public QrScanPaymentDetailsBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // 17 is the root slot plus sixteen ids, which is the highest slot, 16, plus one.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }
    private QrScanPaymentDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // amt_tv was given slot 10, so bindings[10] goes first as the EditText. proceed_button,
        // slot 16, is the eleventh view argument, as the Button. processing, pymt_failed and
        // pymt_successful pass as plain View from slots 1, 3 and 2.
        super(bindingComponent, root, 0
            , (android.widget.EditText) bindings[10]
            , (androidx.appcompat.widget.AppCompatImageView) bindings[6]
            , (android.widget.TextView) bindings[15]
            , (android.widget.TextView) bindings[8]
            , (com.google.android.material.textfield.TextInputEditText) bindings[12]
            , (com.google.android.material.textfield.TextInputLayout) bindings[11]
            , (android.widget.LinearLayout) bindings[9]
            , (android.widget.RelativeLayout) bindings[13]
            , (android.widget.TextView) bindings[14]
            , (android.widget.TextView) bindings[7]
            , (android.widget.Button) bindings[16]
            , (android.view.View) bindings[1]
            , (android.view.View) bindings[3]
            , (android.view.View) bindings[2]
            , (android.widget.RelativeLayout) bindings[4]
            , (android.widget.ScrollView) bindings[5]
            );
        ((android.widget.RelativeLayout) bindings[0]).setTag(null);
        // The root was cast to RelativeLayout and its plain tag cleared just before; setRootTag
        // attaches this binding to that root.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The field starts with every bit set. This narrows it to 0x1, which
                // hasPendingBindings reports as pending until executeBindings runs.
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
        boolean variableSet = true;
            // This layout declares no variables, so the id and value are ignored and true is
            // returned.
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The empty switch means no observed field triggers a rebind; the parent was given 0
        // observed fields.
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            // No view values are written here; clearing the flags is the whole rebind.
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
