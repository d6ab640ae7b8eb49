/*
 * Concrete binding for the UPI payment request timer layout. Ten view ids map to slots 1 to 10,
 * and mapBindings fills an eleven-slot array with the RelativeLayout root at slot 0. The private
 * constructor forwards the slots to the parent in its field order. The binding has no variables or
 * observed fields, so its other methods only track through dirtyFlags whether a rebind is pending,
 * guarded by the object's lock.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.databinding.DataBindingComponent;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;

public class UpiPaymentRequestTimerBindingImpl extends UpiPaymentRequestTimerBinding {

    public static final SparseIntArray viewIndexMap = new SparseIntArray();
    static {
        viewIndexMap.put(R.id.timer_layout, 1);
        viewIndexMap.put(R.id.title, 2);
        viewIndexMap.put(R.id.payment_request, 3);
        viewIndexMap.put(R.id.upi_id, 4);
        viewIndexMap.put(R.id.upi_request_info, 5);
        viewIndexMap.put(R.id.iv_timer, 6);
        viewIndexMap.put(R.id.request_timer, 7);
        viewIndexMap.put(R.id.tv_cancel_request, 8);
        viewIndexMap.put(R.id.payment_success_animation, 9);
        viewIndexMap.put(R.id.payment_success_text, 10);
    }

    public UpiPaymentRequestTimerBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 11, null, viewIndexMap));
    }
    private UpiPaymentRequestTimerBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Example: slot 9 holds payment_success_animation and is passed third, matching the
        // parent's paymentSuccessAnimation parameter. A slot whose view is not the cast type
        // throws ClassCastException here.
        super(bindingComponent, root, 0
            , (AppCompatImageView) bindings[6]
            , (TextView) bindings[3]
            , (LottieAnimationView) bindings[9]
            , (TextView) bindings[10]
            , (TextView) bindings[7]
            , (RelativeLayout) bindings[1]
            , (TextView) bindings[2]
            , (TextView) bindings[8]
            , (TextView) bindings[4]
            , (TextView) bindings[5]
            );
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reading under the same lock as invalidateAll and executeBindings means a flag written
        // there on another thread is seen here.
        synchronized(this) {
            if (dirtyFlags != 0) {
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
            dirtyFlags = 0;
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
}
