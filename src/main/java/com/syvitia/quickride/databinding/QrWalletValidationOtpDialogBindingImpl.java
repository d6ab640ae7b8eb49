/*
 * Concrete binding for the OTP dialog layout. A static id-to-slot table lets
 * ViewDataBinding.mapBindings collect the dialog's views into an array, and the constructor passes
 * them to the base fields by slot. No expressions are bound, so the only state is dirtyFlags,
 * which invalidateAll sets to 1, executeBindings clears and hasPendingBindings tests.
 */
package com.syvitia.quickride.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.airbnb.lottie.LottieAnimationView;
import com.syvitia.quickride.R;
import com.mukesh.OtpView;

public class QrWalletValidationOtpDialogBindingImpl extends QrWalletValidationOtpDialogBinding {
    /**
     * Slot 0 is kept for the root, so ids start at 1; R.id.loading_anim maps to 4, and bindings[4]
     * becomes loadingAnim.
     */
    public static final SparseIntArray viewIdIndexMap;
    /**
     * Nonzero while a rebind is pending; -1 only until the constructor calls invalidateAll.
     */
    public long dirtyFlags;

    static {
        final SparseIntArray sparseIntArray = new SparseIntArray();
        viewIdIndexMap = sparseIntArray;
        sparseIntArray.put(R.id.otp_image, 1);
        sparseIntArray.put(R.id.tv_otp_sent_text, 2);
        sparseIntArray.put(R.id.otp_text_view, 3);
        sparseIntArray.put(R.id.loading_anim, 4);
        sparseIntArray.put(R.id.tv_otp_error, 5);
        sparseIntArray.put(R.id.resend_otp, 6);
    }

    public QrWalletValidationOtpDialogBindingImpl(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, getBindings(bindingComponent, view));
    }

    private QrWalletValidationOtpDialogBindingImpl(DataBindingComponent bindingComponent, View view, Object[] bindings) {
        // The root RelativeLayout in slot 0 gets no field; the 0 says there are no observed local
        // fields.
        super(bindingComponent, view, 0, (LottieAnimationView) bindings[4], (AppCompatImageView) bindings[1], (OtpView) bindings[3], (AppCompatTextView) bindings[6], (AppCompatTextView) bindings[5], (AppCompatTextView) bindings[2]);
        this.dirtyFlags = -1;
        ((RelativeLayout) bindings[0]).setTag(null);
        setRootTag(view);
        invalidateAll();
    }

    private static Object[] getBindings(DataBindingComponent bindingComponent, View view) {
        // Seven slots: the root plus the six ids in viewIdIndexMap, with no includes.
        return ViewDataBinding.mapBindings(bindingComponent, view, 7, (ViewDataBinding.IncludedLayouts) null, viewIdIndexMap);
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
    public boolean setVariable(int variableId, Object obj) {
        return true;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object obj, int fieldId) {
        return false;
    }
}
