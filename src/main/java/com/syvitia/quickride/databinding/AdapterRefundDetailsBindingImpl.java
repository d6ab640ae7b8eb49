/*
 * Concrete refund-row binding: it maps four views into a five-slot array, hands them to the
 * superclass, and keeps only a dirty flag because no expression is bound. invalidateAll runs at
 * the end of the constructor, and executeBindings later resets the flag to zero.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;

import com.syvitia.quickride.R;

public class AdapterRefundDetailsBindingImpl extends AdapterRefundDetailsBinding {

    /**
     * Slot numbers are indexes in the array built by mapBindings; for example R.id.refund_amount
     * at 2 becomes the refundAmount argument.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.tv_payment_mode, 1);
        sViewsWithIds.put(R.id.refund_amount, 2);
        sViewsWithIds.put(R.id.refund_initiated, 3);
        sViewsWithIds.put(R.id.view_line, 4);
    }
    public long mDirtyFlags = -1L;

    public AdapterRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private AdapterRefundDetailsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // tvPaymentMode comes from slot 1 even though it is the third argument, because the order
        // follows the superclass constructor.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            , (android.view.View) bindings[4]
            );
        ((LinearLayout) bindings[0]).setTag(null);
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
            // Resetting to 0 makes hasPendingBindings return false until the next invalidateAll.
            mDirtyFlags = 0;
        }
    }
}
